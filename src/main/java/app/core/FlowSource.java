/*
 * Declares a callback-driven source that can be observed, stopped, paused, collected with filters,
 * or turned into a ChipSelectionState; Defaults supplies a fixed-argument collect call.
 */
package app.core;

public interface FlowSource {
    void observe(DepotRequest3 ctx, ResultTask<Defaults2> cb);

    void stop();

    void pause();

    void collectFiltered(Transformer<? super Transformer<? super DepotRequest3, Defaults2>, ? extends ChipSelectionState> thenBlock, Transformer<? super DepotRequest3, Boolean> errorBlock, ResultTask<Defaults2> cb);

    ChipSelectionState createFlow(RefreshDialogLambda cb);

    public static final class Defaults {
        /**
         * Passes the given errorBlock as collectFiltered's first argument and
         * ConfigValidator.INSTANCE as its second.
         */
        public static void collectDefault(FlowSource source, Transformer errorBlock, ResultTask cb) {
            source.collectFiltered(errorBlock, ConfigValidator.INSTANCE, cb);
        }
    }
}
