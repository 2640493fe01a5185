/*
 * A suspend lambda that checks the portfolio interactor and, only when it reports paused, runs
 * ShowDialogCoroutine on the AppState dispatcher through withContext. label records where to
 * resume: 0 on first entry and 1 after withContext has suspended. create builds a fresh copy bound
 * to the same view model. invoke builds one and runs it at once with Defaults2.INSTANCE. Returning
 * SUSPENDED hands control back to the caller, and invokeSuspend is later entered again with label
 * 1.
 */
package app.core;

@DebugMetadata(c = "de.jaldavik.sdepot.feature.portfolio.implementation.PortfolioViewModel$showSCDRestDeleteDialogIfNeeded$1", f = "PortfolioViewModel.kt", l = {273}, m = "invokeSuspend")
public final class PortfolioSCDDialogCoroutine extends LambdaBase implements Combiner {
  // This is set to 1 just before the suspending call, so a later entry skips the interactor check.
  public int label;
  public final PortfolioViewModel viewModel;

  public PortfolioSCDDialogCoroutine(PortfolioViewModel viewModel, Continuation2<? super PortfolioSCDDialogCoroutine> continuation) {
    super(2, (Continuation2) continuation);
    this.viewModel = viewModel;
  }

  @Override
  public final Continuation2<Defaults2> create(Object obj, Continuation2<?> continuation) {
    return (Continuation2<Defaults2>) (Continuation2) new PortfolioSCDDialogCoroutine(this.viewModel, (Continuation2) continuation);
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    // The first argument is cast to ConfigProvider, but create ignores it. Only the view model and
    // the continuation carry over to the new instance.
    return ((PortfolioSCDDialogCoroutine) (Object) create((ConfigProvider) obj, (Continuation2) obj2)).invokeSuspend(Defaults2.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    CoroutineSingletons suspended = CoroutineSingletons.SUSPENDED;
    int i = label;
    // Any label other than 0 or 1 is not a state this machine can reach, so it builds a message
    // and throws IllegalStateException.
    if (i != 0) {
      if (i != 1) {
        char[] chars = new char[47];
        chars[30] = (char) (0x1fee ^ 0x1f8b);
        chars[43] = (char) (chars[30] ^ 17);
        chars[28] = (char) (chars[30] ^ 10);
        chars[39] = (char) (chars[43] ^ 27);
        chars[3] = (char) (chars[30] ^ 9);
        chars[27] = (char) (chars[28] ^ 25);
        chars[19] = (char) (chars[27] ^ 16);
        chars[41] = (char) (chars[43] ^ 27);
        chars[34] = (char) (5 ^ chars[3]);
        chars[16] = (char) (chars[39] ^ 79);
        chars[44] = (char) (chars[30] ^ 12);
        chars[2] = (char) (9 ^ chars[30]);
        chars[22] = (char) (chars[19] ^ 3);
        chars[1] = (char) (chars[27] ^ 23);
        chars[12] = (char) (chars[16] ^ 85);
        chars[23] = (char) (chars[41] ^ 79);
        chars[7] = (char) (chars[30] ^ 69);
        chars[37] = (char) (chars[28] ^ 79);
        chars[11] = (char) (chars[34] ^ 26);
        chars[10] = (char) (chars[30] ^ 0);
        chars[13] = (char) (chars[11] ^ 30);
        chars[36] = (char) (13 ^ chars[30]);
        chars[6] = (char) (10 ^ chars[30]);
        chars[45] = (char) (2 ^ chars[2]);
        chars[38] = (char) (chars[43] ^ 23);
        chars[8] = (char) (chars[1] ^ 70);
        chars[17] = (char) (chars[11] ^ 17);
        chars[46] = (char) (10 ^ chars[41]);
        chars[24] = (char) (chars[2] ^ 75);
        chars[42] = (char) (3 ^ chars[27]);
        chars[21] = (char) (chars[42] ^ 7);
        chars[14] = (char) (chars[42] ^ 16);
        chars[29] = (char) (75 ^ chars[7]);
        chars[5] = (char) (24 ^ chars[2]);
        chars[15] = (char) (66 ^ chars[30]);
        chars[25] = (char) (5 ^ chars[2]);
        chars[20] = (char) (6 ^ chars[44]);
        chars[26] = (char) (11 ^ chars[22]);
        chars[33] = (char) (30 ^ chars[34]);
        chars[4] = (char) (82 ^ chars[21]);
        chars[32] = (char) (76 ^ chars[2]);
        chars[18] = (char) (11 ^ chars[26]);
        chars[40] = (char) (31 ^ chars[13]);
        chars[35] = (char) (27 ^ chars[20]);
        chars[31] = (char) (78 ^ chars[25]);
        chars[9] = (char) (20 ^ chars[19]);
        chars[0] = (char) (12 ^ chars[28]);
        String message = new String(chars).intern();
        throw new IllegalStateException(message);
      }
      // With label 1 this resumes after withContext. The resumed result goes through
      // FintsCodec.throwCause, then the method returns Defaults2.INSTANCE without checking the
      // interactor again.
      FintsCodec.throwCause(obj);
    } else {
      FintsCodec.throwCause(obj);
      PortfolioViewModel model = viewModel;
      // When the interactor is not paused, nothing is dispatched and the coroutine finishes on its
      // first entry.
      if (model.getPortfolioInteractor2().isPaused()) {
        AbstractNamedObject ab4 = AppState.dispatcher;
        ShowDialogCoroutine continuation = new ShowDialogCoroutine(model, null);
        // label must be set before withContext, because a suspended call resumes this same object
        // and that entry must take the label 1 branch.
        this.label = 1;
        // If withContext finishes without suspending, control falls through and returns
        // Defaults2.INSTANCE at once.
        if (LazyFactory.withContext(ab4, continuation, this) == suspended) {
          return suspended;
        }
      }
    }
    return Defaults2.INSTANCE;
  }
}
