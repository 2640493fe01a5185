package com.jaldavik.mobile.android.core.exchange.model.common;

/**
 * Kind of data asked for or returned in a data exchange with the partner app; the response
 * groups its data by this key.
 */
public enum ExchangeType {
    ACCESS_DTO,
    DEPOT_BANK_ACCOUNTS
}
