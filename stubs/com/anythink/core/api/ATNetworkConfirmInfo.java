// Stand-in for the AnyThink ad SDK (not available here): loads answer "no fill".
package com.anythink.core.api;

public class ATNetworkConfirmInfo {
}
