/*
 * Holds the permission string the ad SDK needs, as a constant in a nested class named after the
 * manifest section.
 */
package com.fenlato.periodmanage;

public final class Manifest {

    public static final class permission {
        /**
         * 穿山甲sdk所需权限
         */
        public static final String TT_PANGOLIN = "com.fenlato.periodmanage.openadsdk.permission.TT_PANGOLIN";
    }
}
