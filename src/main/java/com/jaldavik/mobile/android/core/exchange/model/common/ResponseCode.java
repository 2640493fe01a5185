package com.jaldavik.mobile.android.core.exchange.model.common;

/**
 * Result code of an exchange response; ERROR is what the app reports when no valid answer came.
 */
public enum ResponseCode {
    ERROR
}
