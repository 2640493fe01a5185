/*
 * Combiner that returns the first argument's int value plus one and ignores the cast second
 * argument; for example, 4 and any element give 5.
 */
package app.core;

import app.core.we2;

public final class IncrementOperator extends we2 implements Combiner {
    public static final IncrementOperator INSTANCE = new IncrementOperator();

    public IncrementOperator() {
        super(2);
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        int total = ((Number) arg0).intValue();
        Context2.Element key = (Context2.Element) arg1;
        return total + 1;
    }
}
