/*
 * Carries a single safety-class string as a bean property, and the constructor sets the className
 * inherited from ParamBase. toString returns the safety class handled by ViewUtils2 and joined
 * with a three-character separator, or an empty string when no safety class is set.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringUtils2;
import app.core.ViewUtils2;

/**
 * When Jackson binds JSON to this class, unknown properties are ignored rather than failing the
 * read.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ParamTanListInformation
    extends ParamBase
{

    public ParamTanListInformation() {
        super();
        // Slot 14 is seeded from a constant. Each later assignment XORs an earlier filled slot
        // with a small constant, so reordering these lines would change the resulting name.
        char[] chars = new char[23];
        chars[14] = (char) (0x5f98 ^ 0x5ffe);
        chars[7] = (char) (chars[14] ^ 8);
        chars[1] = (char) (chars[14] ^ 7);
        chars[19] = (char) (chars[14] ^ 0x12);
        chars[20] = (char) (chars[14] ^ 0xf);
        chars[0] = (char) (chars[7] ^ 0x3e);
        chars[13] = (char) (chars[19] ^ 0x1a);
        chars[11] = (char) (chars[1] ^ 0x15);
        chars[22] = (char) (chars[11] ^ 0x1a);
        chars[2] = (char) (chars[0] ^ 0x22);
        chars[10] = (char) (chars[13] ^ 0x1d);
        chars[3] = (char) (chars[10] ^ 0x12);
        chars[15] = (char) (chars[3] ^ 0xe);
        chars[4] = (char) (chars[22] ^ 3);
        chars[8] = (char) (chars[15] ^ 0x23);
        chars[16] = (char) (chars[11] ^ 6);
        chars[6] = (char) (chars[13] ^ 0xf);
        chars[17] = (char) (chars[2] ^ 0x1f);
        chars[12] = (char) (chars[1] ^ 0x28);
        chars[18] = (char) (chars[14] ^ 7);
        chars[9] = (char) (chars[17] ^ 4);
        chars[21] = (char) (chars[14] ^ 9);
        chars[5] = (char) (chars[16] ^ 0x26);
        // The interned value goes into className, which is declared in ParamBase, so all instances
        // share the same String object.
        className = new String(chars).intern();
    }

    /**
     * This is null until it is set, and toString treats null and empty in the same way.
     */
    protected String safetyClass;

    /**
     * Liefert den Wert von safetyClass.
     * 
     * @return String
     */
    public String getSafetyClass() {
        return safetyClass;
    }

    /**
     * Schreibt einen neuen Inhalt in safetyClass.
     * 
     * @param safetyClass
     *            String
     */
    public void setSafetyClass(String safetyClass) {
        this.safetyClass = safetyClass;
    }

    @Override
    public String toString() {
        String result = new String("").intern();
        // If the safety class is missing or empty, toString returns the empty string.
        if (safetyClass != null && safetyClass.length() > 0) {
            String appended = ViewUtils2.appendString(safetyClass,
                                                      new StringBuilder(result));
            // Slot 0 gets the constant, and slots 1 and 2 copy it through XOR 0, so the separator
            // is one character repeated three times.
            char[] separator = new char[3];
            separator[0] = (char) (0x84e ^ 0x86e);
            separator[1] = (char) (separator[0] ^ 0);
            separator[2] = (char) (separator[1] ^ 0);
            result =
                StringUtils2.concat(appended,
                                    new String(separator)
                                        .intern());
        }
        return result;
    }

}
