package de.jaldavik.libsfservices.bevestor.model;

import java.util.Date;

/**
 * A checked API entry of a Bevestor product: its name, base URL, the certificate fingerprint to pin
 * and the date until which that certificate is valid (may be null).
 */
public final class BevestorProductApi {
    private final String name;
    private final String url;
    private final String fingerprint;
    private final Date certificateValidTo;

    public BevestorProductApi(String name, String url, String fingerprint, Date certificateValidTo) {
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
