/*
 * Pairs a province id with its name, and sorts provinces by that name.
 */
package com.dalvetor.mvp.bean.pay;

public class ProvinceBean implements Comparable<ProvinceBean>{

    private String provinceId;
    private String ptovinceName;

    public ProvinceBean(String provinceId, String ptovinceName) {
        this.provinceId = provinceId;
        this.ptovinceName = ptovinceName;
    }

    public String getProvinceId() {
        return provinceId;
    }

    public String getPtovinceName() {
        return ptovinceName;
    }

    /**
     * Uses String.compareTo, which compares UTF-16 code units, so "Zeta" sorts before "alpha".
     */
    @Override
    public int compareTo(ProvinceBean another) {
        return this.getPtovinceName().compareTo(another.getPtovinceName());
    }
}
