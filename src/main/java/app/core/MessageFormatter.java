/*
 * Renders values recursively into compact text, turning null, empty strings, zero numbers and
 * false into an empty result so they drop out of the output. Lists become separator-joined items,
 * and maps become key=value pairs sorted by key, with entries whose value renders empty left out.
 * format starts at depth 0, where lists and maps are not wrapped. formatMap starts at depth 1, so
 * the top-level map is wrapped in single delimiter characters like any nested one.
 */
package app.core;

import android.text.TextUtils;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public abstract class MessageFormatter {

    public abstract void setDelegate(MessageFormatter delegate);

    public static String format(Object value) {
        return formatValue(value, 0);
    }

    public static String formatMap(Map map) {
        return formatValue(map, 1);
    }

    /**
     * depth counts nesting levels, and each list item or map value is formatted at depth + 1, so
     * recursion stops after ten nested levels.
     */
    private static String formatValue(Object value,int depth){

        // Past depth 10 a fixed string assembled at runtime replaces the value, which bounds
        // recursion on deeply nested or self-containing collections.
        if (depth > 10) {
            char[] cs = new char[31];
            cs[8] = (char) (0xffffa63b ^ 0xffffa65e);
            cs[13] = (char) (cs[8] ^ 0xc);
            cs[12] = (char) (cs[8] ^ 0x16);
            cs[20] = (char) (cs[12] ^ 7);
            cs[29] = (char) (cs[20] ^ 0x18);
            cs[15] = (char) (cs[20] ^ 0x11);
            cs[9] = (char) (cs[12] ^ 0x10);
            cs[7] = (char) (cs[15] ^ 0x37);
            cs[11] = (char) (cs[8] ^ 0x17);
            cs[26] = (char) (cs[20] ^ 0x17);
            cs[19] = (char) (cs[29] ^ 0x3f);
            cs[17] = (char) (cs[8] ^ 0x11);
            cs[4] = (char) (cs[8] ^ 0x37);
            cs[22] = (char) (cs[29] ^ 5);
            cs[14] = (char) (cs[22] ^ 0x1f);
            cs[6] = (char) (cs[17] ^ 0x54);
            cs[18] = (char) (cs[9] ^ 0xc);
            cs[3] = (char) (cs[13] ^ 0x26);
            cs[21] = (char) (cs[15] ^ 0x17);
            cs[23] = (char) (cs[3] ^ 0x21);
            cs[1] = (char) (cs[19] ^ 1);
            cs[28] = (char) (cs[9] ^ 0xf);
            cs[16] = (char) (cs[9] ^ 0x43);
            cs[2] = (char) (cs[3] ^ 0x1d);
            cs[5] = (char) (cs[17] ^ 0x4e);
            cs[0] = (char) (cs[29] ^ 0x29);
            cs[24] = (char) (cs[6] ^ 0x47);
            cs[30] = (char) (cs[17] ^ 7);
            cs[25] = (char) (cs[2] ^ 0x72);
            cs[27] = (char) (cs[15] ^ 4);
            cs[10] = (char) (cs[26] ^ 0x16);
            return new String(cs).intern();
        }
        char[] myCharArray = {};
        String emptyString = new String(myCharArray).intern();
        if (value == null) {
            return emptyString;
        }

        if (value instanceof String) {
            if (TextUtils.isEmpty((String) value))
                return emptyString;
            else
                return value.toString();
        }
        // Only Integer, Long and Double get the zero check; other number types such as Float or
        // Short fall through to toString, so their zero is printed.
        if (value instanceof Integer) {
            if ((Integer)value==0)
                return emptyString;
            else
                return value.toString();
        }
        if (value instanceof Long) {
            if ((Long)value==0L)
                return emptyString;
            else
                return value.toString();
        }
        if (value instanceof Double) {
            if ((Double)value==0D)
                return emptyString;
            else
                return value.toString();
        }
        if (value instanceof Boolean) {
            if (((Boolean) value).booleanValue()==false)
                return emptyString;
            else
                return value.toString();
        }

        boolean valueIsArray = value instanceof List;
        char[] myCharArray2 = new char[2];
        myCharArray2[1] = (char) (0xffffbc3b ^ 0xffffbc1b);
        myCharArray2[0] = (char) (myCharArray2[1] ^ 0xc);
        String elementSeparator = new String(myCharArray2).intern();
        if (valueIsArray) {
            StringBuilder list = new StringBuilder();
            if (depth > 0) {
                char[] myCharArray3 = {(char) (0xa0d ^ 0xa56)};
                list.append(new String(myCharArray3).intern());
            }
            // aktPos marks where item text starts, after any opening character, so a separator
            // goes in only once something has been written; since empty items add nothing, [null,
            // 5] at depth 0 yields just 5.
            int aktPos = list.length();
            List<?> elementList = (List<?>)value;
            Iterator iter= elementList.iterator();
            while (iter.hasNext()) {
                Object item = iter.next();
                if (list.length() > aktPos) {
                    list.append(elementSeparator);
                }
                list.append(formatValue(item, depth + 1));
            }
            if (depth > 0) {
                char[] myCharArray3 = {(char) (0x6bc4 ^ 0x6b99)};
                list.append(new String(myCharArray3).intern());
            }
            return list.toString();
        }

        if (value instanceof Map) {
            StringBuilder list = new StringBuilder();
            boolean first = true;
            int aktPos = 0;
            // Copying into a TreeMap orders entries by the natural order of their keys, so keys
            // must be mutually comparable; each key is later cast to String.
            Map<String, ?> elementList = new TreeMap((Map) value);

            Iterator iter= elementList.entrySet().iterator();
            while (iter.hasNext()) {
                Object item = iter.next();
                String formatedValue = formatValue(((Map.Entry) item).getValue(), depth + 1);
                if (!TextUtils.isEmpty(formatedValue)) {
                    // The opening character is written lazily on the first non-empty entry at
                    // depth > 0, and aktPos moves past it, so a nested map whose values all render
                    // empty gives an empty result that its parent then skips.
                    if ((depth > 0) && (first == true)) {
                        first = false;
                        char[] myCharArray3 = {(char) (0xffffd62a ^ 0xffffd651)};
                        list.append(new String(myCharArray3).intern());
                        aktPos = list.length();
                    }
                    if (list.length() > aktPos) {
                        list.append(elementSeparator);
                    }
                    list.append((String) ((Map.Entry) item).getKey());
                    list.append('=');
                    list.append(formatedValue);
                }
            }
            // first is false only when an opening character was written, so the closing character
            // always pairs with it.
            if (first==false) {
                char[] myCharArray3 = {(char) (0xffff9b42 ^ 0xffff9b3f)};
                list.append(new String(myCharArray3).intern());
            }
            return list.toString();
        }

        return value.toString();
    }

}
