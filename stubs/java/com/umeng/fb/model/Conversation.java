/*
 * Stand-in for the Umeng feedback SDK (not served by any registry): a feedback conversation type.
 * The app only declares a field of it, so it has no members.
 */
package com.umeng.fb.model;

public class Conversation {
}
