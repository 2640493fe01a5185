/*
 * Receives one product configuration as the configuration service sends it, before any checks. The
 * fields have no initializers and no constructor sets them, so each stays null until
 * deserialization fills it, and the getters return them untouched. Unlike the Gson models around
 * it, no field here carries a SerializedName annotation.
 */
package de.jaldavik.libsfservices.deka_connect_plus.model;

import java.util.Date;
import java.util.List;

/**
 * One product configuration entry of the Deka Connect configuration service, as sent; every
 * value may be missing and is checked before a DekaConnectPlusProduct is made from it.
 */
public final class DekaConnectProductResponse {
    private String name;
    /**
     * Integer rather than int, so a missing value stays null instead of reading as 0. Unboxing it
     * into DekaConnectPlusProduct's int parameter while it is null throws a NullPointerException.
     */
    private Integer sortOrder;
    private Date validFrom;
    private Date validTo;
    private String contactUrlTitle;
    private String contactUrl;
    private String contactPhoneTitle;
    private String contactPhoneNumber;
    private String contactPhoneInfo;
    private String imageUrlLightSmall;
    private String imageUrlLightLarge;
    private String imageUrlDarkSmall;
    private String imageUrlDarkLarge;
    private String internBlz;
    /**
     * May itself be null, and each entry is a DekaConnectProductApiResponse whose values may also
     * be missing.
     */
    private List<DekaConnectProductApiResponse> api;

    public String getName() {
        return name;
    }

    public Integer getSortOrder() {
        return sortOrder;
    }

    public Date getValidFrom() {
        return validFrom;
    }

    public Date getValidTo() {
        return validTo;
    }

    public String getContactUrlTitle() {
        return contactUrlTitle;
    }

    public String getContactUrl() {
        return contactUrl;
    }

    public String getContactPhoneTitle() {
        return contactPhoneTitle;
    }

    public String getContactPhoneNumber() {
        return contactPhoneNumber;
    }

    public String getContactPhoneInfo() {
        return contactPhoneInfo;
    }

    public String getImageUrlLightSmall() {
        return imageUrlLightSmall;
    }

    public String getImageUrlLightLarge() {
        return imageUrlLightLarge;
    }

    public String getImageUrlDarkSmall() {
        return imageUrlDarkSmall;
    }

    public String getImageUrlDarkLarge() {
        return imageUrlDarkLarge;
    }

    public String getInternBlz() {
        return internBlz;
    }

    public List<DekaConnectProductApiResponse> getApi() {
        return api;
    }
}
