package com.dalvetor.utils;

/**
 * 企业名称脱敏
 */

public class CompanyHideUtils {
}
