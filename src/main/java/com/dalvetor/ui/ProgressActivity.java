/*
 * Sets up a fixed-layout screen in a fixed order: layout, view binding, loading dialog, then init.
 * It also keeps the presenters it is given, so that destroying the screen destroys them as well.
 */
package com.dalvetor.ui;

import com.dalvetor.mvp.presenter.BasePresenter;
import com.dalvetor.mvp.view.MvpView;
import com.dalvetor.ui.dialog.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;

/**
 * Base of the screens with a fixed layout and a loading dialog. The layout is set and its views
 * bound before init() runs, because the subclasses bind again only after super.onCreate returns.
 */
public abstract class ProgressActivity extends BaseActivity implements MvpView {

    protected LoadingDialog loadingDialog;
    private List<BasePresenter> presenters = new ArrayList<>();

    /**
     * Final, so subclasses put their setup in init and cannot skip the binding or the dialog
     * creation.
     */
    @Override
    protected final void onCreate() {
        setContentView(getContentRes());
        ButterKnife.inject(this);
        loadingDialog = LoadingDialog.createDialog(this);
        init();
    }

    protected abstract int getContentRes();

    protected abstract void init();

    /**
     * The presenter is destroyed (its requests cancelled) together with this screen.
     */
    public void addcancelPresenter(BasePresenter presenter) {
        presenters.add(presenter);
    }

    @Override
    public void showProgressDialog() {
        // Skipped while the screen is finishing, and a dialog that is already showing is not shown
        // twice.
        if (!isFinishing() && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    @Override
    public void showProgressDialog(String msg) {
        // The message is set even if the dialog is already showing; only the show call is skipped
        // then.
        loadingDialog.setLoadMsg(msg);
        showProgressDialog();
    }

    @Override
    public void showProgressDialog(boolean cancelOnTouchOutside) {
        loadingDialog.setCanceledOnTouchOutside(cancelOnTouchOutside);
        showProgressDialog();
    }

    @Override
    public void hideProgressDialog() {
        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed and the presenters told before super.onDestroy, while the window
        // still exists.
        hideProgressDialog();
        for (BasePresenter presenter : presenters) {
            presenter.onDestory();
        }
        super.onDestroy();
    }
}
