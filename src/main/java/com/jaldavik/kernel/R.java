package com.jaldavik.kernel;

/**
 * Wrapper class for application resources.
 */
public final class R {

    private R() {
        // prevent instantiation
    }

    public static final class string {
        public static final int app_name = 2131886140;

        private string() {
            // prevent instantiation
        }
    }
}
