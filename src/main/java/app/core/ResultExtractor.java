/*
 * Stateless singleton Transformer that returns an Invoice's total after a null check.
 */
package app.core;

public final class ResultExtractor extends Lambda implements Transformer {
    public static final ResultExtractor INSTANCE;

    static {
        INSTANCE = new ResultExtractor();
    }

    public ResultExtractor() {
        super(1);
    }

    @Override  // app.core.Transformer
    public final Object transform(Object value) {
        // Assembles the parameter name reported by the null check.
        char[] cs = new char[2];
        cs[1] = (char)(0x2cd9 ^ 0x2cad);
        cs[0] = (char)(cs[1] ^ 0x1d);
        Checks.requireNonNullParam(((Invoice)value), new String(cs).intern());
        // A non-Invoice argument fails the cast with ClassCastException.
        return ((Invoice)value).total;
    }
}
