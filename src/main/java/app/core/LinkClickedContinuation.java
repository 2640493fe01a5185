/*
 * Runs the suspendable block that reports clicked links. On the first run it asks the data
 * source's apiClient, through a VkaTrackerCreateContinuation, for a LabeledToken built from the
 * config's endpointUrl and the link set. Once that result arrives, at once or after a resume, it
 * registers a LinkClickedCallback through trackLinkClicked. The label field carries the state
 * between the first run and the resume.
 */
package app.core;

import java.util.Set;

@CoroutineDebugInfo(c = "de.jaldavik.core.vka.implementation.remote.VkaRemoteDataSource$notifyLinkClicked$1$1", f = "VkaRemoteDataSource.kt", l = 235, m = "invokeSuspend")
public final class LinkClickedContinuation extends SuspendBlock implements Combiner {

    /**
     * Resume point: 0 before the tracker request and 1 after it; any other value ends in an
     * IllegalStateException.
     */
    public int label;
    public final VkaRemoteDataSource INSTANCE;
    /**
     * Config whose endpointUrl is sent with the request; the same config is passed to
     * trackLinkClicked and to the callback.
     */
    public final ClientConfig endpointPath;
    public final Set<String> links;

    public LinkClickedContinuation(VkaRemoteDataSource vkaRemoteDataSource, ClientConfig clientConfig,
            Set<String> links, Continuation2<? super LinkClickedContinuation> continuation2) {
        super(2, (Continuation2) continuation2);
        this.INSTANCE = vkaRemoteDataSource;
        this.endpointPath = clientConfig;
        this.links = links;
    }

    @Override
    public final Continuation2<Defaults2> create(Object obj, Continuation2<?> continuation2) {
        return (Continuation2) new LinkClickedContinuation(this.INSTANCE, this.endpointPath, this.links,
                (Continuation2) continuation2);
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        return ((LinkClickedContinuation) (Object) create((ConfigProvider) obj,
                (Continuation2) obj2)).invokeSuspend(Defaults2.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.SUSPENDED;
        int state = this.label;
        ClientConfig clientConfig = this.endpointPath;
        VkaRemoteDataSource vkaRemoteDataSource = this.INSTANCE;
        if (state != 0) {
            if (state != 1) {
                // exception message is assembled at runtime
                char[] cs = new char[47];
                cs[23] = (char) (0x32d ^ 0x30d);
                cs[15] = (char) (cs[23] ^ 7);
                cs[10] = (char) (cs[15] ^ 0x42);
                cs[7] = (char) (cs[15] ^ 7);
                cs[24] = (char) (cs[15] ^ 0);
                cs[36] = (char) (cs[24] ^ 0x4f);
                cs[33] = (char) (cs[7] ^ 0x57);
                cs[25] = (char) (cs[10] ^ 0xc);
                cs[9] = (char) (cs[15] ^ 0x55);
                cs[17] = (char) (cs[23] ^ 0x42);
                cs[35] = (char) (cs[7] ^ 0x54);
                cs[40] = (char) (cs[17] ^ 0x10);
                cs[29] = (char) (cs[36] ^ 3);
                cs[39] = (char) (cs[29] ^ 4);
                cs[4] = (char) (cs[40] ^ 0x52);
                cs[34] = (char) (cs[29] ^ 2);
                cs[38] = (char) (cs[23] ^ 0x43);
                cs[27] = (char) (cs[34] ^ 0x1f);
                cs[0] = (char) (cs[40] ^ 0x11);
                cs[8] = (char) (cs[0] ^ 0x44);
                cs[45] = (char) (cs[8] ^ 0x49);
                cs[37] = (char) (cs[17] ^ 0x42);
                cs[2] = (char) (cs[15] ^ 0x4b);
                cs[30] = (char) (cs[35] ^ 0x11);
                cs[13] = (char) (cs[7] ^ 0x4d);
                cs[20] = (char) (cs[13] ^ 2);
                cs[11] = (char) (cs[2] ^ 0x1f);
                cs[28] = (char) (cs[9] ^ 0x1d);
                cs[6] = (char) (cs[34] ^ 6);
                cs[43] = (char) (cs[0] ^ 0x17);
                cs[26] = (char) (cs[24] ^ 0x49);
                cs[14] = (char) (cs[17] ^ 7);
                cs[46] = (char) (cs[0] ^ 6);
                cs[19] = (char) (cs[7] ^ 0x46);
                cs[44] = (char) (cs[30] ^ 0xc);
                cs[32] = (char) (cs[15] ^ 7);
                cs[1] = (char) (cs[7] ^ 0x41);
                cs[42] = (char) (cs[1] ^ 0x14);
                cs[22] = (char) (cs[1] ^ 4);
                cs[21] = (char) (cs[4] ^ 0x52);
                cs[5] = (char) (cs[11] ^ 7);
                cs[18] = (char) (cs[39] ^ 0xa);
                cs[31] = (char) (cs[38] ^ 0x44);
                cs[12] = (char) (cs[29] ^ 0x1e);
                cs[41] = (char) (cs[30] ^ 0xa);
                cs[3] = (char) (cs[27] ^ 0x1a);
                cs[16] = (char) (cs[19] ^ 0x46);
                String message = new String(cs).intern();
                throw new IllegalStateException(message);
            }
            // On a resume at state 1, obj is handed to throwCause and then used below as the
            // request's result.
            FintsCodec.throwCause(obj);
        } else {
            FintsCodec.throwCause(obj);
            String id = clientConfig.endpointUrl;
            // Set before the request starts so that a later resume takes the state 1 branch
            // instead of sending the request again.
            this.label = 1;
            VkaTrackerUseCaseFactory balanceCalculator = vkaRemoteDataSource.apiClient;
            obj = CoroutineUtils.executeSuspend(new VkaTrackerCreateContinuation(balanceCalculator,
                    this.links, id, null), this);
            // SUSPENDED means the result will come later through invokeSuspend; any other value is
            // the result itself and is used at once.
            if (obj == suspended) {
                return suspended;
            }
        }
        LabeledToken labeledToken = (LabeledToken) obj;
        // A null token means there is nothing to register, so the block finishes without calling
        // trackLinkClicked.
        if (labeledToken == null) {
            return Defaults2.INSTANCE;
        }
        // The callback keeps the data source, the config and the token's label, while the token's
        // key does the tracking.
        LinkClickedCallback notifyLinkClicked = new LinkClickedCallback(vkaRemoteDataSource, clientConfig,
                labeledToken.label);
        labeledToken.key.trackLinkClicked(clientConfig, notifyLinkClicked);
        return Defaults2.INSTANCE;
    }
}
