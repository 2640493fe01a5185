/*
 * Handles one request per transform call. After a non-null check it asks the predicate, clears the
 * held chip selection state in either case, and starts the loader observing the request with the
 * stored callback only when the predicate accepts it. Both paths return the shared default
 * instance.
 */
package app.core;

/**
 * Resets the held state for every request and passes the requests accepted by
 * the predicate on to the loader.
 */
public final class ObserveAction extends Lambda implements Transformer {
	public final Transformer<DepotRequest3, Boolean> predicate;
	public final ValueHolder2<ChipSelectionState> holder;
	public final DepotLoader loader;
	public final ResultTask<Defaults2> callback;

	public ObserveAction(Transformer<? super DepotRequest3, Boolean> predicate,
                         ValueHolder2<ChipSelectionState> holder, DepotLoader loader,
                         ResultTask<Defaults2> callback) {
		super(1);
		this.predicate = (Transformer<DepotRequest3, Boolean>) predicate;
		this.holder = holder;
		this.loader = loader;
		this.callback = callback;
	}

	@Override
	public final Object transform(Object identity) {
		// An argument of another type throws ClassCastException here, while null passes the cast
		// and fails at the check below.
		DepotRequest3 request = (DepotRequest3) identity;
		char[] requestChars = new char[4];
		requestChars[2] = (char) (0xffffc0bc ^ 0xffffc0c8);
		requestChars[3] = (char) (requestChars[2] ^ 0x15);
		requestChars[1] = (char) (requestChars[3] ^ 0);
		requestChars[0] = (char) (requestChars[2] ^ 0x10);
		Checks.requireNonNullParam(request, new String(requestChars).intern());

		// A null Boolean from the predicate would throw NullPointerException on unboxing.
		boolean predicate = this.predicate.transform(request);
        var state = this.holder;
        // reset runs before observe, so the loader starts with a cleared selection state.
        if (predicate) {
            state.value.reset();
            loader.observe(request, callback);
        } else {
            state.value.reset();
        }

        return Defaults2.INSTANCE;
    }
}
