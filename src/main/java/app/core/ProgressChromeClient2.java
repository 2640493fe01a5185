/*
 * Shows or hides the fragment's progress bar as its WebView reports load progress: below 100 a
 * GONE bar is made visible, and at 100 it is hidden.
 */
package app.core;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

import de.jaldavik.sdepot.feature.depot.overview.setup.implementation.DepotSetupAnalyticsWebviewFragment;

public final
class ProgressChromeClient2 extends WebChromeClient {
  public final DepotSetupAnalyticsWebviewFragment fragment;

  public ProgressChromeClient2(DepotSetupAnalyticsWebviewFragment depotSetupAnalyticsWebviewFragment) {
    super();
    this.fragment = depotSetupAnalyticsWebviewFragment;
  }

  @Override
  public final void onProgressChanged(WebView webView, int i) {
    DepotSetupAnalyticsWebviewFragment configurationsFragment = this.fragment;
    // Only a GONE bar is switched on; at 40 with the bar already visible nothing changes, since
    // the check for 100 below also fails.
    if (i < 100) {
      WebViewBinding2 configurationFragmentBinding = configurationsFragment.binding;
      // Each access requires a non-null binding, so progress callbacks must arrive while the
      // fragment still holds its binding.
      Checks.checkNotNull(configurationFragmentBinding);
      if (((ProgressBar) configurationFragmentBinding.progressBar).getVisibility() == View.GONE) {
        WebViewBinding2 configurationFragmentBinding2 = configurationsFragment.binding;
        Checks.checkNotNull(configurationFragmentBinding2);
        ((ProgressBar) configurationFragmentBinding2.progressBar).setVisibility(View.VISIBLE);
        return;
      }
    }
    if (i == 100) {
      WebViewBinding2 configurationFragmentBinding3 = configurationsFragment.binding;
      Checks.checkNotNull(configurationFragmentBinding3);
      ((ProgressBar) configurationFragmentBinding3.progressBar).setVisibility(View.GONE);
    }
  }
}
