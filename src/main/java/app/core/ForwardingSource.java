/*
 * Forwards each FlowSource call unchanged to the FlowSource given at construction, so the wrapped
 * source can also be used as a FormStep. Only collectFiltered adds a step: it null-checks filter
 * first, naming the argument with an 8-char text built by XOR.
 */
package app.core;

public final class ForwardingSource implements FormStep, FlowSource {

    public final FlowSource delegate;

    public ForwardingSource(FlowSource delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void observe(final DepotRequest3 server, final ResultTask<Defaults2> callback) {
        this.delegate.observe(server, callback);
    }

    @Override
    public final void stop() {
        this.delegate.stop();
    }

    @Override
    public final void pause() {
        this.delegate.pause();
    }

    @Override
    public final void collectFiltered(
            final Transformer<? super Transformer<? super DepotRequest3, Defaults2>, ? extends ChipSelectionState> parser,
            final Transformer<? super DepotRequest3, Boolean> filter,
            final ResultTask<Defaults2> onDone) {

        char[] filterName = new char[8];
        filterName[7] = (char) (0xffffb847 ^ 0xffffb829);
        filterName[6] = (char) (filterName[7] ^ 0xb);
        filterName[5] = (char) (filterName[7] ^ 6);
        filterName[0] = (char) (filterName[6] ^ 0x16);
        filterName[1] = (char) (filterName[7] ^ 6);

        filterName[2] = (char) (filterName[1] ^ 7);
        filterName[3] = (char) (filterName[6] ^ 0x12);
        filterName[4] = (char) (filterName[7] ^ 0x39);

        // Only filter is checked; parser and onDone reach the delegate exactly as given.
        NullChecks.checkParameterNotNull(
            filter,
            new String(filterName).intern());

        this.delegate.collectFiltered(parser, filter, onDone);
    }

    @Override
    public final ChipSelectionState createFlow(final RefreshDialogLambda value) {
        return this.delegate.createFlow(value);
    }
}
