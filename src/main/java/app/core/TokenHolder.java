/*
 * Holds a required string value together with prefix and suffix fields, and offers decorate, a
 * static helper that rewrites text by applying five fixed character substitutions in sequence.
 * decorate uses the holder only to check that it is not null.
 */
package app.core;

public final class TokenHolder {
    public final String value;
    /**
     * prefix and suffix are both initialized from a zero-length char array, so they begin with no
     * characters.
     */
    public String prefix;
    public String suffix;

    public TokenHolder(String value) {
        // Builds the 3-character parameter name that is reported when value is null.
        char[] cs = new char[3];
        cs[0] = (char) (0xffffedfd ^ 0xffffed88);
        cs[1] = (char) (cs[0] ^ 7);
        cs[2] = (char) (cs[0] ^ 0x19);
        Checks.requireNonNullParam(value, new String(cs).intern());
        this.value = value;
        char[] emptyChars = new char[0];
        suffix = prefix = new String(emptyChars).intern();
    }

    public static final String decorate(TokenHolder tokenHolder, String text) {
        // Throws NullPointerException when tokenHolder is null; its fields are never read.
        tokenHolder.getClass();
        // Each step finds one single character and replaces every occurrence with a longer string
        // built just below, here 5 characters long.
        char[] targetChars = {(char) (0x547e ^ 0x5458)};
        String target = new String(targetChars).intern();
        char[] replacementChars = new char[5];
        replacementChars[4] = (char) (0x7494 ^ 0x74af);
        replacementChars[3] = (char) (replacementChars[4] ^ 0x4b);
        replacementChars[0] = (char) (replacementChars[3] ^ 0x56);
        replacementChars[2] = (char) (replacementChars[0] ^ 0x4b);
        replacementChars[1] = (char) (replacementChars[2] ^ 0xc);
        // Each replace runs on the result of the previous step, so a character inserted by an
        // earlier replacement is rewritten again if it matches a later target; keep the steps in
        // this order.
        String replaced = text.replace(target, new String(replacementChars).intern());
        // Second substitution: one character becomes 4.
        targetChars = new char[]{(char) (0x383a ^ 0x3804)};
        target = new String(targetChars).intern();
        replacementChars = new char[4];
        replacementChars[2] = (char) (0x117a ^ 0x110e);
        replacementChars[1] = (char) (replacementChars[2] ^ 0x13);
        replacementChars[3] = (char) (replacementChars[2] ^ 0x4f);
        replacementChars[0] = (char) (replacementChars[1] ^ 0x41);
        replaced = replaced.replace(target, new String(replacementChars).intern());
        // Third substitution, also producing 4 characters per match.
        targetChars = new char[]{(char) (0xffffe929 ^ 0xffffe915)};
        target = new String(targetChars).intern();
        replacementChars = new char[4];
        replacementChars[1] = (char) (0xffffcd33 ^ 0xffffcd5f);
        replacementChars[2] = (char) (replacementChars[1] ^ 0x18);
        replacementChars[3] = (char) (replacementChars[1] ^ 0x57);
        replacementChars[0] = (char) (replacementChars[1] ^ 0x4a);
        replaced = replaced.replace(target, new String(replacementChars).intern());
        // The fourth and fifth substitutions each put 6 characters in place of one, so each match
        // found in these steps adds 5 characters.
        targetChars = new char[]{(char) (0x2c9a ^ 0x2cb8)};
        target = new String(targetChars).intern();
        replacementChars = new char[6];
        replacementChars[0] = (char) (0xffffa58c ^ 0xffffa5aa);
        replacementChars[5] = (char) (replacementChars[0] ^ 0x1d);
        replacementChars[3] = (char) (replacementChars[0] ^ 0x49);
        replacementChars[1] = (char) (replacementChars[3] ^ 0x1e);
        replacementChars[2] = (char) (replacementChars[5] ^ 0x4e);
        replacementChars[4] = (char) (replacementChars[2] ^ 1);
        replaced = replaced.replace(target, new String(replacementChars).intern());
        targetChars = new char[]{(char) (0x64d8 ^ 0x64ff)};
        target = new String(targetChars).intern();
        replacementChars = new char[6];
        replacementChars[0] = (char) (0xffff990d ^ 0xffff992b);
        replacementChars[3] = (char) (replacementChars[0] ^ 0x49);
        replacementChars[5] = (char) (replacementChars[0] ^ 0x1d);
        replacementChars[1] = (char) (replacementChars[3] ^ 0xe);
        replacementChars[4] = (char) (replacementChars[0] ^ 0x55);
        replacementChars[2] = (char) (replacementChars[1] ^ 0x11);
        return replaced.replace(target, new String(replacementChars).intern());
    }
}
