/*
 * Coroutine body that registers a new device for one account and publishes the outcome to the view
 * model's registration results. It builds a request from the captured params, config and session.
 * It then looks up the account's first record and ends without emitting when there is no record,
 * reference or status. The label field keeps the resume point across the two suspending calls, the
 * registration request and the emit. create copies the captured values into a fresh instance, and
 * invoke runs that copy from the start.
 */
package app.core;

@DebugMetadata(c = "de.jaldavik.sdepot.feature.deviceIdentifikation.access.DeviceIdentificationAccessViewModel$registerNewDevice$1", f = "DeviceIdentificationAccessViewModel.kt", l = { 65,
    71 }, m = "invokeSuspend")
public final class RegisterDeviceContinuation extends LambdaBase implements Combiner {

  // Resume point: 0 before starting, 1 after the registration call suspended, 2 after the emit
  // suspended. It is set before each suspending call so that a resume enters the matching branch.
  public int label;

  public final DeviceAccessViewModel viewModel;

  public final CallbackReceiver params;

  public final ConfigCallback config;

  public final ResultListener3 session;

  public final long accountId;

  public RegisterDeviceContinuation(DeviceAccessViewModel viewModel, CallbackReceiver params,
      ConfigCallback config, ResultListener3 session, long accountId,
      Continuation2<? super RegisterDeviceContinuation> completion) {
    // The first argument, 2, matches the two parameters invoke takes. Completion is the
    // continuation handed to the base class along with it.
    super(2, (Continuation2) completion);
    this.viewModel = viewModel;
    this.params = params;
    this.config = config;
    this.session = session;
    this.accountId = accountId;
  }

  // Builds the 47-character message used for an invalid resume state. Slot 34 comes from the seed,
  // and every other slot is derived from it through a chain of XOR steps.
  private static char[] messageChars(int seed) {
    char[] cs = new char[47];
    cs[34] = (char) (0xffffb2b2 ^ seed);
    cs[6] = (char) (cs[34] ^ 6);
    cs[3] = (char) (cs[6] ^ 3);
    cs[22] = (char) (cs[3] ^ 9);
    cs[46] = (char) (cs[6] ^ 0xa);
    cs[37] = (char) (cs[46] ^ 0x45);
    cs[45] = (char) (cs[46] ^ 0xb);
    cs[20] = (char) (cs[22] ^ 0xa);
    cs[23] = (char) (cs[6] ^ 0x4f);
    cs[25] = (char) (cs[37] ^ 0x49);
    cs[11] = (char) (cs[22] ^ 0x16);
    cs[35] = (char) (cs[46] ^ 0x11);
    cs[9] = (char) (cs[20] ^ 0x1d);
    cs[17] = (char) (cs[9] ^ 0x10);
    cs[16] = (char) (cs[37] ^ 0);
    cs[29] = (char) (cs[35] ^ 0x1f);
    cs[42] = (char) (cs[9] ^ 7);
    cs[1] = (char) (cs[20] ^ 0xe);
    cs[41] = (char) (cs[17] ^ 0xd);
    cs[44] = (char) (cs[6] ^ 6);
    cs[13] = (char) (cs[34] ^ 4);
    cs[15] = (char) (cs[29] ^ 0x4c);
    cs[14] = (char) (cs[6] ^ 0xa);
    cs[5] = (char) (cs[34] ^ 0x1d);
    cs[30] = (char) (cs[13] ^ 8);
    cs[26] = (char) (cs[13] ^ 3);
    cs[2] = (char) (cs[46] ^ 9);
    cs[40] = (char) (cs[3] ^ 0x1e);
    cs[8] = (char) (cs[15] ^ 0);
    cs[12] = (char) (cs[26] ^ 0x1b);
    cs[39] = (char) (cs[23] ^ 0x4f);
    cs[19] = (char) (cs[8] ^ 0x41);
    cs[27] = (char) (cs[13] ^ 0x1b);
    cs[32] = (char) (cs[41] ^ 0x4f);
    cs[33] = (char) (cs[25] ^ 0x1e);
    cs[28] = (char) (cs[25] ^ 6);
    cs[0] = (char) (cs[11] ^ 0x10);
    cs[18] = (char) (cs[45] ^ 0xb);
    cs[4] = (char) (cs[30] ^ 0x45);
    cs[36] = (char) (cs[44] ^ 1);
    cs[10] = (char) (cs[0] ^ 6);
    cs[43] = (char) (cs[42] ^ 1);
    cs[24] = (char) (cs[5] ^ 0x53);
    cs[7] = (char) (cs[11] ^ 0x53);
    cs[21] = (char) (cs[26] ^ 0x1c);
    cs[31] = (char) (cs[27] ^ 0x51);
    cs[38] = (char) (cs[40] ^ 0x11);
    return cs;
  }

  @Override
  public final Continuation2<Defaults2> create(Object value, Continuation2<?> completion) {
    // All captured values are copied into the new instance, which starts with label 0, so each
    // invoke begins at the first branch.
    RegisterDeviceContinuation continuation = new RegisterDeviceContinuation(this.viewModel, this.params,
        this.config, this.session, this.accountId, (Continuation2) completion);
    return (Continuation2<Defaults2>) (Continuation2) continuation;
  }

  @Override
  public final Object invoke(Object value, Object completion) {
    RegisterDeviceContinuation continuation = (RegisterDeviceContinuation) (Object) create((ConfigProvider) value,
        (Continuation2) completion);
    // Defaults2.INSTANCE serves as the initial result for the first step.
    return continuation.invokeSuspend(Defaults2.INSTANCE);
  }

  // Coroutine state machine: label records where execution resumes.
  @Override
  public final Object invokeSuspend(Object result) {
    Object value = result;
    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    int state = this.label;
    DeviceAccessViewModel viewModel = this.viewModel;
    if (state == 0) {
      FintsCodec.throwCause(value);
      ScreenFactory2 factory = viewModel.requestFactory;
      ResultListener3 session = this.session;
      RegisterNewDeviceRequest request = factory.create(this.params, this.config, session);
      // Only the first record for the account is used. An empty list yields null, and the
      // coroutine then finishes without emitting anything.
      Invoice invoice = (Invoice) ListUtils.firstOrNull(viewModel.repository.findRecords(this.accountId));
      if (invoice == null) {
        return Defaults2.INSTANCE;
      } else {
        String reference = invoice.reference;
        if (reference == null) {
          return Defaults2.INSTANCE;
        } else {
          String status = invoice.status;
          if (status == null) {
            return Defaults2.INSTANCE;
          } else {
            long id = this.accountId;
            // Set before the call so that, if it suspends, the resume enters the state 1 branch
            // with the outcome as its result.
            this.label = 1;
            value = request.requestRegisterNewDevice(reference, status, id, this);
            // When the call completes without suspending, the outcome is handled here in the same
            // way as in the state 1 branch.
            if (value == suspended) {
              return suspended;
            } else {
              Outcome outcome = (Outcome) value;
              TaskRequest results = viewModel.registrationResults;
              // Advanced to 2 before emitting so that a suspended emit resumes in the final branch
              // rather than repeating the emit.
              this.label = 2;
              if (results.emit(outcome, this) == suspended) {
                return suspended;
              }
              return Defaults2.INSTANCE;
            }
          }
        }
      }
    } else if (state == 1) {
      FintsCodec.throwCause(value);
      // Resumed after the registration call suspended, so the incoming result is its outcome.
      Outcome outcome = (Outcome) value;
      TaskRequest results = viewModel.registrationResults;
      this.label = 2;
      if (results.emit(outcome, this) == suspended) {
        return suspended;
      }
      return Defaults2.INSTANCE;
    } else if (state == 2) {
      // Resumed after the emit suspended; the only step left is to finish.
      FintsCodec.throwCause(value);
      return Defaults2.INSTANCE;
    } else {
      // Any other label means the state machine was resumed in a state it never sets.
      char[] cs = messageChars((0x7d07ae0 ^ 0x4f6ec9ed) - 50);
      String s = new String(cs).intern();
      throw new IllegalStateException(s);
    }
  }
}
