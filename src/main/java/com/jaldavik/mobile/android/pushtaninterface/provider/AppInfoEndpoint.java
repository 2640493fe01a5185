/*
 * Holds the AppHolder given at construction in a public final field.
 */
package com.jaldavik.mobile.android.pushtaninterface.provider;

import app.core.AppHolder;

public class AppInfoEndpoint {
    public AppInfoEndpoint(AppHolder appHolder) {
        service = appHolder;
    }

    public final AppHolder service;
}
