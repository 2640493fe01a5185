package de.jaldavik.libsfservices.bevestor.model;

import java.util.Date;

/**
 * One API entry of a product configuration as the service sends it; every value may be
 * missing and is checked by the caller.
 */
public final class BevestorProductApiResponse {
    private String name;
    private String url;
    private String fingerprint;
    private Date certificateValidTo;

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
