/*
 * Provides a coroutine that is also its own job, tying a result-producing block to job completion.
 * The constructor links to the parent job found in the supplied context and keeps a context that
 * also holds this coroutine. A result arrives through resumeWith, which turns a failed result into
 * a HandledFailure and moves the job to completing once, then calls afterResume. The final state
 * later reaches onCompletionInternal, which hands it to onCancelled or l0. m0 starts the block in
 * one of several modes, each ending in resumeWith.
 */
package app.core;

@SuppressWarnings("unchecked")
public abstract class AbstractCoroutine<T> extends JobSupport implements Continuation2<T>,
    ConfigProvider {
  public final Context2 context;

  public AbstractCoroutine(Context2 context, boolean active) {
    super(active);
    // The parent is read from the context as passed in, so it is found before this coroutine is
    // added to the context on the next line.
    initParentJob(context.getElement(Job.Key2.INSTANCE));
    this.context = context.plus(this);
  }

  /**
   * Returns the simple class name followed by a fixed 14-character suffix built here one character
   * at a time.
   */
  @Override public final String cancellationMessage() {
    String simpleName = getClass().getSimpleName();
    char[] cs = new char[14];
    cs[10] = (char) (0xffffa2ac ^ 0xffffa2c0);
    cs[8] = (char) (cs[10] ^ 0xf);
    cs[1] = (char) (cs[10] ^ 0x1b);
    cs[6] = (char) (cs[1] ^ 0x16);
    cs[12] = (char) (cs[1] ^ 0x12);
    cs[11] = (char) (cs[6] ^ 0xd);
    cs[9] = (char) (cs[6] ^ 4);
    cs[2] = (char) (cs[10] ^ 0xd);
    cs[4] = (char) (cs[6] ^ 0x41);
    cs[13] = (char) (cs[6] ^ 5);
    cs[5] = (char) (cs[2] ^ 2);
    cs[0] = (char) (cs[5] ^ 0x43);
    cs[3] = (char) (cs[12] ^ 0x16);
    cs[7] = (char) (cs[13] ^ 0xa);
    return simpleName.concat(new String(cs).intern());
  }

  @Override
  public final void handleCompletionHandlerException(SdkException exception) {
    // Exceptions thrown by completion handlers go to the context's exception handling rather than
    // propagating to the caller.
    ExceptionHandlers.handleException(context, exception);
  }

  @Override public final Context2 getContext() {
    return context;
  }

  @Override public String jobName() {
    return super.jobName();
  }

  @Override public boolean isActive() {
    return super.isActive();
  }

  @Override
  public final void onCompletionInternal(Object state) {
    // A HandledFailure state means the job ended with an exception, and a nonzero handled flag,
    // read through its atomic updater, is passed on as true. Any other state is taken as the
    // success value and cast to T unchecked, so a wrong type only fails where l0 uses it.
    if (state instanceof HandledFailure) {
      final HandledFailure handledFailure = (HandledFailure) state;
      onCancelled(handledFailure.cause, HandledFailure.HANDLED_UPDATER.get(handledFailure) != 0);
    } else {
      l0((T) state);
    }
  }

  @Override public final Context2 getConfig() {
    return context;
  }

  public void onCancelled(Throwable cause, boolean handled) {}

  public void l0(T value) {}

  /**
   * Runs after this coroutine was resumed with its final state (resumeWith), where
   * afterCompletion runs for a completion from elsewhere (the last child finishing). Both are the
   * same unless a subclass, such as ScopedContinuation, hands the two on differently.
   */
  public void afterResume(Object state) {
    afterCompletion(state);
  }

  @Override
  public final void resumeWith(Object result) {
    Throwable exception = Result.getError(result);
    if (exception != null) {
      // The failure is wrapped with handled set to false, so onCompletionInternal later routes it
      // to onCancelled with its cause.
      result = new HandledFailure(exception, false);
    }
    final Object state = makeCompletingOnce(result);
    // The DateUtils2.keyTwo result means afterResume must not run for this call.
    if (state == AppUtils2.keyTwo) return;
    afterResume(state);
  }

  /**
   * Starts {@code block} with {@code receiver} in the given start mode, which is 1-based.
   */
  public final void m0(int start, AbstractCoroutine receiver, Combiner block) {
    if (start == 0) {
      // A start value of 0 has no mode and is rejected with a NullPointerException.
      throw null;
    }
    // Modes are 0-based after this step: for example start 4 gives mode 3. Mode 1 matches no
    // branch and does nothing, and values above 4 throw SdkException.
    int mode = start - 1;
    if (mode != 0) {
      if (mode != 1) {
        if (mode != 2) {
          if (mode != 3) {
            throw new SdkException();
          }
          Object result;
          completed: {
            try {
              Context2 currentContext = context;
              // The block runs on the calling thread with this coroutine's thread context
              // installed, and the finally restores the previous context even if the block throws.
              Object oldState = ThreadContext.updateThreadContext(currentContext, null);
              try {
                kotlin.jvm.internal.TypeIntrinsics.beforeCheckcastToFunctionOfArity(block, 2);
                result = block.apply(receiver, this);
              } finally {
                ThreadContext.restoreThreadContext(currentContext, oldState);
              }
            } catch (Throwable e) {
              // A thrown exception becomes a failure result and skips the suspension check, so
              // resumeWith still receives it.
              result = FintsCodec.createFailure(e);
              break completed;
            }
            if (result == CoroutineState.SUSPENDED) {
              // A suspended block resumes this coroutine itself later, so calling resumeWith now
              // would complete it too early.
              return;
            }
          }
          resumeWith(result);
        } else {
          char[] cs = new char[6];
          cs[2] = (char) (0xffff952b ^ 0xffff9543);
          cs[1] = (char) (cs[2] ^ 0x1c);
          cs[5] = (char) (cs[2] ^ 0x56);
          cs[3] = (char) (cs[1] ^ 0x1d);
          cs[0] = (char) (cs[1] ^ 0x48);
          cs[4] = (char) (cs[3] ^ 0x1a);
          Checks.requireNonNullParam(block, new String(cs).intern());
          // Builds a continuation from the block and resumes it directly, without going through
          // NoCookieJar.dispatchResume as mode 0 does.
          CommonUtils.intercepted(CommonUtils.createHandler(receiver, this, block))
              .resumeWith(Defaults2.INSTANCE);
        }
      }
    } else {
      try {
        NoCookieJar.dispatchResume(CommonUtils.intercepted(CommonUtils.createHandler(receiver,
            this, block)), Defaults2.INSTANCE, null);
      } catch (Throwable e) {
        // The job is completed with the failure before the exception is rethrown to the caller.
        resumeWith(FintsCodec.createFailure(e));
        throw e;
      }
    }
  }
}
