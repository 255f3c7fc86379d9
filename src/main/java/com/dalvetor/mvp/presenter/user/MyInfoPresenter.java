/*
 * Fetches the current user's info and hands a successful MyInfoBean to a MyInfoView. myInfo sends
 * a MyInfoRepository request with the shared responseCallBack, which drives the view's progress
 * dialog and checks the response code.
 */
package com.dalvetor.mvp.presenter.user;

import android.content.Context;

import com.dalvetor.mvp.bean.requestBean.UserInfoBean;
import com.dalvetor.mvp.bean.responseBean.user.MyInfoBean;
import com.dalvetor.mvp.presenter.BasePresenter;
import com.dalvetor.mvp.view.MvpView;
import com.dalvetor.support.http.callback.BaseResponseCallBack;
import com.dalvetor.support.http.callback.ResponseCallBack;
import com.dalvetor.support.http.repository.user.MyInfoRepository;
import com.dalvetor.utils.LogUtils;
import com.dalvetor.utils.UIUtils;

public class MyInfoPresenter extends BasePresenter {
    public MyInfoPresenter(Context context) {
        super(context);
    }

    /**
     * Set through setGetInfoView before myInfo, since the callback uses it without a null check.
     */
    private MyInfoView myInfoView;
    public void setGetInfoView(MyInfoView myInfoView){
        this.myInfoView = myInfoView;
    }
    /**
     * 获取我的信息
     */
    public void myInfo(UserInfoBean userInfoBean){
        request = new MyInfoRepository(context).setParams(userInfoBean).request(responseCallBack);
        addCancelableRequest(request);
    }
    private ResponseCallBack responseCallBack = new BaseResponseCallBack<MyInfoBean>(context) {
        @Override
        public void onStart() {
            myInfoView.showProgressDialog();
        }

        @Override
        public void onFinish() {
            myInfoView.hideProgressDialog();
        }

        @Override
        public void onSuccess(MyInfoBean baseResponseInfo) {
            // Writes the code and the bean's string form through LogUtils.e for every response
            // that reaches onSuccess, whatever its code.
            LogUtils.e("code == " + baseResponseInfo.code + baseResponseInfo);
            if (baseResponseInfo.code == 0 ){
                myInfoView.myInfoSuccess(baseResponseInfo);
            } else {
                UIUtils.showToastCommon(context,baseResponseInfo.msg);

            }
        }
    };
    @Override
    protected ResponseCallBack getCallback() {
        return responseCallBack;
    }


    public interface MyInfoView extends MvpView{
        void myInfoSuccess(MyInfoBean myInfoBean);
    }
}
