/*
 * Holds one text value, which toString returns as is, plus a class-wide table of four fixed
 * labels. Every string is built char by char with XOR steps from a single seed value, then
 * interned, so equal interned strings elsewhere resolve to the same String instance. The labels
 * are built once at class load; each instance only sets its own default text.
 */
package app.core;

public class TagHolder {
    /**
     * Filled during class initialization with exactly four entries, which every later read of the
     * class sees.
     */
    public static final String[] LABELS;

    /**
     * Starts as the constructor's interned default but is public and non-final, so any caller may
     * replace it; toString returns whatever it holds, including null.
     */
    public String text;

    static {
        // Slots 2 and 3 are built first and stored last. Each label uses only its own char array,
        // so the build order creates no dependency between labels, and the final indexes are what
        // readers of LABELS see.
        String[] labels = new String[4];
        char[] thirdChars = new char[10];
        thirdChars[5] = (char) (0xffffe214 ^ 0xffffe271);
        thirdChars[2] = (char) (thirdChars[5] ^ 6);
        thirdChars[9] = (char) (thirdChars[5] ^ 0);
        thirdChars[6] = (char) (thirdChars[2] ^ 0x11);
        thirdChars[0] = (char) (thirdChars[9] ^ 1);
        thirdChars[8] = (char) (thirdChars[5] ^ 0x11);
        thirdChars[7] = (char) (thirdChars[5] ^ 4);
        thirdChars[1] = (char) (thirdChars[9] ^ 0);
        thirdChars[4] = (char) (thirdChars[9] ^ 9);
        thirdChars[3] = (char) (thirdChars[1] ^ 0);
        String third = new String(thirdChars).intern();
        char[] fourthChars = new char[6];
        fourthChars[5] = (char) (0x4ea2 ^ 0x4ed0);
        fourthChars[4] = (char) (fourthChars[5] ^ 0x13);
        fourthChars[1] = (char) (fourthChars[4] ^ 8);
        fourthChars[0] = (char) (fourthChars[4] ^ 0xd);
        fourthChars[2] = (char) (fourthChars[0] ^ 2);
        fourthChars[3] = (char) (fourthChars[0] ^ 9);
        String fourth = new String(fourthChars).intern();
        char[] firstChars = new char[8];
        firstChars[6] = (char) (0xc9c ^ 0xcee);
        firstChars[0] = (char) (firstChars[6] ^ 1);
        firstChars[3] = (char) (firstChars[0] ^ 0x1d);
        firstChars[1] = (char) (firstChars[6] ^ 6);
        firstChars[5] = (char) (firstChars[0] ^ 0x12);
        firstChars[4] = (char) (firstChars[3] ^ 0xa);
        firstChars[7] = (char) (firstChars[3] ^ 0xa);
        firstChars[2] = (char) (firstChars[0] ^ 0x12);
        labels[0] = new String(firstChars).intern();
        char[] secondChars = new char[10];
        secondChars[3] = (char) (0x74e1 ^ 0x7484);
        secondChars[4] = (char) (secondChars[3] ^ 9);
        secondChars[9] = (char) (secondChars[4] ^ 9);
        secondChars[1] = (char) (secondChars[9] ^ 6);
        secondChars[8] = (char) (secondChars[4] ^ 0x18);
        secondChars[6] = (char) (secondChars[4] ^ 0x1e);
        secondChars[5] = (char) (secondChars[3] ^ 0);
        secondChars[0] = (char) (secondChars[6] ^ 0x13);
        secondChars[2] = (char) (secondChars[4] ^ 0xf);
        secondChars[7] = (char) (secondChars[5] ^ 4);
        labels[1] = new String(secondChars).intern();
        labels[2] = third;
        labels[3] = fourth;
        LABELS = labels;
    }

    /**
     * Gives every new instance the same interned default string, so fresh instances share one
     * String object until text is reassigned.
     */
    public TagHolder() {
        char[] chars = new char[8];
        chars[2] = (char) (0xffff9787 ^ 0xffff97e2);
        chars[5] = (char) (chars[2] ^ 0xc);
        chars[6] = (char) (chars[2] ^ 0x11);
        chars[0] = (char) (chars[6] ^ 0x1d);
        chars[3] = (char) (chars[6] ^ 0x1a);
        chars[7] = (char) (chars[2] ^ 0x1c);
        chars[4] = (char) (chars[2] ^ 0x11);
        chars[1] = (char) (chars[3] ^ 0xa);
        this.text = new String(chars).intern();
    }

    /**
     * Returns the field itself without copying or formatting, so printing reflects any later
     * change to text.
     */
    @Override
    public final String toString() {
        return this.text;
    }
}
