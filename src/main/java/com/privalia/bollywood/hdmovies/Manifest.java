/*
 * Holds the app's custom cloud-message permission name as a string constant.
 */
package com.privalia.bollywood.hdmovies;

public final class Manifest {

    public static final class permission {
        public static final String C2D_MESSAGE = "com.privalia.bollywood.hdmovies.permission.C2D_MESSAGE";
    }
}
