/*
 * Holds the data of one digital card as a plain object that Jackson fills through its setters, and
 * it skips any JSON properties that have no matching field. The constructor stores a fixed
 * 14-character name in the inherited className field, built one character at a time when the
 * object is created. The getters and setters read and write the fields directly with no checks, so
 * null values pass through unchanged. toString visits the text fields in a fixed order and builds
 * one summary string from the fields that are not empty.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringBuilderFactory;
import app.core.StringUtils;
import app.core.ViewUtils2;

/**
 * Because unknown properties are ignored, input with extra properties still deserializes. Any
 * field that is absent from the input keeps its default value, which is null for the Strings and 0
 * for expiryDate.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class DigitalCardDto
        extends DtoBase {

    protected String batchNumberDsv;
    protected String cardName1;
    protected String cardName2;
    protected String creditCardsBrandingIndicator;
    protected String digitizabilityStatus;
    /**
     * This is a primitive long, so an unset value reads as 0 rather than null. It is also the only
     * field that toString leaves out.
     */
    protected long expiryDate;
    protected String iban;
    protected String imageReferenceId;
    protected String indicatorCardType;
    protected String itemNumberDsv;
    protected String maskedCardNumber;
    protected String maskedPan;
    protected String objektKey;
    protected String processIndicator;
    protected String productCategory;

    /**
     * Every character is computed by XOR from chars[4] or from a character already computed from
     * it, so the assignment order matters. If a line read an index before that index was set, it
     * would get the default zero char and the name would change.
     */
    public DigitalCardDto() {
        char[] chars = new char[14];
        chars[4] = (char) (0x69c ^ 0x6e8);
        chars[3] = (char) (chars[4] ^ 0x1d);
        chars[6] = (char) (chars[3] ^ 5);
        chars[11] = (char) (chars[4] ^ 0x30);
        chars[7] = (char) (chars[6] ^ 0x2f);
        chars[2] = (char) (chars[11] ^ 0x23);
        chars[10] = (char) (chars[4] ^ 0x10);
        chars[5] = (char) (chars[11] ^ 0x25);
        chars[8] = (char) (chars[2] ^ 6);
        chars[13] = (char) (chars[4] ^ 0x1b);
        chars[1] = (char) (chars[2] ^ 0xe);
        chars[12] = (char) (chars[10] ^ 0x10);
        chars[9] = (char) (chars[8] ^ 0x13);
        chars[0] = (char) (chars[1] ^ 0x2d);
        // className is not declared in this class, so it is inherited from DtoBase. Calling intern
        // makes every instance hold the same pooled String object.
        className = new String(chars).intern();
    }

    public String getBatchNumberDsv() {

        return batchNumberDsv;
    }

    public String getCardName1() {

        return cardName1;
    }

    public String getCardName2() {

        return cardName2;
    }

    public String getCreditCardsBrandingIndicator() {

        return creditCardsBrandingIndicator;
    }

    public String getDigitizabilityStatus() {

        return digitizabilityStatus;
    }

    public long getExpiryDate() {

        return expiryDate;
    }

    public String getIban() {

        return iban;
    }

    public String getImageReferenceId() {

        return imageReferenceId;
    }

    public String getIndicatorCardType() {

        return indicatorCardType;
    }

    public String getItemNumberDsv() {

        return itemNumberDsv;
    }

    public String getMaskedCardNumber() {

        return maskedCardNumber;
    }

    public String getMaskedPan() {

        return maskedPan;
    }

    public String getObjektKey() {

        return objektKey;
    }

    public String getProcessIndicator() {

        return processIndicator;
    }

    public String getProductCategory() {

        return productCategory;
    }

    public void setBatchNumberDsv(
            String value) {

        batchNumberDsv = value;
    }

    public void setCardName1(
            String value) {

        cardName1 = value;
    }

    public void setCardName2(
            String value) {

        cardName2 = value;
    }

    public void setCreditCardsBrandingIndicator(
            String value) {

        creditCardsBrandingIndicator = value;
    }

    public void setDigitizabilityStatus(
            String value) {

        digitizabilityStatus = value;
    }

    public void setExpiryDate(
            long value) {

        expiryDate = value;
    }

    public void setIban(
            String value) {

        iban = value;
    }

    public void setImageReferenceId(
            String value) {

        imageReferenceId = value;
    }

    public void setIndicatorCardType(
            String value) {

        indicatorCardType = value;
    }

    public void setItemNumberDsv(
            String value) {

        itemNumberDsv = value;
    }

    public void setMaskedCardNumber(
            String value) {

        maskedCardNumber = value;
    }

    public void setMaskedPan(
            String value) {

        maskedPan = value;
    }

    public void setObjektKey(
            String value) {

        objektKey = value;
    }

    public void setProcessIndicator(
            String value) {

        processIndicator = value;
    }

    public void setProductCategory(
            String value) {

        productCategory = value;
    }

    // Joins every non-empty text field, each followed by the separator.
    @Override
    public String toString() {

        // sCache holds the field being tested. Each block below first reassigns it to the next
        // field, so the null and empty check always applies to that block's own field.
        String sCache = this.objektKey;

        String sinsert;
        {

            // chars[2] comes from the constant, and the other two slots copy it through an XOR
            // with 0. The separator is therefore the same character repeated three times.
            char[] chars = new char[3];
            chars[2] = (char) (0xffffa8b1 ^ 0xffffa891);
            chars[1] = (char) (chars[2] ^ 0);
            chars[0] = (char) (chars[1] ^ 0);
            sinsert = new String(chars).intern();
        }

        String sRet;
        {

            // sRet starts as the empty string made from a zero-length array. If every field is
            // null or empty, no block runs and toString returns "" rather than null.
            char[] chars = new char[0];
            sRet = new String(chars).intern();
        }

        // A field holding "" is skipped exactly like null. For example, if only objektKey and iban
        // are non-empty, only this block and the iban block run, and the other twelve are passed
        // over.
        if (sCache != null && sCache.length() > 0) {
            // Only this first block seeds a builder with new StringBuilder. Every later block uses
            // StringBuilderFactory.create, and each seeds its builder with the text built so far.
            StringBuilder stringBuilder = new StringBuilder(sRet);
            // appendString receives the field and the builder holding the current sRet. Its result
            // goes to sFormatConc together with the separator, and sFormatConc's return value
            // replaces sRet for the next block.
            sRet = StringUtils.sFormatConc(ViewUtils2.appendString(this.objektKey, stringBuilder), sinsert);
        }

        sCache = this.processIndicator;
        if (sCache != null && sCache.length() > 0) {
            // From here on, each block extends the current sRet. The output order is therefore the
            // order of these blocks, not the order in which the fields are declared.
            StringBuilder stringBuilder = StringBuilderFactory.create(sRet);
            sRet = StringUtils.sFormatConc(ViewUtils2.appendString(this.processIndicator, stringBuilder), sinsert);
        }

        sCache = this.maskedPan;
        if (sCache != null && sCache.length() > 0) {
            StringBuilder stringBuilder = StringBuilderFactory.create(sRet);
            sRet = StringUtils.sFormatConc(ViewUtils2.appendString(this.maskedPan, stringBuilder), sinsert);
        }

        sCache = this.maskedCardNumber;
        if (sCache != null && sCache.length() > 0) {
            StringBuilder stringBuilder = StringBuilderFactory.create(sRet);
            sRet = StringUtils.sFormatConc(ViewUtils2.appendString(this.maskedCardNumber, stringBuilder), sinsert);
        }

        // The indicator and status fields are included as plain text, with no mapping of their
        // values.
        sCache = this.digitizabilityStatus;
        if (sCache != null && sCache.length() > 0) {
            StringBuilder stringBuilder = StringBuilderFactory.create(sRet);
            sRet = StringUtils.sFormatConc(ViewUtils2.appendString(this.digitizabilityStatus, stringBuilder), sinsert);
        }

        sCache = this.indicatorCardType;
        if (sCache != null && sCache.length() > 0) {
            StringBuilder stringBuilder = StringBuilderFactory.create(sRet);
            sRet = StringUtils.sFormatConc(ViewUtils2.appendString(this.indicatorCardType, stringBuilder), sinsert);
        }

        sCache = this.productCategory;
        if (sCache != null && sCache.length() > 0) {
            StringBuilder stringBuilder = StringBuilderFactory.create(sRet);
            sRet = StringUtils.sFormatConc(ViewUtils2.appendString(this.productCategory, stringBuilder), sinsert);
        }

        sCache = this.itemNumberDsv;
        if (sCache != null && sCache.length() > 0) {
            StringBuilder stringBuilder = StringBuilderFactory.create(sRet);
            sRet = StringUtils.sFormatConc(ViewUtils2.appendString(this.itemNumberDsv, stringBuilder), sinsert);
        }

        // batchNumberDsv comes after itemNumberDsv here, which is the reverse of their order in
        // the getters and setters.
        sCache = this.batchNumberDsv;
        if (sCache != null && sCache.length() > 0) {
            StringBuilder stringBuilder = StringBuilderFactory.create(sRet);
            sRet = StringUtils.sFormatConc(ViewUtils2.appendString(this.batchNumberDsv, stringBuilder), sinsert);
        }

        sCache = this.cardName1;
        if (sCache != null && sCache.length() > 0) {
            StringBuilder stringBuilder = StringBuilderFactory.create(sRet);
            sRet = StringUtils.sFormatConc(ViewUtils2.appendString(this.cardName1, stringBuilder), sinsert);
        }

        sCache = this.cardName2;
        if (sCache != null && sCache.length() > 0) {
            StringBuilder stringBuilder = StringBuilderFactory.create(sRet);
            sRet = StringUtils.sFormatConc(ViewUtils2.appendString(this.cardName2, stringBuilder), sinsert);
        }

        // iban is included exactly as stored, with no change applied by this method.
        sCache = this.iban;
        if (sCache != null && sCache.length() > 0) {
            StringBuilder stringBuilder = StringBuilderFactory.create(sRet);
            sRet = StringUtils.sFormatConc(ViewUtils2.appendString(this.iban, stringBuilder), sinsert);
        }

        sCache = this.imageReferenceId;
        if (sCache != null && sCache.length() > 0) {
            StringBuilder stringBuilder = StringBuilderFactory.create(sRet);
            sRet = StringUtils.sFormatConc(ViewUtils2.appendString(this.imageReferenceId, stringBuilder), sinsert);
        }

        // This is the last block. After it, sRet is returned as built, with nothing trimmed from
        // its end.
        sCache = this.creditCardsBrandingIndicator;
        if (sCache != null && sCache.length() > 0) {
            StringBuilder stringBuilder = StringBuilderFactory.create(sRet);
            sRet = StringUtils.sFormatConc(ViewUtils2.appendString(this.creditCardsBrandingIndicator, stringBuilder), sinsert);
        }

        return sRet;
    }
}
