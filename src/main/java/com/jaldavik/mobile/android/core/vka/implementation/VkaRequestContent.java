package com.jaldavik.mobile.android.core.vka.implementation;

/**
 * Request body of the campaign feedback service.
 */
public final class VkaRequestContent {
    public final Payload payload;

    public VkaRequestContent(Payload payload) {
        this.payload = payload;
    }
}
