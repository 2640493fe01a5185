/*
 * Joins strings: newBuilder returns a StringBuilder seeded with three strings, while concat and
 * concatObject return finished strings. A null first argument throws NullPointerException in
 * newBuilder and concatObject, but becomes "null" in concat.
 */
package app.core;

// --- Qualified: sf/StringUtils2.java ---
public final class StringUtils2 {
    public static StringBuilder newBuilder(String str1, String str2, String str3) {
        StringBuilder sb = new StringBuilder(str1);
        sb.append(str2);
        sb.append(str3);
        return sb;
    }

    public static String concat(String str1, String str2) {
        return str1 + str2;
    }

    public static String concatObject(String str1, Object obj) {
        StringBuilder sb = new StringBuilder(str1);
        sb.append(obj);
        return sb.toString();
    }
}
