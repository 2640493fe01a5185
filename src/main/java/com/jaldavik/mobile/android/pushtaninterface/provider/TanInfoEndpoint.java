/*
 * Deprecated holder for an AppHolder set at construction, plus a mutable info field the
 * constructor leaves null.
 */
package com.jaldavik.mobile.android.pushtaninterface.provider;

import app.core.AppHolder;
import app.core.LatestEntryFilter;

@Deprecated
public class TanInfoEndpoint {
    public TanInfoEndpoint(AppHolder appHolder) {
        service = appHolder;
    }

    public LatestEntryFilter info;
    public final AppHolder service;
}
