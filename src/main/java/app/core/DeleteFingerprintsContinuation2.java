/*
 * Keeps the suspended state of BannerViewModel's delete-fingerprints-and-retry call, and re-enters
 * that call through BannerViewModel.trackUrlHost when it is resumed.
 */
package app.core;

@CoroutineDebugInfo(
   c = "de.jaldavik.sdepot.feature.portfolio.content.banner.implementation.BannerViewModel",
   f = "BannerViewModel.kt",
   l = {137},
   m = "deleteFingerprintsAndRetryTrackLinkClicked"
)
public final class DeleteFingerprintsContinuation2 extends SuspendFunctionContinuation {
   public Object result;
   public int resumeFlags;
   public BannerViewModel currentViewModel;
   public ClientConfig fingerprint;
   public final BannerViewModel viewModel;

   public DeleteFingerprintsContinuation2(BannerViewModel viewModel, ContinuationType<? super DeleteFingerprintsContinuation2> continuation) {
      super((ContinuationType)continuation);
      this.viewModel = viewModel;
   }

   @Override
   public final Object m(Object result) {
      this.result = result;
      // Sets the sign bit of the state flags before re-entering the suspend function.
      this.resumeFlags |= Integer.MIN_VALUE;
      // The two other arguments are null, and this object is passed as the continuation, carrying
      // the stored result and flags.
      return BannerViewModel.trackUrlHost(this.viewModel, null, null, this);
   }
}
