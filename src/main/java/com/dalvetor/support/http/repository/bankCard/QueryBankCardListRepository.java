/*
 * Posts a UserInfoBean as JSON to bankCard/queryBankCardList; the request, the threading and the
 * callbacks all come from BaseRepository.
 */
package com.dalvetor.support.http.repository.bankCard;

import android.content.Context;

import com.dalvetor.mvp.bean.requestBean.UserInfoBean;
import com.dalvetor.support.http.repository.BaseRepository;

public class QueryBankCardListRepository extends BaseRepository<UserInfoBean> {
    public QueryBankCardListRepository(Context context) {
        super(context);
    }

    @Override
    protected String getPath() {
        return "bankCard/queryBankCardList";
    }
}
