/*
 * A response bean read only through getData. The nested DataEntity declares nothing of its own, so
 * each period takes every field from the applied plan's PlanEntity and parses the same way.
 */
package com.dalvetor.mvp.bean.responseBean.user;

import com.dalvetor.mvp.bean.BaseResponseInfo;
import com.dalvetor.mvp.bean.responseBean.apply.ShowApplyPlanResponseBean;

import java.util.List;

/**
 * The instalment schedule of an order: one entry per period, shaped like an entry of the applied
 * plan (deductDate, deductSum).
 */
public class OrderPlanResponseBean extends BaseResponseInfo {
    private List<DataEntity> data;

    public List<DataEntity> getData() {
        return data;
    }

    public static class DataEntity extends ShowApplyPlanResponseBean.DataEntity.PlanEntity {
    }
}
