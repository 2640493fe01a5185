/*
 * Supplies a new LabeledValue with an empty key on each invoke, as a stateless ResultTask
 * singleton; LabeledValue uses it to create its lazy instance.
 */
package app.core;

public final class LabeledValueFactory extends LambdaBase implements ResultTask {
    public static final LabeledValueFactory INSTANCE = new LabeledValueFactory();

    public LabeledValueFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        // Reading this static field makes sure LabeledValue's class initialization has run before
        // a new instance is built.
        Object obj = LabeledValue.lazyInstance;
        char[] cArr = new char[0];
        final String finalString = (new String(cArr)).intern();
        return new LabeledValue(finalString);
    }
}
