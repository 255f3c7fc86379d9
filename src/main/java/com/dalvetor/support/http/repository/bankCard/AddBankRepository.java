/*
 * Posts a BankCardRequestbean as JSON to bankCard/addBank; the request, the threading and the
 * callbacks all come from BaseRepository.
 */
package com.dalvetor.support.http.repository.bankCard;

import android.content.Context;

import com.dalvetor.mvp.bean.requestBean.bankCardRequestBean.BankCardRequestbean;
import com.dalvetor.support.http.repository.BaseRepository;

public class AddBankRepository extends BaseRepository<BankCardRequestbean> {
    public AddBankRepository(Context context) {
        super(context);
    }

    @Override
    protected String getPath() {
        return "bankCard/addBank";
    }
}
