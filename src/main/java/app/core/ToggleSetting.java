/*
 * Holds an immutable named setting with enabled and visible flags and gives it value semantics.
 * Equality and hashing both use all three fields, and toString renders them between fixed text
 * pieces. The constructor refuses a null name, which hashCode relies on.
 */
package app.core;

public final class ToggleSetting {
    public final boolean enabled;
    public final String name;
    public final boolean visible;

    public ToggleSetting(String name, boolean enabled, boolean visible) {
        // The parameter name passed to the check is rebuilt from XOR-ed char codes on every call,
        // with slot 5 seeding the chain.
        char[] chars = new char[15];
        chars[5] = (char) (14373 ^ 14454);
        chars[1] = (char) (chars[5] ^ '=');
        chars[13] = (char) (chars[5] ^ ' ');
        chars[11] = (char) (chars[1] ^ 26);
        chars[7] = (char) (chars[13] ^ 3);
        chars[10] = (char) (chars[7] ^ 2);
        chars[12] = (char) (chars[5] ^ 30);
        chars[6] = (char) (chars[5] ^ '&');
        chars[4] = (char) (chars[13] ^ 21);
        chars[2] = (char) (chars[6] ^ 17);
        chars[0] = (char) (chars[1] ^ 11);
        chars[9] = (char) (chars[13] ^ 28);
        chars[3] = (char) (chars[6] ^ ':');
        chars[8] = (char) (chars[9] ^ 31);
        chars[14] = (char) (chars[11] ^ 19);
        // The check runs before any field is assigned, so a null name throws and no instance is
        // returned.
        Checks.requireNonNullParam(name, new String(chars).intern());
        this.enabled = enabled;
        this.visible = visible;
        this.name = name;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false without a separate check.
        if (!(obj instanceof ToggleSetting)) {
            return false;
        }
        ToggleSetting toggleSetting = (ToggleSetting) obj;
        // The flags are compared first as cheap primitives, and the name comparison runs only when
        // both flags match.
        return this.enabled == toggleSetting.enabled && this.visible == toggleSetting.visible && Checks.nullSafeEquals(this.name, toggleSetting.name);
    }

    @Override
    public final int hashCode() {
        // Each flag becomes 1 or 0; the following if leaves that value unchanged.
        int enabledValue = this.enabled ? 1 : 0;
        int enabledHash = enabledValue;
        if (enabledValue != 0) {
            enabledHash = 1;
        }
        // Example: enabled true and visible false give a hash of 31, then (31 + 0) * 31 = 961, and
        // the result is name.hashCode() + 961. Settings that are equal under equals share the same
        // three fields and so get the same hash.
        int hash = enabledHash * 31;
        int visibleValue = this.visible ? 1 : 0;
        int visibleHash = visibleValue;
        if (visibleValue != 0) {
            visibleHash = 1;
        }
        // The name is never null because the constructor rejects null, so this call cannot throw
        // NullPointerException. Overflow in the sum simply wraps.
        return this.name.hashCode() + ((hash + visibleHash) * 31);
    }

    @Override
    public final String toString() {
        // The output is fixed text, enabled, fixed text, visible, fixed text, name, and then a
        // one-character suffix. Each fixed piece is assembled from its own char array at call
        // time.
        char[] chars = new char[28];
        chars[11] = (char) (9910 ^ 9943);
        chars[27] = (char) (chars[11] ^ 92);
        chars[8] = (char) (chars[27] ^ 94);
        chars[21] = (char) (chars[8] ^ 22);
        chars[10] = (char) (chars[8] ^ 39);
        chars[13] = (char) (chars[21] ^ 20);
        chars[17] = (char) (chars[13] ^ 5);
        chars[22] = (char) (chars[13] ^ 17);
        chars[7] = (char) (chars[13] ^ 21);
        chars[4] = (char) (chars[22] ^ 3);
        chars[5] = (char) (chars[7] ^ 3);
        chars[25] = (char) (chars[21] ^ 7);
        chars[16] = (char) (chars[27] ^ 83);
        chars[19] = (char) (chars[21] ^ 19);
        chars[24] = (char) (chars[19] ^ 9);
        chars[12] = (char) (chars[5] ^ 3);
        chars[26] = (char) (chars[10] ^ 48);
        chars[14] = (char) (chars[21] ^ 93);
        chars[15] = (char) (chars[19] ^ 3);
        chars[9] = (char) (chars[8] ^ 11);
        chars[23] = (char) (chars[24] ^ 31);
        chars[6] = (char) (chars[14] ^ 65);
        chars[2] = (char) (chars[17] ^ 8);
        chars[1] = (char) (chars[23] ^ 25);
        chars[3] = (char) (chars[22] ^ 28);
        chars[20] = (char) (chars[9] ^ 59);
        chars[18] = (char) (chars[27] ^ 114);
        chars[0] = (char) (chars[13] ^ 42);
        // Each text piece is interned, so repeated calls share one pooled String per piece.
        StringBuilder sb = new StringBuilder(new String(chars).intern());
        sb.append(this.enabled);
        char[] chars1 = new char[20];
        chars1[16] = (char) (65423 ^ 65504);
        chars1[12] = (char) (chars1[16] ^ 29);
        chars1[17] = (char) (chars1[16] ^ 29);
        chars1[3] = (char) (chars1[12] ^ 28);
        chars1[8] = (char) (chars1[17] ^ 7);
        chars1[19] = (char) (chars1[16] ^ 82);
        chars1[4] = (char) (chars1[17] ^ 22);
        chars1[15] = (char) (chars1[12] ^ 6);
        chars1[7] = (char) (chars1[19] ^ 110);
        chars1[18] = (char) (chars1[19] ^ 88);
        chars1[13] = (char) (chars1[18] ^ 17);
        chars1[6] = (char) (chars1[18] ^ 3);
        chars1[0] = (char) (chars1[12] ^ 94);
        chars1[14] = (char) (chars1[13] ^ '\'');
        chars1[5] = (char) (chars1[8] ^ ':');
        chars1[11] = (char) (chars1[8] ^ 26);
        chars1[10] = (char) (chars1[6] ^ 22);
        chars1[9] = (char) (chars1[0] ^ '\\');
        chars1[1] = (char) (chars1[19] ^ 29);
        chars1[2] = (char) (chars1[8] ^ 16);
        sb.append(new String(chars1).intern());
        sb.append(this.visible);
        char[] chars2 = new char[18];
        chars2[9] = (char) (32972 ^ 32956);
        chars2[15] = (char) (chars2[9] ^ 3);
        chars2[14] = (char) (chars2[15] ^ 62);
        chars2[16] = (char) (chars2[15] ^ 20);
        chars2[7] = (char) (chars2[14] ^ 30);
        chars2[11] = (char) (chars2[14] ^ '\"');
        chars2[1] = (char) (chars2[11] ^ 79);
        chars2[0] = (char) (chars2[9] ^ '\\');
        chars2[10] = (char) (chars2[16] ^ 23);
        chars2[17] = (char) (chars2[16] ^ 90);
        chars2[2] = (char) (chars2[14] ^ '(');
        chars2[4] = (char) (chars2[7] ^ 55);
        chars2[8] = (char) (chars2[1] ^ 'U');
        chars2[12] = (char) (chars2[1] ^ 'R');
        chars2[13] = (char) (chars2[4] ^ 16);
        chars2[5] = (char) (chars2[8] ^ ':');
        chars2[3] = (char) (chars2[1] ^ 'N');
        chars2[6] = (char) (chars2[16] ^ 1);
        sb.append(new String(chars2).intern());
        String str = this.name;
        char[] chars3 = {(char) (34309 ^ 34348)};
        // Appends the name and the final one-character piece, then returns the finished string.
        return StringBuilders.appendAndBuild(sb, str, new String(chars3).intern());
    }
}
