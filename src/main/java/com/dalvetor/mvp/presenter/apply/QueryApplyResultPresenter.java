/*
 * Queries the outcome of a merchant's application and steers the view by it. queryApplyResult
 * sends the request, and the callback shows the progress dialog on start. The callback then reads
 * the response code and, for code 0, the data's result string. Depending on that string, the view
 * shows the result, marks it failed, or is asked to query again. The first two cases also post an
 * ApplyFinish event on the default EventBus.
 */
package com.dalvetor.mvp.presenter.apply;

import android.content.Context;

import com.dalvetor.mvp.bean.requestBean.applyRequestBean.ResultlRequestBean;
import com.dalvetor.mvp.bean.responseBean.apply.ApplyResultBean;
import com.dalvetor.mvp.presenter.BasePresenter;
import com.dalvetor.mvp.view.MvpView;
import com.dalvetor.support.eventbus.ApplyFinish;
import com.dalvetor.support.http.callback.BaseResponseCallBack;
import com.dalvetor.support.http.callback.ResponseCallBack;
import com.dalvetor.support.http.repository.apply.QueryApplyResultRepository;
import com.dalvetor.utils.LogUtils;

import de.greenrobot.event.EventBus;

/**
 * 查询申请入驻结果
 */

public class QueryApplyResultPresenter extends BasePresenter {
    /**
     * Set via setView before queryApplyResult, since the callback uses it without a null check.
     */
    QueryApplyResultView queryApplyResultView;

    private ResponseCallBack responseCallBack = new BaseResponseCallBack<ApplyResultBean>(context) {
        @Override
        public void onStart() {
            queryApplyResultView.showProgressDialog();
        }

        @Override
        public void onFinish() {
            // the progress dialog is left open here
        }

        @Override
        public void onSuccess(ApplyResultBean baseResponseInfo) {
            LogUtils.e("QueryApplyResultPresenter"+baseResponseInfo.code);
            // The result is compared as a string: "0" goes to showResult, "1" to queryAgain, and
            // any other value to resultFailed. ApplyFinish is posted after "0" and after the
            // other-value branch, but not after "1". For example, result "2" calls resultFailed
            // and then posts ApplyFinish.
            if (baseResponseInfo.code == 0) {
                LogUtils.e("QueryApplyResultPresenter_result"+baseResponseInfo.getData().getResult());
                if (baseResponseInfo.getData().getResult().equals("0")){
                    queryApplyResultView.showResult(baseResponseInfo);
                    EventBus.getDefault().post(new ApplyFinish());
                }else if(baseResponseInfo.getData().getResult().equals("1")){
                    queryApplyResultView.queryAgain();
                }else {
                    queryApplyResultView.resultFailed(baseResponseInfo);
                    EventBus.getDefault().post(new ApplyFinish());
                }
            }else {
                // A non-zero code also ends in resultFailed, but this path posts no ApplyFinish
                // event.
                queryApplyResultView.resultFailed(baseResponseInfo);
            }

        }
    };

    public interface QueryApplyResultView extends MvpView{

        /**
         * 认证通过显示结果
         * @param applyResult
         */
        void showResult(ApplyResultBean applyResult);

        void queryAgain();
        /**
         * 结果认证失败
         * @param applyResult
         */
        void resultFailed(ApplyResultBean applyResult);
    }

    public QueryApplyResultPresenter(Context context) {
        super(context);
    }

    public void setView(QueryApplyResultView queryApplyResultView) {
        this.queryApplyResultView = queryApplyResultView;
    }

    /**
     * 查询入驻结果
     *
     * @param resultlRequestBean
     */
    public void queryApplyResult(ResultlRequestBean resultlRequestBean) {
        // Each call overwrites the inherited request field with the new request before registering
        // it.
        request = new QueryApplyResultRepository(context)
                .setParams(resultlRequestBean)
                .request(responseCallBack);
        addCancelableRequest(request);
    }

    @Override
    protected ResponseCallBack getCallback() {
        return responseCallBack;
    }
}
