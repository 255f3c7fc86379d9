/*
 * Stand-in for the Umeng feedback SDK (not served by any registry): a feedback reply type. The
 * app only declares a list of it, so it has no members.
 */
package com.umeng.fb.model;

public class Reply {
}
