package com.torlelor.mymanor;

/**
 * 应用自定义的权限
 */
public final class Permissions {
    public static final class JPushPermission {
        /**
         * This resolves to "com.torlelor.mymanor.permission.JPUSH_MESSAGE" and follows
         * APPLICATION_ID.
         */
        public static final String JPUSH_MESSAGE = com.torlelor.mymanor.BuildConfig.APPLICATION_ID + ".permission.JPUSH_MESSAGE";
    }
}
