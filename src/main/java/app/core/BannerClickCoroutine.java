/*
 * Runs one banner click as a resumable two-state coroutine. create copies the captured view model,
 * banner and banner id into a new instance bound to a new completion. invoke starts that instance,
 * and invokeSuspend calls WebSessionController.trackUrlHost with those three values and this
 * object as the continuation. The label field carries the state across a suspension: 0 means not
 * yet started, and 1 means trackUrlHost has suspended and the next resumption only has to finish.
 * Any other label is rejected with an IllegalStateException, and a normal finish returns
 * Defaults2.INSTANCE.
 */
package app.core;

@CoroutineDebugInfo(
        c = "com.example.depot.feature.portfolio.content.banner.implementation.BannerViewModel$onBannerClicked$1$1$1",
        f = "BannerViewModel.kt",
        l = 100,
        m = "invokeSuspend"
)
public final class BannerClickCoroutine extends LambdaBase implements Combiner {
    /**
     * Set to 1 before the tracking call, so a later resumption enters the second case instead of
     * calling trackUrlHost again.
     */
    public int label;
    /**
     * The captured inputs are passed unchanged to trackUrlHost, and create copies them into every
     * new instance.
     */
    public final WebSessionController viewModel;

    public final ClientConfig banner;

    public final String bannerId;

    public BannerClickCoroutine(WebSessionController viewModel, ClientConfig banner, String bannerId, Continuation2<? super BannerClickCoroutine> completion) {
        // Arity 2 matches invoke, which takes a scope and a completion.
        super(2, (Continuation2) completion);
        this.viewModel = viewModel;
        this.banner = banner;
        this.bannerId = bannerId;
    }

    @Override
    public final Continuation2<Defaults2> create(Object value, Continuation2<?> completion) {
        // The incoming value is ignored; only the captured fields and the new completion shape the
        // copy.
        ClientConfig banner = this.banner;
        String bannerId = this.bannerId;
        return (Continuation2<Defaults2>) (Continuation2) new BannerClickCoroutine(this.viewModel, banner, bannerId, (Continuation2) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // scope is cast to ConfigProvider before create, so any other scope type fails with
        // ClassCastException. The new instance then starts at label 0 with Defaults2.INSTANCE as
        // its first result.
        return ((BannerClickCoroutine) (Object) this.create((ConfigProvider) scope, (Continuation2) completion)).invokeSuspend(Defaults2.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // trackUrlHost returns this sentinel when it suspends, and it is passed straight up so the
        // caller waits for a resumption.
        Object suspended = CoroutineSingletons.SUSPENDED;
        switch (this.label) {
            case 0:
                // The resumed result goes to FintsCodec.throwCause before any work, in both
                // handled states.
                FintsCodec.throwCause(result);
                this.label = 1;
                // Any return other than the sentinel means trackUrlHost finished without
                // suspending, so control breaks to the final return.
                if (WebSessionController.trackUrlHost(this.viewModel, this.banner, this.bannerId, this) != suspended) {
                    break;
                }

                return suspended;
            case 1:
                FintsCodec.throwCause(result);
                break;
            default:
                // Reached only for a label that neither case handles; the message is assembled one
                // character at a time and thrown.
                char[] chars = new char[47];
                chars[30] = (char) (0x689b ^ 0x68fe);
                chars[42] = (char) (chars[30] ^ 0x10);
                chars[24] = (char) (chars[30] ^ 0x42);
                chars[38] = (char) (chars[24] ^ 0x44);
                chars[5] = (char) (chars[30] ^ 0x11);
                chars[7] = (char) (chars[24] ^ 7);
                chars[34] = (char) (chars[30] ^ 0xc);
                chars[40] = (char) (chars[5] ^ 6);
                chars[20] = (char) (chars[40] ^ 0x1d);
                chars[32] = (char) (chars[38] ^ 0x43);
                chars[3] = (char) (chars[20] ^ 3);
                chars[36] = (char) (chars[30] ^ 0xd);
                chars[15] = (char) (chars[36] ^ 0x4f);
                chars[14] = (char) (chars[24] ^ 0x42);
                chars[46] = (char) (chars[15] ^ 0x42);
                chars[44] = (char) (chars[34] ^ 0);
                chars[0] = (char) (chars[38] ^ 0);
                chars[4] = (char) (chars[38] ^ 0x43);
                chars[10] = (char) (chars[20] ^ 0xa);
                chars[9] = (char) (chars[20] ^ 0x1d);
                chars[11] = (char) (chars[10] ^ 0x16);
                chars[26] = (char) (chars[14] ^ 0xb);
                chars[21] = (char) (chars[15] ^ 0x55);
                chars[22] = (char) (chars[5] ^ 0x11);
                chars[41] = (char) (chars[10] ^ 0xa);
                chars[1] = (char) (chars[5] ^ 0x15);
                chars[18] = (char) (chars[0] ^ 6);
                chars[27] = (char) (chars[14] ^ 0x13);
                chars[16] = (char) (chars[22] ^ 0x45);
                chars[6] = (char) (chars[22] ^ 0xa);
                chars[2] = (char) (chars[41] ^ 3);
                chars[39] = (char) (chars[32] ^ 0x4f);
                chars[23] = (char) (chars[3] ^ 0x4c);
                chars[13] = (char) (chars[21] ^ 0x1f);
                chars[25] = (char) (chars[34] ^ 0);
                chars[43] = (char) (chars[32] ^ 0x54);
                chars[37] = (char) (chars[0] ^ 0x43);
                chars[35] = (char) (chars[2] ^ 0x18);
                chars[31] = (char) (chars[41] ^ 0x48);
                chars[12] = (char) (chars[7] ^ 0x55);
                chars[8] = (char) (chars[1] ^ 0x46);
                chars[29] = (char) (chars[4] ^ 0x4b);
                chars[17] = (char) (chars[30] ^ 7);
                chars[45] = (char) (chars[36] ^ 6);
                chars[19] = (char) (chars[25] ^ 0xf);
                chars[28] = (char) (chars[34] ^ 6);
                chars[33] = (char) (chars[12] ^ 2);
                String message = new String(chars).intern();
                throw new IllegalStateException(message);
        }

        return Defaults2.INSTANCE;
    }
}
