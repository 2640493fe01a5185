/*
 * Holds the settings for submitting a SEPA debit recall: a return price amount, a safetyClass and
 * a flag for whether order data must be sent. The constructor builds a fixed name from XOR-derived
 * characters and interns it into the inherited className. Unlike the sibling parameter classes,
 * toString can emit two parts: safetyClass, then the amount, each followed by the same separator.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.DisplayHelpers;
import app.core.StringBuilderFactory;
import app.core.StringUtils2;
import app.core.ViewUtils2;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ParamSepaDebitRecallSubmit extends ParamBase {

    public ParamSepaDebitRecallSubmit() {
        super();
        // Slots are set in a dependency order: each reads either the seed pair or a slot assigned
        // earlier, so moving lines can leave zero characters.
        char[] buf = new char[26];
        buf[12] = (char) (0xFFFFB486 ^ 0xFFFFB4EF);
        buf[24] = (char) (buf[12] ^ 0x0000);
        buf[1] = (char) (buf[24] ^ 0x0008);
        buf[10] = (char) (buf[24] ^ 0x000C);
        buf[18] = (char) (buf[1] ^ 0x000D);
        buf[14] = (char) (buf[12] ^ 0x003B);
        buf[8] = (char) (buf[10] ^ 0x0004);
        buf[3] = (char) (buf[24] ^ 0x0008);
        buf[6] = (char) (buf[8] ^ 0x0004);
        buf[4] = (char) (buf[14] ^ 0x003F);
        buf[9] = (char) (buf[24] ^ 0x002D);
        buf[7] = (char) (buf[9] ^ 0x0034);
        buf[21] = (char) (buf[10] ^ 0x0010);
        buf[17] = (char) (buf[1] ^ 0x0000);
        buf[2] = (char) (buf[17] ^ 0x0013);
        buf[19] = (char) (buf[18] ^ 0x0000);
        buf[23] = (char) (buf[7] ^ 0x001D);
        buf[20] = (char) (buf[23] ^ 0x003E);
        buf[25] = (char) (buf[8] ^ 0x0015);
        buf[5] = (char) (buf[18] ^ 0x003F);
        buf[16] = (char) (buf[18] ^ 0x000F);
        buf[22] = (char) (buf[1] ^ 0x0003);
        buf[11] = (char) (buf[3] ^ 0x0003);
        buf[0] = (char) (buf[7] ^ 0x0020);
        buf[13] = (char) (buf[17] ^ 0x0015);
        buf[15] = (char) (buf[20] ^ 0x0036);
        this.className = (new String(buf)).intern();
    }

    /**
     * Starts as null, so toString skips the amount part until setReturnPriceAmount supplies a
     * value.
     */
    protected AmountDto returnPriceAmount = null;
    protected String safetyClass;
    /**
     * Defaults to false when absent from the JSON. It is not part of toString.
     */
    protected boolean sendingOfOrderDataRequired;

    /**
     * Gets the returnPriceAmount.
     *
     * @return AmountDto
     */
    public AmountDto getReturnPriceAmount() {
        return this.returnPriceAmount;
    }

    /**
     * Gets the safetyClass.
     *
     * @return String
     */
    public String getSafetyClass() {
        return this.safetyClass;
    }

    /**
     * Gets the sendingOfOrderDataRequired.
     *
     * @return boolean
     */
    public boolean getSendingOfOrderDataRequired() {
        return this.sendingOfOrderDataRequired;
    }

    /**
     * Sets the returnPriceAmount.
     *
     * @param returnPriceAmount
     */
    public void setReturnPriceAmount(AmountDto returnPriceAmount) {
        this.returnPriceAmount = returnPriceAmount;
    }

    /**
     * Sets the safetyClass.
     *
     * @param safetyClass
     */
    public void setSafetyClass(String safetyClass) {
        this.safetyClass = safetyClass;
    }

    /**
     * Sets the sendingOfOrderDataRequired.
     *
     * @param sendingOfOrderDataRequired
     */
    public void setSendingOfOrderDataRequired(boolean sendingOfOrderDataRequired) {
        this.sendingOfOrderDataRequired = sendingOfOrderDataRequired;
    }


    @Override
    public String toString() {
        char[] sepBuf = new char[3];
        // The separator is built once before either branch, so both parts share it. Slots 0 and 1
        // copy slot 2 via XOR with zero.
        sepBuf[2] = (char) (0x31A6 ^ 0x3186);
        sepBuf[0] = (char) (sepBuf[2] ^ 0x0000);
        sepBuf[1] = (char) (sepBuf[0] ^ 0x0000);
        String paramAppend = (new String(sepBuf)).intern();
        String ret = "";
        // This check runs before the amount check, so safetyClass text always precedes the amount.
        // With only an amount set, the result starts directly with the amount.
        if (this.safetyClass != null && this.safetyClass.length() > 0) {
            ret = StringUtils2.concat(ViewUtils2.appendString(this.safetyClass, new StringBuilder(ret)), paramAppend);
        }
        if (this.returnPriceAmount != null) {
            // The builder from StringBuilderFactory.create starts with whatever ret holds, so
            // DisplayHelpers.appendAmount extends the safetyClass text rather than replacing it.
            // With both fields set, the result is safetyClass, separator, amount, separator.
            ret = StringUtils2.concat(DisplayHelpers.appendAmount(this.returnPriceAmount, StringBuilderFactory.create(ret)), paramAppend);
        }
        return ret;
    }
}
