/*
 * Starts a merchant application and gives the result to a view. After setView, startApply sends a
 * StartApplyBean through StartApplyRepository, and the callback shows and hides the view's
 * progress dialog around the call. A code of 0 goes to startApplySuccess, and the apply id is then
 * logged. Any other code shows its msg in a dialog through UIUtils instead of calling the view.
 */
package com.dalvetor.mvp.presenter.apply;

import android.content.Context;

import com.dalvetor.mvp.bean.requestBean.applyRequestBean.StartApplyBean;
import com.dalvetor.mvp.bean.responseBean.apply.StartApplyResultBean;
import com.dalvetor.mvp.presenter.BasePresenter;
import com.dalvetor.mvp.view.MvpView;
import com.dalvetor.support.http.callback.BaseResponseCallBack;
import com.dalvetor.support.http.callback.ResponseCallBack;
import com.dalvetor.support.http.repository.apply.StartApplyRepository;
import com.dalvetor.utils.LogUtils;
import com.dalvetor.utils.UIUtils;

public class StartApplyPresenter extends BasePresenter {

    /**
     * Set with setView before startApply, since onStart, onFinish and onSuccess call it directly.
     */
    StartApplyView startApplyView;
    String phone;
    String psw;

    private ResponseCallBack responseCallBack = new BaseResponseCallBack<StartApplyResultBean>(context) {
        @Override
        public void onStart() {
            startApplyView.showProgressDialog();
        }

        @Override
        public void onFinish() {
            startApplyView.hideProgressDialog();

        }

        @Override
        public void onSuccess(StartApplyResultBean startApplyResultBean) {
            if (startApplyResultBean.code == 0) {
                startApplyView.startApplySuccess(startApplyResultBean);
                // getData() is read only on the code 0 path, after the view has already received
                // the bean.
                LogUtils.e("ApplyId == " + startApplyResultBean.getData().getApplyId());
            } else {
                // Failure is shown in a dialog on the presenter's context rather than sent to the
                // view, which is why StartApplyView has only a success method.
                UIUtils.showDialog(context, startApplyResultBean.msg);
            }
        }
    };

    public interface StartApplyView extends MvpView {
        void startApplySuccess(StartApplyResultBean startApplyResult);
    }

    public StartApplyPresenter(Context context) {
        super(context);
    }

    public void setView(StartApplyView startApplyView) {
        this.startApplyView = startApplyView;
    }


    /**
     * 开始入驻接口
     *
     * @param startApplyBean
     */
    public void startApply(StartApplyBean startApplyBean) {
        // The request is kept in the inherited request field and registered through
        // addCancelableRequest.
        request = new StartApplyRepository(context)
                .setParams(startApplyBean)
                .request(responseCallBack);
        addCancelableRequest(request);
    }

    @Override
    protected ResponseCallBack getCallback() {
        return responseCallBack;
    }
}
