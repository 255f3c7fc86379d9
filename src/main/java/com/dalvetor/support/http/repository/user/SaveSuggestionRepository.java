/*
 * Posts a SuggesstionRequestBean as JSON to user/saveSuggestion; the request, the threading and
 * the callbacks all come from BaseRepository.
 */
package com.dalvetor.support.http.repository.user;

import android.content.Context;

import com.dalvetor.mvp.bean.requestBean.SuggesstionRequestBean;
import com.dalvetor.support.http.repository.BaseRepository;

public class SaveSuggestionRepository extends BaseRepository<SuggesstionRequestBean> {
    public SaveSuggestionRepository(Context context) {
        super(context);
    }

    @Override
    protected String getPath() {
        return "user/saveSuggestion";
    }
}
