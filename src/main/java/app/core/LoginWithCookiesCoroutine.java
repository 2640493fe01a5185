/*
 * Runs one login step as a resumable state machine. On first entry it takes a
 * TradingWebViewViewModel from the value provider and asks it to fetch a token using the request's
 * stamp and label, the cookies and the session's authContext. On resumption it returns that call's
 * result. transform starts a fresh copy for a given continuation, and charTable builds the text of
 * the error raised for an unknown state.
 */
package app.core;

@DebugMetadata(c = "de.jaldavik.sdepot.feature.neoprocess.if_login.implementation.IFLoginUseCase$loginWithCookies$1", f = "IFLoginUseCase.kt", l = 155, m = "invokeSuspend")
public final class LoginWithCookiesCoroutine extends CoroutineLambda implements Transformer {

  public final LoginRequests.Search request;
  public final Repository2 session;
  public final String cookies;
  public final ValueProvider3<TradingWebViewViewModel> valueProvider;
  /**
   * 0 means the fetch has not started and 1 means it has. Any other value ends in the
   * IllegalStateException below.
   */
  public int state;

  @Override
  public final Object invokeSuspend(Object result) {
    final CoroutineState suspended = CoroutineState.SUSPENDED;
    switch (this.state) {
      case 0:
        // The value passed in is checked with FintsCodec.throwCause before any work, in both
        // states.
        FintsCodec.throwCause(result);
        final TradingWebViewViewModel value = this.valueProvider.getValue();
        final LoginRequests.Search request = this.request;
        final long stamp = request.stamp;
        final String label = request.label;
        final ResultCallbackReceiver authContext = this.session.authContext;
        String cookies = this.cookies;
        // The state moves to 1 before the call. If the call returns SUSPENDED and the coroutine
        // later resumes, the resumed value enters case 1 instead of starting the fetch again.
        this.state = 1;
        // The same authContext fills two argument positions, and null precedes the continuation.
        result = value.fetchSbrokerToken(stamp, cookies, label, authContext, authContext, null, this);
        if (result == suspended) {
          return suspended;
        }
        break;
      case 1:
        FintsCodec.throwCause(result);
        break;
      default:
        // The message text comes from charTable rather than a literal.
        String message = new String(charTable(918229307 - -1153513137 + 125)).intern();
        throw new IllegalStateException(message);
    }
    return result;
  }

  @Override
  public final Object transform(Object obj) {
    Continuation2 completion = (Continuation2) obj;
    // Each call builds a new instance sharing the same request, session, cookies and provider, so
    // its state starts at 0. It runs the instance at once with Defaults2.INSTANCE.
    return new LoginWithCookiesCoroutine(this.request, this.session, this.cookies, this.valueProvider, completion).invokeSuspend(Defaults2.INSTANCE);
  }

  public LoginWithCookiesCoroutine(LoginRequests.Search search, Repository2 repository2, String str, ValueProvider3<TradingWebViewViewModel> valueProvider3, Continuation2<? super LoginWithCookiesCoroutine> continuation) {
    super(1, (Continuation2) continuation);
    this.request = search;
    this.session = repository2;
    this.cookies = str;
    this.valueProvider = valueProvider3;
  }

  /**
   * Fills 47 chars by XOR. Slot 23 comes from the seed and each other slot from a slot assigned
   * earlier, so reordering the statements would read unset zero chars.
   */
  private static char[] charTable(int seed) {
    char[] chars = new char[47];
    chars[23] = (char) (seed ^ 0x4849);
    chars[9] = (char) (chars[23] ^ 0x52);
    chars[4] = (char) (chars[23] ^ 0);
    chars[2] = (char) (chars[9] ^ 0x1e);
    chars[38] = (char) (chars[9] ^ 0x11);
    chars[16] = (char) (chars[4] ^ 0);
    chars[13] = (char) (chars[2] ^ 1);
    chars[42] = (char) (chars[23] ^ 0x55);
    chars[35] = (char) (chars[38] ^ 0x17);
    chars[24] = (char) (chars[4] ^ 7);
    chars[36] = (char) (chars[4] ^ 0x48);
    chars[30] = (char) (chars[16] ^ 0x45);
    chars[3] = (char) (chars[13] ^ 1);
    chars[37] = (char) (chars[30] ^ 0x45);
    chars[31] = (char) (chars[2] ^ 0x4b);
    chars[29] = (char) (chars[2] ^ 7);
    chars[33] = (char) (chars[2] ^ 0x1b);
    chars[11] = (char) (chars[42] ^ 6);
    chars[6] = (char) (chars[3] ^ 3);
    chars[34] = (char) (chars[11] ^ 0x1a);
    chars[40] = (char) (chars[37] ^ 0x52);
    chars[44] = (char) (chars[6] ^ 6);
    chars[0] = (char) (chars[36] ^ 0xb);
    chars[26] = (char) (chars[24] ^ 0x49);
    chars[8] = (char) (chars[3] ^ 0x4b);
    chars[20] = (char) (chars[8] ^ 0x48);
    chars[12] = (char) (chars[23] ^ 0x55);
    chars[28] = (char) (chars[23] ^ 0x4f);
    chars[32] = (char) (chars[37] ^ 0);
    chars[25] = (char) (chars[30] ^ 0xc);
    chars[27] = (char) (chars[12] ^ 3);
    chars[41] = (char) (chars[30] ^ 0xa);
    chars[19] = (char) (chars[44] ^ 0xf);
    chars[43] = (char) (chars[26] ^ 0x1a);
    chars[46] = (char) (chars[16] ^ 0x45);
    chars[22] = (char) (chars[30] ^ 0);
    chars[5] = (char) (chars[38] ^ 0x17);
    chars[14] = (char) (chars[41] ^ 0xa);
    chars[21] = (char) (chars[25] ^ 0x1b);
    chars[10] = (char) (chars[13] ^ 8);
    chars[1] = (char) (chars[46] ^ 4);
    chars[15] = (char) (chars[29] ^ 0x4c);
    chars[7] = (char) (chars[38] ^ 0x43);
    chars[45] = (char) (chars[46] ^ 0xb);
    chars[18] = (char) (chars[0] ^ 6);
    chars[39] = (char) (chars[32] ^ 0x4f);
    chars[17] = (char) (chars[10] ^ 7);
    return chars;
  }
}
