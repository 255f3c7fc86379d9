/*
 * Stand-in for the Umeng feedback SDK (not served by any registry): the feedback agent type. The
 * app only declares a field of it (feedback goes to the app's own server), so it has no members.
 */
package com.umeng.fb;

public class FeedbackAgent {
}
