/*
 * Requests the area list and passes the reply back to a view. getAreaList builds an
 * AreaListRepository from the request bean, starts it with the shared callback and registers the
 * request through addCancelableRequest. The callback shows the view's progress dialog in onStart
 * and hides it in onFinish. Set the view with setView before calling getAreaList, because each
 * callback step calls the view.
 */
package com.dalvetor.mvp.presenter.area;

import android.content.Context;

import com.dalvetor.mvp.bean.requestBean.areaRequestBean.AreaListRequestBean;
import com.dalvetor.mvp.bean.responseBean.AreaBean.AreaResponseBean;
import com.dalvetor.mvp.presenter.BasePresenter;
import com.dalvetor.mvp.view.MvpView;
import com.dalvetor.support.http.callback.BaseResponseCallBack;
import com.dalvetor.support.http.callback.ResponseCallBack;
import com.dalvetor.support.http.repository.area.AreaListRepository;
import com.dalvetor.utils.LogUtils;
import com.dalvetor.utils.UIUtils;

public class AreaListPresenter extends BasePresenter {

    public AreaListPresenter(Context context) {
        super(context);
    }

    AreaListView areaListView;

    public void setView(AreaListView areaListView) {
        this.areaListView = areaListView;
    }

    @Override
    protected ResponseCallBack getCallback() {
        return responseCallBack;
    }


    /**
     * This single callback instance serves every request, and getCallback returns the same
     * instance.
     */
    private ResponseCallBack responseCallBack = new BaseResponseCallBack<AreaResponseBean>(context) {
        @Override
        public void onStart() {
            areaListView.showProgressDialog();
        }

        @Override
        public void onFinish() {
            areaListView.hideProgressDialog();
        }

        @Override
        public void onSuccess(AreaResponseBean baseResponseInfo) {
            // Only code 0 reaches getAreaListSuccess, and the message is logged after the view has
            // it. Any other code, for example 1, shows the server msg in a dialog instead.
            if (baseResponseInfo.code == 0) {
                areaListView.getAreaListSuccess(baseResponseInfo);
                LogUtils.e("AreaListPresenter == "+baseResponseInfo.msg);
            } else {
                UIUtils.showDialog(context, baseResponseInfo.msg);
            }
        }
    };

    /**
     * Each call replaces the inherited request field with the new request before registering it.
     */
    public void getAreaList(AreaListRequestBean areaListRequestBean) {
        request = new AreaListRepository(context).setParams(areaListRequestBean)
                .request(responseCallBack);
        addCancelableRequest(request);
    }

    public interface AreaListView extends MvpView {
        void getAreaListSuccess(AreaResponseBean responseBean);
    }

}
