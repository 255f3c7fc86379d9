/*
 * Stand-in for appcompat-v7's old internal ListViewCompat (removed in appcompat 23.1, so the
 * served 28.0.0 lacks it): a plain ListView.
 */
package android.support.v7.internal.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class ListViewCompat extends ListView {
    public ListViewCompat(Context context) {
        super(context);
    }

    public ListViewCompat(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ListViewCompat(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
