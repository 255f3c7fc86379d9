package com.dalvetor.ui.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;

public class AutoScalImageView extends ImageView {

	public AutoScalImageView(Context context) {
		super(context);
		init();
	}
	public AutoScalImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}
	public AutoScalImageView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}
	
	private void init(){
		setScaleType(ScaleType.CENTER_CROP);
	}

	@Override
	public void setImageDrawable(Drawable drawable) {
		super.setImageDrawable(drawable);
		resetSize();
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		// A drawable set before the first layout was sized against a width of 0; once the width
		// is known (or changes) the height is worked out again and laid out on the next pass.
		if (w != oldw)
			post(() -> { resetSize(); requestLayout(); });
	}
	
	/**
	 * Sets the layout height to width times the drawable's height-to-width ratio. A 300px-wide
	 * view with a 100x50 drawable gets 150. It depends on getWidth(), which is 0 before layout;
	 * onSizeChanged runs it again once the width is known.
	 */
	private void resetSize(){
		Drawable drawable = this.getDrawable();
		if(drawable != null){
			int height = (int) ((float)getWidth() / (float) drawable.getMinimumWidth() * drawable.getMinimumHeight());
			ViewGroup.LayoutParams layoutParams = getLayoutParams();
			if(layoutParams != null)
				layoutParams.height = height;
		}
	}
}
