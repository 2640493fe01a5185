package app.core;

/**
 * Base for continuation-backed lambdas that records a fixed arity, which getArity returns. The
 * typed constructors cast their argument and delegate to the Continuation2 constructor; the
 * arity-only constructor passes null. toString prints the interface name when completion is null
 * and otherwise defers to the superclass.
 */
public abstract class LambdaBase extends ContinuationImpl implements FunctionArity {
    public final int arity;

    public LambdaBase(int arity, Continuation2 continuation) {
        super(continuation);
        this.arity = arity;
    }

    public LambdaBase(int arity, ContinuationType continuation) {
        // The cast means a non-null argument that is not a Continuation2 throws ClassCastException
        // here.
        this(arity, (Continuation2) continuation);
    }

    public LambdaBase(int arity, Continuation continuation) {
        this(arity, (Continuation2) continuation);
    }

    public LambdaBase(int arity) {
        this(arity, null);
    }

    @Override
    public final int getArity() {
        return this.arity;
    }

    @Override
    public final String toString() {
        // Without a completion, the rendered interface name is null-checked and returned in place
        // of the superclass's text.
        if (this.completion == null) {
            String rendered = TypeNames.interfaceName(this);
            char[] cs = new char[26];
            cs[5] = (char) (0x47 ^ 0x35);
            cs[23] = (char) (cs[5] ^ 0x1b);
            cs[0] = (char) (cs[23] ^ 0x1b);
            cs[14] = (char) (cs[5] ^ 0x21);
            cs[15] = (char) (cs[14] ^ 0x27);
            cs[4] = (char) (cs[0] ^ 0x17);
            cs[21] = (char) (cs[15] ^ 0);
            cs[13] = (char) (cs[4] ^ 0xa);
            cs[10] = (char) (cs[4] ^ 1);
            cs[2] = (char) (cs[5] ^ 0x1c);
            cs[19] = (char) (cs[21] ^ 0x13);
            cs[9] = (char) (cs[10] ^ 6);
            cs[8] = (char) (cs[2] ^ 3);
            cs[12] = (char) (cs[2] ^ 0x3a);
            cs[18] = (char) (cs[10] ^ 0xa);
            cs[3] = (char) (cs[14] ^ 0x37);
            cs[24] = (char) (cs[18] ^ 0x1d);
            cs[1] = (char) (cs[4] ^ 0);
            cs[17] = (char) (cs[8] ^ 4);
            cs[20] = (char) (cs[12] ^ 0x7c);
            cs[11] = (char) (cs[10] ^ 5);
            cs[22] = (char) (cs[14] ^ 0x3b);
            cs[6] = (char) (cs[3] ^ 0x28);
            cs[16] = (char) (cs[6] ^ 0x3e);
            cs[25] = (char) (cs[11] ^ 0x48);
            cs[7] = (char) (cs[21] ^ 0x15);
            Checks.checkNotNullNamed(rendered, new String(cs).intern());
            return rendered;
        }
        return super.toString();
    }
}
