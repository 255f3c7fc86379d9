/*
 * Provides a themed loading dialog with an animated GIF view. Instances come only from
 * createDialog, which applies the loading_dialog style, sets the dialog_progress layout and starts
 * the animation. The latest dialog and its GIF view sit in static fields, so each createDialog
 * call replaces them. setLoadMsg changes the tip text.
 */
package com.dalvetor.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import com.dalvetor.R;
import com.dalvetor.ui.widget.GifLoadingView;

/**
 * 自定义加载框
 */
public class LoadingDialog extends Dialog {

    /**
     * Static, so it refers to the most recently created dialog, which is not necessarily the
     * instance that owns runnable.
     */
    private static LoadingDialog loadingDialog;
    private static GifLoadingView progress_image;
    Handler mHandler = new Handler();

    private LoadingDialog(Context context) {
        super(context);
    }

    private LoadingDialog(Context context, int theme) {
        super(context, theme);
    }

    /**
     * Each call builds a new dialog and overwrites both static fields.
     */
    public static LoadingDialog createDialog(Context context) {
        loadingDialog = new LoadingDialog(context, R.style.loading_dialog);
        View view = View.inflate(context, R.layout.dialog_progress, null);
        loadingDialog.setContentView(view);
        progress_image = (GifLoadingView) view.findViewById(R.id.progress_image);
        progress_image.setMovieResource(R.drawable.loading);
        // Unpausing here starts the animation before the dialog is shown.
        progress_image.setPaused(false);
        return loadingDialog;
    }

    /**
     * Works only on a dialog from createDialog, whose layout supplies tipTextView.
     */
    public void setLoadMsg(String msg) {
        TextView tipTextView = (TextView) findViewById(R.id.tipTextView);
        tipTextView.setText(msg);
    }

    @Override
    public void show() {
        new Handler();

        super.show();
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // Clears this instance's handler, then dismisses the statically held dialog.
            mHandler = null;
            loadingDialog.dismiss();
        }
    };
}
