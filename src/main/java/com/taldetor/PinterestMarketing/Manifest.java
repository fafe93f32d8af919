/*
 * Exposes one permission name string as a constant through a nested permission class.
 */
package com.taldetor.PinterestMarketing;

public final class Manifest {
    public static final class permission {

        public static final String C2D_MESSAGE = "com.taldetor.PinterestMarketing.permission.C2D_MESSAGE";
    }
}
