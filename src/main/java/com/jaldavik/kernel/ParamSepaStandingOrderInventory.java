/*
 * Holds the parameters for inventory queries on SEPA standing orders: a safety class and a flag
 * for whether an entry count may be given. Unlike the scheduled-transfer inventory parameters, it
 * has no flag for a period. Jackson can instantiate it through the no-argument constructor and
 * populate it through the setters, with unknown JSON properties ignored. The constructor writes a
 * computed name into the inherited className field, and toString renders only the safety class.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringUtils2;
import app.core.ViewUtils2;

/**
 * Informationen über Bestandsabfrage bei SEPA-Daueraufträgen
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ParamSepaStandingOrderInventory extends ParamBase {

    protected String safetyClass;
    /**
     * Defaults to false when unset and is never shown by toString.
     */
    protected boolean inputNumberOfEntriesAllowed;

    /**
     * The superclass constructor runs first, and className is then replaced by the name assembled
     * below.
     */
    public ParamSepaStandingOrderInventory() {
        super();

        {
            // class name
            char[] charray = new char[31];
            // This seed feeds the XOR chain. Each later assignment reads only characters assigned
            // above it, so the order of the lines must stay as it is.
            charray[10] = (char)(0xfffff997 ^ 0xfffff9e3);
            charray[4] = (char)(charray[10] ^ 25);
            charray[13] = (char)(charray[10] ^ 16);
            charray[20] = (char)(charray[10] ^ 17);
            charray[8] = (char)(charray[10] ^ 21);
            charray[19] = (char)(charray[20] ^ 1);
            charray[27] = (char)(charray[19] ^ 16);
            charray[2] = (char)(charray[10] ^ 6);
            charray[0] = (char)(charray[10] ^ 36);
            charray[21] = (char)(charray[8] ^ 19);
            charray[6] = (char)(charray[20] ^ 0);
            charray[28] = (char)(charray[13] ^ 11);
            charray[12] = (char)(charray[2] ^ 28);
            charray[30] = (char)(charray[19] ^ 29);
            charray[14] = (char)(charray[0] ^ 57);
            charray[5] = (char)(charray[30] ^ 42);
            charray[15] = (char)(charray[30] ^ 23);
            charray[3] = (char)(charray[21] ^ 19);
            charray[24] = (char)(charray[2] ^ 4);
            charray[16] = (char)(charray[21] ^ 21);
            charray[22] = (char)(charray[3] ^ 40);
            charray[18] = (char)(charray[19] ^ 22);
            charray[29] = (char)(charray[3] ^ 19);
            charray[17] = (char)(charray[2] ^ 61);
            charray[7] = (char)(charray[4] ^ 29);
            charray[23] = (char)(charray[6] ^ 11);
            charray[26] = (char)(charray[2] ^ 28);
            charray[25] = (char)(charray[15] ^ 11);
            charray[9] = (char)(charray[22] ^ 26);
            charray[1] = (char)(charray[29] ^ 19);
            charray[11] = (char)(charray[12] ^ 15);
            // Interned, so className is the same String object in every instance of this class.
            className = new String(charray).intern();
        }
    }

    public String getSafetyClass() {
        return this.safetyClass;
    }

    public boolean getInputNumberOfEntriesAllowed() {
        return this.inputNumberOfEntriesAllowed;
    }

    public void setSafetyClass(final String aSafetyClass) {
        this.safetyClass = aSafetyClass;
    }

    public void setInputNumberOfEntriesAllowed(final boolean aInputNumberOfEntriesAllowed) {
        this.inputNumberOfEntriesAllowed = aInputNumberOfEntriesAllowed;
    }

    @Override
    public String toString() {
        // A null or empty safetyClass yields an empty string. Otherwise the result is the appended
        // safety class followed by the separator.
        String result = "";
        if (this.safetyClass != null && this.safetyClass.length() > 0) {
            String appended = ViewUtils2.appendString(this.safetyClass, new StringBuilder(result));
            // separator
            char[] separator = new char[3];
            // Slots 1 and 0 repeat this character through an XOR with 0, so the separator is a
            // single character written three times.
            separator[2] = (char)(0xffffdfea ^ 0xffffdfca);
            separator[1] = (char)(separator[2] ^ 0);
            separator[0] = (char)(separator[1] ^ 0);
            result = StringUtils2.concat(appended, new String(separator).intern());
        }
        return result;
    }

}
