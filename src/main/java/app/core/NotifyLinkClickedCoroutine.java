/*
 * Reports a click on a link as a resumable coroutine. It calls VkaRemoteDataSource.trackEvent with
 * the stored data source, account, link URL and the CLICK event type, and completes with
 * Defaults2.INSTANCE instead of trackEvent's result. apply and create produce a new instance for
 * each run, so every run starts in state 0.
 */
package app.core;

@DebugMetadata(c = "de.jaldavik.core.vka.implementation.remote.VkaRemoteDataSource$notifyLinkClicked$1$1$1$1", f = "VkaRemoteDataSource.kt", l = 246, m = "invokeSuspend")
public final class NotifyLinkClickedCoroutine extends CoroutineLambda implements Combiner {

  public final ClientConfig account;
  public final String linkUrl;
  public final VkaRemoteDataSource source;

  /**
   * 0 before trackEvent is called and 1 after it; invokeSuspend rejects any other value.
   */
  public int state;

  @Override
  public final Continuation2<Defaults2> create(Object obj, Continuation2<?> continuation) {
    ClientConfig account = this.account;
    String linkUrl = this.linkUrl;
    return (Continuation2<Defaults2>) (Continuation2) new NotifyLinkClickedCoroutine(this.source, account, linkUrl, (Continuation2) continuation);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    final CoroutineState suspended = CoroutineState.SUSPENDED;
    switch (this.state) {
      case 0:
        FintsCodec.throwCause(result);
        TrackerEventType request = TrackerEventType.CLICK;
        // Setting state 1 first means that when trackEvent suspends and the coroutine resumes,
        // control enters case 1 rather than sending the event again.
        this.state = 1;
        result = VkaRemoteDataSource.trackEvent(this.source, this.account, request, this.linkUrl, this);
        if (result == suspended) {
          return suspended;
        }
        break;
      case 1: {
        FintsCodec.throwCause(result);
        break;
      }
      default: {
        // The exception message for an unknown state is assembled in place. Slot 22 comes from a
        // constant pair and each other slot is XOR-derived from one already set, so the order of
        // the statements matters.
        char[] chars = new char[47];
        chars[22] = (char) (0xffffa850 ^ 0xffffa835);
        chars[16] = (char) (chars[22] ^ 0x45);
        chars[46] = (char) (chars[22] ^ 0);
        chars[21] = (char) (chars[46] ^ 0x17);
        chars[1] = (char) (chars[21] ^ 0x13);
        chars[25] = (char) (chars[46] ^ 0xc);
        chars[0] = (char) (chars[21] ^ 0x11);
        chars[40] = (char) (chars[22] ^ 0x17);
        chars[14] = (char) (chars[25] ^ 0xc);
        chars[31] = (char) (chars[25] ^ 0x4e);
        chars[34] = (char) (chars[16] ^ 0x49);
        chars[26] = (char) (chars[14] ^ 0xb);
        chars[6] = (char) (chars[14] ^ 0xa);
        chars[45] = (char) (chars[34] ^ 7);
        chars[12] = (char) (chars[0] ^ 0x16);
        chars[13] = (char) (chars[40] ^ 0x1f);
        chars[28] = (char) (chars[22] ^ 0xa);
        chars[24] = (char) (chars[14] ^ 0x42);
        chars[43] = (char) (chars[40] ^ 6);
        chars[42] = (char) (chars[16] ^ 0x55);
        chars[20] = (char) (chars[31] ^ 0x48);
        chars[37] = (char) (chars[31] ^ 7);
        chars[18] = (char) (chars[13] ^ 8);
        chars[5] = (char) (chars[26] ^ 0x1a);
        chars[7] = (char) (chars[21] ^ 0x52);
        chars[30] = (char) (chars[6] ^ 0xa);
        chars[32] = (char) (chars[28] ^ 0x4f);
        chars[41] = (char) (chars[6] ^ 0);
        chars[36] = (char) (chars[16] ^ 0x48);
        chars[11] = (char) (chars[30] ^ 0x16);
        chars[44] = (char) (chars[18] ^ 0xc);
        chars[9] = (char) (chars[11] ^ 1);
        chars[27] = (char) (chars[41] ^ 0x19);
        chars[10] = (char) (chars[22] ^ 0);
        chars[39] = (char) (chars[37] ^ 0x4f);
        chars[29] = (char) (chars[6] ^ 4);
        chars[38] = (char) (chars[34] ^ 0xa);
        chars[8] = (char) (chars[5] ^ 0x53);
        chars[2] = (char) (chars[31] ^ 0x4b);
        chars[19] = (char) (chars[25] ^ 0xf);
        chars[23] = (char) (chars[41] ^ 0x4f);
        chars[33] = (char) (chars[21] ^ 5);
        chars[4] = (char) (chars[40] ^ 0x52);
        chars[35] = (char) (chars[26] ^ 0x1a);
        chars[17] = (char) (chars[27] ^ 0x14);
        chars[15] = (char) (chars[37] ^ 7);
        chars[3] = (char) (chars[1] ^ 0xd);
        String message = new String(chars).intern();
        throw new IllegalStateException(message);
      }
    }
    // Both successful paths end here, and trackEvent's own result is not passed on.
    return Defaults2.INSTANCE;
  }

  @Override
  public final Object apply(Object obj, Object obj2) {
    // Casts the first argument to ConfigProvider and the second to Continuation2, then starts the
    // new instance with Defaults2.INSTANCE.
    return ((NotifyLinkClickedCoroutine) (Object) create((ConfigProvider) obj, (Continuation2) obj2)).invokeSuspend(Defaults2.INSTANCE);
  }

  public NotifyLinkClickedCoroutine(VkaRemoteDataSource vkaRemoteDataSource, ClientConfig clientConfig, String str, Continuation2<? super NotifyLinkClickedCoroutine> continuation) {
    super(2, (Continuation2) continuation);
    this.source = vkaRemoteDataSource;
    this.account = clientConfig;
    this.linkUrl = str;
  }
}
