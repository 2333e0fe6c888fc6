// Stand-in for the device-security SDK's token type (not available here); callers only name the type.
package net.security.device.api;

public class SecurityToken {
}
