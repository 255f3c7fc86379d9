/*
 * Builder-style contract for an animated number view: set the target number and duration, then
 * start, with an optional end callback.
 */
package com.dalvetor.ui.widget;

public interface RiseNumberBase {
	 RiseNumberTextView withNumber(float number);
	 RiseNumberTextView withNumber(int number);
	 RiseNumberTextView withNumber(float number,boolean flag);
	 RiseNumberTextView setDuration(long duration);
	 void start();
     void setOnEnd(RiseNumberTextView.EndListener callback);
}
