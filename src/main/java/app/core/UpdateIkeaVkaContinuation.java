/*
 * Holds the resume state for PortfolioViewModel.updateIkeaAndVka. On resume it stores the incoming
 * value, flags labelBits, and re-enters that method with itself as the continuation.
 */
package app.core;

@DebugMetadata(c = "de.jaldavik.sdepot.feature.portfolio.implementation.PortfolioViewModel", f = "PortfolioViewModel.kt", l = {151}, m = "updateIkeaAndVka")
public final class UpdateIkeaVkaContinuation extends SubscriptionHolder {
    public PortfolioViewModel ikeaState;
    public Object input;
    public int labelBits;
    public final PortfolioViewModel owner;

    public UpdateIkeaVkaContinuation(PortfolioViewModel portfolioViewModel, Continuation2<? super UpdateIkeaVkaContinuation> continuation) {
        super(continuation);
        this.owner = portfolioViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        // Only the sign bit is OR-ed in, so any label bits already in the low positions are kept.
        this.labelBits |= Integer.MIN_VALUE;
        return PortfolioViewModel.updateIkeaAndVka(this.owner, null, this);
    }
}
