package com.dalvetor;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.dalvetor";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "beta_";
    public static final int VERSION_CODE = 1;
    public static final String VERSION_NAME = "UAT_1.6.5";
}
