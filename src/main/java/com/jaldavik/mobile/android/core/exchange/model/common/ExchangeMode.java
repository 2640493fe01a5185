package com.jaldavik.mobile.android.core.exchange.model.common;

/**
 * How the partner app handles a request: answered at once, or only after the user confirmed it.
 */
public enum ExchangeMode {
    INSTANT,
    CONFIRMED
}
