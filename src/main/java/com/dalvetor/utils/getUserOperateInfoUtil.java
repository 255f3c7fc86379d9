/*
 * Reads the stored user-operation history under the key user_operate_list and, when it is blank,
 * builds a request bean holding a one-entry list.
 */
package com.dalvetor.utils;

import android.content.Context;

import com.dalvetor.mvp.bean.requestBean.UserOperateRequestBean;
import com.dalvetor.support.dataWarpper.LoginDataWarpper;

import java.util.ArrayList;

public class getUserOperateInfoUtil {

    public static void addInfo(Context context, String operCode, String time) {
        String historyStr         = PreferenceListUtil.getInfo(context, "user_operate_list");
        if (StringUtils.isBlank(historyStr)) {
            UserOperateRequestBean userOperateRequestBean = new UserOperateRequestBean();
            ArrayList<UserOperateRequestBean.UserOperateBean> userOperateList = new ArrayList<UserOperateRequestBean.UserOperateBean>();
            UserOperateRequestBean.UserOperateBean userOperateBean = new UserOperateRequestBean.UserOperateBean();
            // The entry's uid comes from LoginDataWarpper for the given context; no other setter
            // of the entry is called here.
            userOperateBean.setUid(LoginDataWarpper.getuId(context));
            userOperateList.add(userOperateBean);
            userOperateRequestBean.setUserOperateBeanList(userOperateList);
        }
    }


}
