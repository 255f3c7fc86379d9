/*
 * Stand-in for the Sina Weibo SDK (not served by any registry): the Weibo single-sign-on handler
 * type. The app only declares a field of it, so it has no members.
 */
package com.sina.weibo.sdk.auth.sso;

public class SsoHandler {
}
