/*
 * Posts a BankCardRequestbean as JSON to bankCard/deleteBank; the request, the threading and the
 * callbacks all come from BaseRepository.
 */
package com.dalvetor.support.http.repository.bankCard;

import android.content.Context;

import com.dalvetor.mvp.bean.requestBean.bankCardRequestBean.BankCardRequestbean;
import com.dalvetor.support.http.repository.BaseRepository;

public class DeleteBankRepository extends BaseRepository<BankCardRequestbean> {
    public DeleteBankRepository(Context context) {
        super(context);
    }

    @Override
    protected String getPath() {
        return "bankCard/deleteBank";
    }
}
