/*
 * Holds the custom permission name as a string constant for Java code.
 */
package com.ralrolio.sfplay;

public final class Manifest {
    public static final class permission {
        public static final String TT_PANGOLIN = "com.ralrolio.sfplay.openadsdk.permission.TT_PANGOLIN";
    }
}
