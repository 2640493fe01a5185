/*
 * Result task whose invoke always returns SecurityHelper.createResult(Boolean.TRUE); requestSfc
 * passes it into its CollectionProvider lookup.
 */
package app.core;

public final class ForcedTrueSupplier extends we2 implements ResultTask {
    public ForcedTrueSupplier() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return SecurityHelper.createResult(Boolean.TRUE);
    }
}
