package ad.oauth;

import ad.login.LoginAuthHandler;

/**
 * Authorizes the account of the same channel: the same sign-in service as its login.
 */
public class OAuthHandler extends LoginAuthHandler {
}
