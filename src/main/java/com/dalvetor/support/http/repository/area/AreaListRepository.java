/*
 * Posts an AreaListRequestBean as JSON to area/areaList; the request, the threading and the
 * callbacks all come from BaseRepository.
 */
package com.dalvetor.support.http.repository.area;

import android.content.Context;

import com.dalvetor.mvp.bean.requestBean.areaRequestBean.AreaListRequestBean;
import com.dalvetor.support.http.repository.BaseRepository;

public class AreaListRepository extends BaseRepository<AreaListRequestBean> {
    public AreaListRepository(Context context) {
        super(context);
    }

    @Override
    protected String getPath() {
        return "area/areaList";
    }
}
