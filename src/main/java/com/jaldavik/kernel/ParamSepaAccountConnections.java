/*
 * Carries the settings for SEPA account connections: three permission flags, a reserved-points
 * count, a safetyClass and a list of supported SEPA data format names. The constructor builds a
 * fixed name from XOR-computed characters and interns it into the inherited className. Jackson
 * fills the fields through the setters and ignores unknown properties. toString renders only
 * safetyClass plus a separator. The other fields, including the format list, never appear in that
 * text.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;
import java.util.List;

import app.core.StringUtils2;
import app.core.ViewUtils2;

/**
 * Deserialization tolerates extra JSON fields, so a payload carrying properties this class lacks
 * still maps onto the known ones.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ParamSepaAccountConnections extends ParamBase {

    public ParamSepaAccountConnections() {
        super();
        // Slots are filled out of index order, each from a seed pair or an earlier slot.
        // Reordering these statements would make some slots read the zero default.
        char[] buf = new char[27];
        buf[2] = (char) (0xFFFFB0D0 ^ 0xFFFFB0A2);
        buf[22] = (char) (buf[2] ^ 0x0006);
        buf[25] = (char) (buf[22] ^ 0x001A);
        buf[17] = (char) (buf[2] ^ 0x001D);
        buf[13] = (char) (buf[17] ^ 0x001A);
        buf[9] = (char) (buf[22] ^ 0x0035);
        buf[12] = (char) (buf[9] ^ 0x002E);
        buf[0] = (char) (buf[22] ^ 0x0024);
        buf[19] = (char) (buf[25] ^ 0x0000);
        buf[4] = (char) (buf[22] ^ 0x0019);
        buf[8] = (char) (buf[19] ^ 0x000F);
        buf[5] = (char) (buf[19] ^ 0x003D);
        buf[11] = (char) (buf[5] ^ 0x0030);
        buf[10] = (char) (buf[25] ^ 0x000D);
        buf[18] = (char) (buf[8] ^ 0x000F);
        buf[14] = (char) (buf[17] ^ 0x0001);
        buf[6] = (char) (buf[9] ^ 0x0024);
        buf[20] = (char) (buf[4] ^ 0x0008);
        buf[15] = (char) (buf[12] ^ 0x001B);
        buf[16] = (char) (buf[14] ^ 0x002D);
        buf[21] = (char) (buf[14] ^ 0x000D);
        buf[24] = (char) (buf[19] ^ 0x0001);
        buf[3] = (char) (buf[6] ^ 0x0004);
        buf[1] = (char) (buf[14] ^ 0x000F);
        buf[26] = (char) (buf[22] ^ 0x0007);
        buf[7] = (char) (buf[13] ^ 0x0005);
        buf[23] = (char) (buf[8] ^ 0x0008);
        this.className = (new String(buf)).intern();
    }

    /**
     * Primitive flags start as false and the count as 0 until a setter runs, so an absent JSON
     * property reads as false or 0.
     */
    protected boolean inputNumberOfEntriesAllowed;
    protected boolean nationalAccountConnectionAllowed;
    /**
     * Stored as given; no range check is applied, so a negative value is kept.
     */
    protected long numberOfReservedPurposePoints;
    protected String safetyClass;
    protected boolean singleAccountRetrievalAllowed;
    protected boolean structuredPurposeAllowed;
    /**
     * Starts as an empty list, so the getter returns a non-null value until
     * setSupportedSepaDataFormats replaces it.
     */
    protected List<String> supportedSepaDataFormats = new ArrayList<>();

    /**
     * Gets the inputNumberOfEntriesAllowed.
     *
     * @return boolean
     */
    public boolean getInputNumberOfEntriesAllowed() {
        return this.inputNumberOfEntriesAllowed;
    }

    /**
     * Gets the nationalAccountConnectionAllowed.
     *
     * @return boolean
     */
    public boolean getNationalAccountConnectionAllowed() {
        return this.nationalAccountConnectionAllowed;
    }

    /**
     * Gets the numberOfReservedPurposePoints.
     *
     * @return long
     */
    public long getNumberOfReservedPurposePoints() {
        return this.numberOfReservedPurposePoints;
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
     * Gets the singleAccountRetrievalAllowed.
     *
     * @return boolean
     */
    public boolean getSingleAccountRetrievalAllowed() {
        return this.singleAccountRetrievalAllowed;
    }

    /**
     * Gets the structuredPurposeAllowed.
     *
     * @return boolean
     */
    public boolean getStructuredPurposeAllowed() {
        return this.structuredPurposeAllowed;
    }

    /**
     * Gets the supportedSepaDataFormats.
     *
     * @return List<String>
     */
    public List<String> getSupportedSepaDataFormats() {
        // Returns the stored list itself, so a caller adding or removing entries changes this
        // object's state.
        return this.supportedSepaDataFormats;
    }

    /**
     * Sets the inputNumberOfEntriesAllowed.
     *
     * @param inputNumberOfEntriesAllowed
     */
    public void setInputNumberOfEntriesAllowed(boolean inputNumberOfEntriesAllowed) {
        this.inputNumberOfEntriesAllowed = inputNumberOfEntriesAllowed;
    }

    /**
     * Sets the nationalAccountConnectionAllowed.
     *
     * @param nationalAccountConnectionAllowed
     */
    public void setNationalAccountConnectionAllowed(boolean nationalAccountConnectionAllowed) {
        this.nationalAccountConnectionAllowed = nationalAccountConnectionAllowed;
    }

    /**
     * Sets the numberOfReservedPurposePoints.
     *
     * @param numberOfReservedPurposePoints
     */
    public void setNumberOfReservedPurposePoints(long numberOfReservedPurposePoints) {
        this.numberOfReservedPurposePoints = numberOfReservedPurposePoints;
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
     * Sets the singleAccountRetrievalAllowed.
     *
     * @param singleAccountRetrievalAllowed
     */
    public void setSingleAccountRetrievalAllowed(boolean singleAccountRetrievalAllowed) {
        this.singleAccountRetrievalAllowed = singleAccountRetrievalAllowed;
    }

    /**
     * Sets the structuredPurposeAllowed.
     *
     * @param structuredPurposeAllowed
     */
    public void setStructuredPurposeAllowed(boolean structuredPurposeAllowed) {
        this.structuredPurposeAllowed = structuredPurposeAllowed;
    }

    /**
     * Sets the supportedSepaDataFormats.
     *
     * @param supportedSepaDataFormats
     */
    public void setSupportedSepaDataFormats(List<String> supportedSepaDataFormats) {
        // Keeps the caller's reference without copying it. Passing null makes the getter return
        // null, and later changes the caller makes to that list show through here.
        this.supportedSepaDataFormats = supportedSepaDataFormats;
    }


    @Override
    public String toString() {
        String ret = "";
        // With safetyClass null or empty, the result is "" even when flags or formats are set.
        if (this.safetyClass != null && this.safetyClass.length() > 0) {
            char[] sepBuf = new char[3];
            // The first and second slots copy the third by XOR with zero, so all three characters
            // are equal.
            sepBuf[2] = (char) (0x06E8 ^ 0x06C8);
            sepBuf[0] = (char) (sepBuf[2] ^ 0x0000);
            sepBuf[1] = (char) (sepBuf[0] ^ 0x0000);
            // ViewUtils2.appendString receives safetyClass and a builder seeded with the
            // still-empty ret. StringUtils2.concat then appends the three-character separator to
            // that result.
            ret = StringUtils2.concat(ViewUtils2.appendString(this.safetyClass, new StringBuilder(ret)), (new String(sepBuf)).intern());
        }
        return ret;
    }
}
