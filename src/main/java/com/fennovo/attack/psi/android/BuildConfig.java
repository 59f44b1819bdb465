package com.fennovo.attack.psi.android;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {

    public static final boolean DEBUG = Boolean.parseBoolean(null);

    public static final String APPLICATION_ID = "com.fennovo.attack.psi.android";

    public static final String BUILD_TYPE = "release";

    public static final String VERSION_NAME = "1.14";

    public static final int VERSION_CODE = 14;
}
