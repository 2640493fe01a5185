package de.jaldavik.libsfservices.deka_connect_plus.model;

import java.util.Date;

/**
 * A checked API entry of a Deka Connect product: its name, base URL, the certificate fingerprint
 * to pin and the date until which that certificate is valid (may be null).
 */
public final class DekaConnectPlusApi {
    private final String name;
    private final String url;
    private final String fingerprint;
    private final Date certificateValidTo;

    public DekaConnectPlusApi(String name, String url, String fingerprint, Date certificateValidTo) {
        this.name = name;
        this.url = url;
        this.fingerprint = fingerprint;
        this.certificateValidTo = certificateValidTo;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public String getFingerprint() {
        return fingerprint;
    }

    public Date getCertificateValidTo() {
        return certificateValidTo;
    }
}
