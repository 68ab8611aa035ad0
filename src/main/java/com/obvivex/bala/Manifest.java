/*
 * Holds the package-scoped name of the C2D_MESSAGE permission as a string constant.
 */
package com.obvivex.bala;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE="com.obvivex.bala.permission.C2D_MESSAGE";
    }
}
