/*
 * Sets the enabled flag on the ToggleState it is given and returns the shared Defaults2 instance,
 * acting as a single-argument transformer.
 */
package app.core;

public final class EnableFlagFunction extends LambdaBase implements Transformer {
    /**
     * Holds no state, so one shared instance can serve every call.
     */
    public static final EnableFlagFunction INSTANCE = new EnableFlagFunction();

    public EnableFlagFunction() {
        super(1);
    }

    @Override
    public final Object transform(Object obj) {
        ToggleState toggleState = (ToggleState) obj;
        // Builds the parameter name for the null check at run time.
        char[] array = new char[13];
        array[4] = (char) (0xffff92da ^ 0xffff92a9);
        array[0] = (char) (array[4] ^ 87);
        array[6] = (char) (array[4] ^ 3);
        array[10] = (char) (array[6] ^ 0);
        array[3] = (char) (array[6] ^ 25);
        array[9] = (char) (array[3] ^ 60);
        array[12] = (char) (array[10] ^ 31);
        array[7] = (char) (array[10] ^ 31);
        array[11] = (char) (array[10] ^ 36);
        array[1] = (char) (array[10] ^ 4);
        array[2] = (char) (array[10] ^ 24);
        array[8] = (char) (array[7] ^ 31);
        array[5] = (char) (array[12] ^ 75);
        // The null check runs before the write, so a null argument fails before any flag is set.
        Checks.requireNonNullParam(toggleState, new String(array).intern());
        toggleState.enabled = true;
        return Defaults2.INSTANCE;
    }
}
