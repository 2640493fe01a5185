/*
 * Holds one product configuration after its values were checked, as an immutable value. Every
 * field is final and set once by the constructor, and each getter hands its value back unchanged.
 * It mirrors DekaConnectProductResponse field for field, with two differences: sortOrder is a
 * primitive int instead of a nullable Integer, and the API entries are DekaConnectPlusApi objects
 * instead of raw response entries. The class runs no checks of its own, so whatever the caller
 * passes is kept as it is, including null dates, strings or list.
 */
package de.jaldavik.libsfservices.deka_connect_plus.model;

import java.util.Date;
import java.util.List;

/**
 * A checked Deka Connect product configuration: the Deka Connect counterpart of BevestorProduct.
 */
public final class DekaConnectPlusProduct {
    private final String name;
    /**
     * A primitive int, so a product built here always has an order value. The response counterpart
     * may lack one as a null Integer. Passing that null here would unbox it and throw a
     * NullPointerException, so the caller must settle the missing case first.
     */
    private final int sortOrder;
    private final Date validFrom;
    private final Date validTo;
    private final String contactUrlTitle;
    private final String contactUrl;
    private final String contactPhoneTitle;
    private final String contactPhoneNumber;
    private final String contactPhoneInfo;
    private final String imageUrlLightSmall;
    private final String imageUrlLightLarge;
    private final String imageUrlDarkSmall;
    private final String imageUrlDarkLarge;
    private final String internBlz;
    /**
     * The list is stored and returned by reference, not copied. Later changes to the list the
     * caller passed in therefore show through getApi.
     */
    private final List<DekaConnectPlusApi> api;

    public DekaConnectPlusProduct(String name, int sortOrder, Date validFrom, Date validTo, String contactUrlTitle, String contactUrl, String contactPhoneTitle, String contactPhoneNumber, String contactPhoneInfo, String imageUrlLightSmall, String imageUrlLightLarge, String imageUrlDarkSmall, String imageUrlDarkLarge, String internBlz, List<DekaConnectPlusApi> api) {
        this.name = name;
        this.sortOrder = sortOrder;
        this.validFrom = validFrom;
        this.validTo = validTo;
        this.contactUrlTitle = contactUrlTitle;
        this.contactUrl = contactUrl;
        this.contactPhoneTitle = contactPhoneTitle;
        this.contactPhoneNumber = contactPhoneNumber;
        this.contactPhoneInfo = contactPhoneInfo;
        this.imageUrlLightSmall = imageUrlLightSmall;
        this.imageUrlLightLarge = imageUrlLightLarge;
        this.imageUrlDarkSmall = imageUrlDarkSmall;
        this.imageUrlDarkLarge = imageUrlDarkLarge;
        this.internBlz = internBlz;
        this.api = api;
    }

    public String getName() {
        return name;
    }

    public int getSortOrder() {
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

    public List<DekaConnectPlusApi> getApi() {
        return api;
    }
}
