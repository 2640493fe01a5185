/*
 * Holds the parameters for inventory queries on SEPA scheduled transfers: a safety class string
 * and two flags, one for whether a period may be given and one for whether an entry count may be
 * entered. Jackson can create it through the no-argument constructor and fill it through the
 * setters, skipping JSON properties that have no matching setter. The constructor writes a
 * computed name into the inherited className field. toString renders only the safety class.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringUtils2;
import app.core.ViewUtils2;

/**
 * Informationen über Bestandsabfrage bei SEPA-Terminüberweisungen
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ParamSepaScheduledTransferInventory extends ParamBase {

    /**
     * Only this field affects toString, and only when it is neither null nor empty.
     */
    protected String safetyClass;
    protected boolean periodPossible;
    protected boolean inputNumberOfEntriesAllowed;

    /**
     * The ParamBase constructor runs first and the block below then overwrites className, so any
     * value the superclass placed there is replaced for this type.
     */
    public ParamSepaScheduledTransferInventory() {
        super();

        {
            // class name
            char[] charray = new char[35];
            // Each character comes from the seed XOR or from an XOR of a character set earlier.
            // The assignments must keep this order, because a line that moved above the one it
            // reads from would read the array's default zero char.
            charray[6] = (char)(0xffffe77e ^ 0xffffe71b);
            charray[17] = (char)(charray[6] ^ 1);
            charray[30] = (char)(charray[17] ^ 10);
            charray[33] = (char)(charray[30] ^ 28);
            charray[0] = (char)(charray[33] ^ 34);
            charray[9] = (char)(charray[30] ^ 61);
            charray[28] = (char)(charray[6] ^ 19);
            charray[10] = (char)(charray[0] ^ 51);
            charray[34] = (char)(charray[9] ^ 42);
            charray[23] = (char)(charray[34] ^ 31);
            charray[7] = (char)(charray[28] ^ 6);
            charray[21] = (char)(charray[0] ^ 62);
            charray[22] = (char)(charray[30] ^ 29);
            charray[25] = (char)(charray[22] ^ 1);
            charray[29] = (char)(charray[21] ^ 11);
            charray[32] = (char)(charray[6] ^ 10);
            charray[3] = (char)(charray[10] ^ 2);
            charray[15] = (char)(charray[32] ^ 3);
            charray[24] = (char)(charray[32] ^ 10);
            charray[31] = (char)(charray[23] ^ 18);
            charray[20] = (char)(charray[30] ^ 15);
            charray[18] = (char)(charray[32] ^ 59);
            charray[19] = (char)(charray[15] ^ 30);
            charray[11] = (char)(charray[21] ^ 6);
            charray[16] = (char)(charray[29] ^ 0);
            charray[27] = (char)(charray[25] ^ 28);
            charray[8] = (char)(charray[30] ^ 15);
            charray[13] = (char)(charray[20] ^ 5);
            charray[26] = (char)(charray[20] ^ 40);
            charray[1] = (char)(charray[13] ^ 5);
            charray[14] = (char)(charray[0] ^ 37);
            charray[12] = (char)(charray[27] ^ 11);
            charray[5] = (char)(charray[0] ^ 3);
            charray[2] = (char)(charray[8] ^ 19);
            charray[4] = (char)(charray[14] ^ 24);
            // Interning returns the pooled instance, so every instance of this class shares one
            // String object for className.
            className = new String(charray).intern();
        }
    }

    public String getSafetyClass() {
        return this.safetyClass;
    }

    public boolean getPeriodPossible() {
        return this.periodPossible;
    }

    public boolean getInputNumberOfEntriesAllowed() {
        return this.inputNumberOfEntriesAllowed;
    }

    public void setSafetyClass(final String aSafetyClass) {
        this.safetyClass = aSafetyClass;
    }

    public void setPeriodPossible(final boolean aPeriodPossible) {
        this.periodPossible = aPeriodPossible;
    }

    public void setInputNumberOfEntriesAllowed(final boolean aInputNumberOfEntriesAllowed) {
        this.inputNumberOfEntriesAllowed = aInputNumberOfEntriesAllowed;
    }

    @Override
    public String toString() {
        // Yields an empty string when safetyClass is null or empty. The other two fields never
        // appear in the result.
        String result = "";
        if (this.safetyClass != null && this.safetyClass.length() > 0) {
            // The builder is seeded from result, which is still empty at this point, so only the
            // safety class goes in.
            String appended = ViewUtils2.appendString(this.safetyClass, new StringBuilder(result));
            // separator
            char[] separator = new char[3];
            separator[2] = (char)(0xffffd3a6 ^ 0xffffd386);
            // XOR with 0 leaves a char unchanged, so all three slots hold the same character and
            // the suffix is one character repeated three times.
            separator[0] = (char)(separator[2] ^ 0);
            separator[1] = (char)(separator[2] ^ 0);
            result = StringUtils2.concat(appended, new String(separator).intern());
        }
        return result;
    }

}
