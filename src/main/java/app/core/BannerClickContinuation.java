/*
 * Runs the suspended work after a banner click: when the banner model is flagged and carries extra
 * data, it builds a ClientConfig from that data, asks the view model's repository for a tracker
 * through a suspending call, and reports the click to the tracker it gets back. invokeSuspend is a
 * two-state machine. State 0 checks the inputs, stores the banner in a field, sets state 1 and
 * makes the call. State 1 resumes with the call's result. create and invoke make a fresh copy for
 * each run, so state and currentBanner never carry over between clicks.
 */
package app.core;

@DebugMetadata(c = "de.jaldavik.sdepot.feature.portfolio.content.banner.implementation.BannerViewModel$onBannerClicked$1", f = "BannerViewModel.kt", l = {91}, m = "invokeSuspend")
public final class BannerClickContinuation extends CoroutineLambda implements Combiner {
    // Holds the banner across the suspension point. A local variable does not survive suspending,
    // so the state-1 branch reads the banner back from here.
    public ClientConfig currentBanner;
    public final DisrupterInfo model;
    // 0 on the first entry and 1 after the tracking call has been started. Any other value reaches
    // the branch that throws.
    public int state;
    public final WebSessionController viewModel;

    public BannerClickContinuation(final DisrupterInfo model, final WebSessionController viewModel,
            final Continuation2<? super BannerClickContinuation> continuation) {
        super(2, (Continuation2) continuation);
        this.model = model;
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation2<Defaults2> create(final Object o, final Continuation2<?> continuation) {
        return (Continuation2<Defaults2>) (Continuation2) new BannerClickContinuation(this.model, this.viewModel, (Continuation2) continuation);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // Builds a fresh copy and starts it with Defaults2.INSTANCE as the incoming result. The
        // copy's state-0 branch ignores that value apart from passing it to throwCause.
        return ((BannerClickContinuation) (Object) this
                .create((ConfigProvider) o, (Continuation2) o2))
                .invokeSuspend(Defaults2.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        final CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        final int state = this.state;
        final WebSessionController viewModel = this.viewModel;
        ClientConfig currentBanner;
        if (state != 0) {
            if (state != 1) {
                // Neither state 0 nor state 1: the message for the IllegalStateException is
                // assembled character by character at runtime.
                final char[] charArray = new char[47];
                charArray[16] = (char) (0xfffff3d3 ^ 0xfffff3f3);
                charArray[3] = (char) (charArray[16] ^ 0x4c);
                charArray[10] = (char) (charArray[3] ^ 9);
                charArray[25] = (char) (charArray[10] ^ 0xc);
                charArray[35] = (char) (charArray[16] ^ 0x54);
                charArray[7] = (char) (charArray[35] ^ 0x54);
                charArray[27] = (char) (charArray[3] ^ 0x1a);
                charArray[38] = (char) (charArray[3] ^ 0xf);
                charArray[19] = (char) (charArray[25] ^ 0xf);
                charArray[43] = (char) (charArray[10] ^ 0x11);
                charArray[0] = (char) (charArray[43] ^ 0x17);
                charArray[4] = (char) (charArray[27] ^ 0x56);
                charArray[39] = (char) (charArray[35] ^ 0x1b);
                charArray[21] = (char) (charArray[25] ^ 0x1b);
                charArray[36] = (char) (charArray[16] ^ 0x48);
                charArray[46] = (char) (charArray[43] ^ 0x11);
                charArray[9] = (char) (charArray[38] ^ 0x11);
                charArray[34] = (char) (charArray[4] ^ 0x49);
                charArray[40] = (char) (charArray[35] ^ 6);
                charArray[41] = (char) (charArray[36] ^ 7);
                charArray[29] = (char) (charArray[19] ^ 0xd);
                charArray[32] = (char) (charArray[21] ^ 0x52);
                charArray[2] = (char) (charArray[3] ^ 0);
                charArray[42] = (char) (charArray[41] ^ 0x1a);
                charArray[33] = (char) (charArray[21] ^ 5);
                charArray[5] = (char) (charArray[7] ^ 0x54);
                charArray[11] = (char) (charArray[27] ^ 5);
                charArray[30] = (char) (charArray[43] ^ 0x11);
                charArray[45] = (char) (charArray[34] ^ 7);
                charArray[37] = (char) (charArray[4] ^ 0);
                charArray[15] = (char) (charArray[0] ^ 0x44);
                charArray[22] = (char) (charArray[9] ^ 0x17);
                charArray[24] = (char) (charArray[15] ^ 0);
                charArray[6] = (char) (charArray[36] ^ 7);
                charArray[12] = (char) (charArray[25] ^ 0x1c);
                charArray[20] = (char) (charArray[2] ^ 3);
                charArray[23] = (char) (charArray[7] ^ 0);
                charArray[8] = (char) (charArray[40] ^ 0x55);
                charArray[44] = (char) (charArray[6] ^ 6);
                charArray[31] = (char) (charArray[30] ^ 0x42);
                charArray[1] = (char) (charArray[25] ^ 8);
                charArray[13] = (char) (charArray[45] ^ 3);
                charArray[14] = (char) (charArray[20] ^ 0xa);
                charArray[17] = (char) (charArray[1] ^ 3);
                charArray[18] = (char) (charArray[23] ^ 0x45);
                charArray[28] = (char) (charArray[15] ^ 0x48);
                charArray[26] = (char) (charArray[30] ^ 0xb);
                throw new IllegalStateException(new String(charArray).intern());
            }
            // Resumed after suspending. Here o is the tracking call's result, and throwCause sees
            // it before it is cast below.
            currentBanner = this.currentBanner;
            FintsCodec.throwCause(o);
        } else {
            FintsCodec.throwCause(o);
            // Only a flag equal to true continues. False or null finishes at once without any
            // tracking.
            if (!Checks.nullSafeEquals(this.model.flag, true)) {
                return Defaults2.INSTANCE;
            }
            final ConfigEntry extra = this.model.extra;
            ClientConfig clientConfig2;
            if (extra != null) {
                final String third = extra.third;
                final String second = extra.second;
                final String first = extra.first;
                final String fifth = extra.fifth;
                final String fourth = extra.fourth;
                // The arguments go in the order third, second, first, fifth, fourth, not in field
                // order. Keep this mapping if ClientConfig's constructor changes.
                final ClientConfig clientConfig = new ClientConfig(third, second, first, fifth,
                        fourth);
                clientConfig2 = clientConfig;
            } else {
                clientConfig2 = null;
            }
            final ClientConfig clientConfig3 = clientConfig2;
            // No extra data means no banner config, so there is nothing to track.
            if (clientConfig3 == null) {
                return Defaults2.INSTANCE;
            }
            // The field and the state are written before the call. If it suspends, the resumed run
            // then takes the state-1 branch with the banner still available.
            this.currentBanner = clientConfig3;
            this.state = 1;
            final Object trackBannerResponse = CoroutineUtils.runInScope(
                    new VkaTrackerCreateContinuation(viewModel.repository, null, clientConfig3.endpointUrl, null),
                    this);
            currentBanner = clientConfig3;
            o = trackBannerResponse;
            // On suspension, return the marker and wait to be resumed. Otherwise the result is
            // already in o and falls through to the same code the resumed path uses.
            if (trackBannerResponse == coroutineSuspended) {
                return coroutineSuspended;
            }
        }
        final LabeledToken labeledToken = (LabeledToken) o;
        // A null result from the tracker request ends the run without reporting the click.
        if (labeledToken == null) {
            return Defaults2.INSTANCE;
        }
        // The label from the result and the same banner go into the callback, so it can act on the
        // view model for this click.
        labeledToken.key.trackLinkClicked(
                currentBanner, new BannerClickedCallback(viewModel,
                        currentBanner, labeledToken.label));
        return Defaults2.INSTANCE;
    }
}
