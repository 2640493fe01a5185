/*
 * Predicate that compares a string with the code fixed at construction; BankCodeStore.loadCodes
 * uses it to strip matching codes from its list.
 */
package app.core;

public final class CodeMatchFunction extends Lambda implements Transformer {
    public final String code;

    public CodeMatchFunction(String str) {
        super(1);
        this.code = str;
    }

    public Boolean invoke(String str) {
        char[] cs = new char[2];
        cs[0] = (char) (0xffff9595 ^ 0xffff95fc);
        cs[1] = (char) (cs[0] ^ 0x1d);
        Checks.requireNonNullParam(str, new String(cs).intern());
        // Returns a boxed Boolean so that transform can hand it back as an Object.
        return Boolean.valueOf(Checks.nullSafeEquals(str, this.code));
    }

    @Override
    public Object transform(Object obj) {
        return invoke((String) obj);
    }
}
