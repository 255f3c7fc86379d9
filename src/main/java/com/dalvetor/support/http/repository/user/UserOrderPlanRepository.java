/*
 * Posts an OrderDetailRequestBean as JSON to user/orderPlan; the request, the threading and the
 * callbacks all come from BaseRepository.
 */
package com.dalvetor.support.http.repository.user;

import android.content.Context;

import com.dalvetor.mvp.bean.requestBean.OrderDetailRequestBean;
import com.dalvetor.support.http.repository.BaseRepository;

public class UserOrderPlanRepository extends BaseRepository<OrderDetailRequestBean> {
    public UserOrderPlanRepository(Context context) {
        super(context);
    }

    @Override
    protected String getPath() {
        return "user/orderPlan";
    }
}
