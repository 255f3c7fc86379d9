/*
 * Stand-in for the Sina Weibo SDK (not served by any registry): the Weibo access token type. The
 * app only declares a field of it and never signs in with Weibo, so it has no members.
 */
package com.sina.weibo.sdk.auth;

public class Oauth2AccessToken {
}
