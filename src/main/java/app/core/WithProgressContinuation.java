/*
 * Holds the suspension state for a coroutine call: invokeSuspend saves the resumed value and hands
 * this continuation back to FragmentUiKt.updateViewVisibility.
 */
package app.core;

@DebugMetadata(c = "de.jaldavik.sdepot.feature.shared.platform.FragmentExtensionsKt", f = "FragmentExtensions.kt", l = {31, 35,
        37}, m = "withProgress")
public final class WithProgressContinuation extends ContinuationImpl {

    public Object progressLabel;
    public Object progressValue;
    public Object receiver;
    public Object result;
    public int state;

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // Sets the sign bit of state while keeping its lower bits, before the continuation is
        // passed on.
        this.state |= Integer.MIN_VALUE;
        return FragmentUiKt.updateViewVisibility(null, 0, null, this);
    }

    public WithProgressContinuation(Continuation completion) {
        super(completion);
    }
}
