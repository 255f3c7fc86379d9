/*
 * Inherits all playback from GifView unchanged; the two-argument constructor is the one layout
 * inflation needs to build it from XML.
 */
package com.dalvetor.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The loading dialog's animated GIF (LoadingDialog: setMovieResource, setPaused).
 */
public class GifLoadingView extends GifView {

    public GifLoadingView(Context context) {
        super(context);
    }

    public GifLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
