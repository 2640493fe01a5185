/*
 * Handles an Either result. A Right holding DisrupterArgs has its title reported to the
 * presenter's tracker and is then rewrapped, while a Left passes through unchanged. In both cases
 * the result goes to the stored handler through a ThrowableCallback, run with the presenter's
 * secondary dispatcher, and the returned value is kept in the shared result holder.
 */
package app.core;

public final class FlowResultHandler extends Lambda implements Transformer {
    public final DisruptorBannerPresenter presenter;
    public final ValueHolder2<ChipSelectionState> $resultRef;
    public final Transformer<Either<? extends Throwable, DisrupterArgs>, Defaults> $handler;

    public FlowResultHandler(ValueHolder2 valueHolder2, DisruptorBannerPresenter disruptorBannerPresenter, ErrorResultHandler errorResultHandler) {
        super(1);
        this.$resultRef = valueHolder2;
        this.presenter = disruptorBannerPresenter;
        // The error handler is stored under a broader Transformer type through a double cast, so
        // its input type is not checked here.
        this.$handler = (Transformer<Either<? extends Throwable, DisrupterArgs>, Defaults>) (Transformer) errorResultHandler;
    }

    @Override
    public final Object invoke(Object obj) {
        Either either = (Either) obj;
        char[] chars = new char[6];
        chars[4] = (char) (0xffff94ea ^ 0xffff9486);
        chars[1] = (char) (chars[4] ^ 9);
        chars[2] = (char) (chars[1] ^ 0x16);
        chars[3] = (char) (chars[4] ^ 0x19);
        chars[0] = (char) (chars[4] ^ 0x1e);
        chars[5] = (char) (chars[1] ^ 0x11);
        Checks.requireNonNullParam(either, new String(chars).intern());
        if (either instanceof Either.Right) {
            DisrupterArgs paymentStatusState = (DisrupterArgs) ((Either.Right) either).value;
            this.presenter.tracker.onAdd(paymentStatusState.title);
            either = new Either.Right(paymentStatusState);
        } else {
            either = (Either.Left) either;
        }
        this.$resultRef.value = AsyncExtensionsKt.run(this.presenter.dispatchers.getSecondary(), new ThrowableCallback((Transformer) this.$handler, either));
        return Defaults2.INSTANCE;
    }
}
