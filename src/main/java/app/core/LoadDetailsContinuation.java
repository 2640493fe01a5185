/*
 * Holds the suspended state of a loadDetailsForAccount call across suspension points.
 * invokeSuspend stores the resume value, sets the sign bit of stateBits, and calls
 * loadDetailsForAccount again, passing this same object so that method can read result and
 * stateBits.
 */
package app.core;

@DebugMetadata(c = "de.jaldavik.sdepot.feature.depot.overview.bevestor.BevestorDetailsViewModel", f = "BevestorDetailsViewModel.kt", l = 82, m = "loadDetails")
public final class LoadDetailsContinuation extends SubscriptionHolder {
	public final BevestorPasswordViewModel outer;
	public BevestorPasswordViewModel currentModel;
	public Object result;
	public int stateBits;
	public Pair2 holder;
	public String key;

	public LoadDetailsContinuation(BevestorPasswordViewModel arg, Continuation2<? super LoadDetailsContinuation> restoreSet) {
		super((Continuation2) restoreSet);

		outer = arg;
	}
	
	@Override
	public final Object invokeSuspend(final Object arg1) {
        result = arg1;
        // Integer.MIN_VALUE sets only the sign bit, so the lower bits of stateBits are kept.
        stateBits |= Integer.MIN_VALUE;
        return outer.loadDetailsForAccount(0, null, this);
    }
}
