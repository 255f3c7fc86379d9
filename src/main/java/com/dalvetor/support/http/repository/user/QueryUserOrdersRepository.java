/*
 * Posts a QueryOrderRequestBean as JSON to user/queryOrders; the request, the threading and the
 * callbacks all come from BaseRepository.
 */
package com.dalvetor.support.http.repository.user;

import android.content.Context;

import com.dalvetor.mvp.bean.requestBean.QueryOrderRequestBean;
import com.dalvetor.support.http.repository.BaseRepository;

public class QueryUserOrdersRepository extends BaseRepository<QueryOrderRequestBean> {
    public QueryUserOrdersRepository(Context context) {
        super(context);
    }

    @Override
    protected String getPath() {
        return "user/queryOrders";
    }
}
