/*
 * Callback for a click on a view, given a pager adapter, position and index.
 */
package com.dalvetor.ui.widget;

import android.support.v4.view.PagerAdapter;
import android.view.View;

public interface OnItemClickListener {	
	public void onItemClick(PagerAdapter adapter, View v, int position, int index);
}
