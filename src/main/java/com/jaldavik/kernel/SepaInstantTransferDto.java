/*
 * Adds an execution date and time to the fields inherited from SepaTransferDto. The constructors
 * store a generated name in className, and one of them also sets the inherited remitter account.
 * The toString override prints only the execution timestamp, so the text it returns holds none of
 * the inherited fields.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.DateTimePrinter;
import app.core.TextConcat;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SepaInstantTransferDto extends SepaTransferDto {

    /**
     * Stays null unless setExecutionDateTime is called. While it is null, toString returns an
     * empty string.
     */
    protected DateTimeDto executionDateTime = null;

    /**
     * Builds a 22-character className through a chain of XOR steps. Each step reads an element set
     * earlier, so reordering the lines changes the result.
     */
    public SepaInstantTransferDto() {
        final char[] array1 = new char[22];
        array1[10] = (char)(0xFFFF8E3D ^ 0xFFFF8E49);
        array1[9] = (char)(array1[10] ^ 0x1A);
        array1[13] = (char)(array1[9] ^ 0xF);
        array1[15] = (char)(array1[13] ^ 0x12);
        array1[21] = (char)(array1[13] ^ 0xE);
        array1[6] = (char)(array1[10] ^ 0x7);
        array1[19] = (char)(array1[15] ^ 0x37);
        array1[12] = (char)(array1[10] ^ 0x6);
        array1[4] = (char)(array1[19] ^ 0xD);
        array1[18] = (char)(array1[6] ^ 0x1);
        array1[7] = (char)(array1[19] ^ 0x30);
        array1[17] = (char)(array1[21] ^ 0xA);
        array1[3] = (char)(array1[19] ^ 0x25);
        array1[16] = (char)(array1[9] ^ 0x8);
        array1[14] = (char)(array1[18] ^ 0x1C);
        array1[8] = (char)(array1[7] ^ 0x15);
        array1[2] = (char)(array1[19] ^ 0x34);
        array1[20] = (char)(array1[4] ^ 0x3D);
        array1[5] = (char)(array1[12] ^ 0x1C);
        array1[0] = (char)(array1[4] ^ 0x1A);
        array1[11] = (char)(array1[20] ^ 0x20);
        array1[1] = (char)(array1[16] ^ 0x3);
        this.className = new String(array1).intern();
    }

    /**
     * Builds className with a different XOR chain of the same length, then assigns
     * remitterAccount, a field declared in the superclass.
     */
    public SepaInstantTransferDto(AccountDto remitterAccount) {
        final char[] array1 = new char[22];
        array1[4] = (char)(0xFFFFBE90 ^ 0xFFFFBED9);
        array1[16] = (char)(array1[4] ^ 0x2F);
        array1[14] = (char)(array1[4] ^ 0x27);
        array1[7] = (char)(array1[14] ^ 0x1A);
        array1[0] = (char)(array1[16] ^ 0x35);
        array1[2] = (char)(array1[4] ^ 0x39);
        array1[9] = (char)(array1[2] ^ 0x1E);
        array1[17] = (char)(array1[14] ^ 0xB);
        array1[8] = (char)(array1[7] ^ 0x15);
        array1[10] = (char)(array1[7] ^ 0x0);
        array1[11] = (char)(array1[17] ^ 0x31);
        array1[1] = (char)(array1[7] ^ 0x11);
        array1[6] = (char)(array1[1] ^ 0x16);
        array1[15] = (char)(array1[10] ^ 0x7);
        array1[5] = (char)(array1[8] ^ 0xF);
        array1[21] = (char)(array1[8] ^ 0xE);
        array1[18] = (char)(array1[21] ^ 0x1D);
        array1[3] = (char)(array1[0] ^ 0x32);
        array1[19] = (char)(array1[3] ^ 0x25);
        array1[13] = (char)(array1[4] ^ 0x28);
        array1[12] = (char)(array1[7] ^ 0x6);
        array1[20] = (char)(array1[9] ^ 0x1A);
        this.className = new String(array1).intern();
        this.remitterAccount = remitterAccount;
    }

    public DateTimeDto getExecutionDateTime()

    {
        return this.executionDateTime;
    }

    public void setExecutionDateTime(DateTimeDto executionDateTime)

    {
        this.executionDateTime = executionDateTime;
    }

    @Override

    public String toString()

    {
        // Reads the field once into a local variable and tests only that for null.
        DateTimeDto executionDateTime = this.executionDateTime;
        final char[] array = new char[0];
        String result = new String(array).intern();
        if (executionDateTime != null)
        {
            StringBuilder builder = new StringBuilder(result);
            String formatted = DateTimePrinter.appendDateTime(this.executionDateTime, builder);
            // Builds the trailing separator inline, as three equal characters made by XOR with
            // zero. When the timestamp is present, the result is its formatted text followed by
            // this separator.
            final char[] array2 = new char[3];
            array2[2] = (char)(0xD52 ^ 0xD72);
            array2[1] = (char)(array2[2] ^ 0);
            array2[0] = (char)(array2[1] ^ 0);
            result = TextConcat.concat(formatted, new String(array2).intern());
        }
        return result;
    }
}
