/*
 * Loads a url in a WebView and sets the toolbar title, both taken from the navigation arguments.
 * The view binding lives from onCreateView to onDestroyView, and onViewCreated uses it after each
 * null check. A chrome client that gets this fragment and a separate web client are installed
 * before the page loads, and JavaScript is enabled.
 */
package de.jaldavik.sdepot.feature.settings.implementation;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavArgsLazy;
import app.core.FragmentUiKt;
import app.core.PairArgs;
import app.core.ProgressChromeClient;
import app.core.NoRedirectWebViewClient;
import app.core.ServiceRegistry;
import app.core.WebViewBinding2;
import de.jaldavik.sdepot.feature.shared.ui.navigator.jetpack.arch.mvvm.platform.ArgumentsProvider;
import app.core.JavaClassRefs;
import app.core.h62;

/**
 * Shows a page in a WebView. The url and the bar's title both come from the navigation
 * arguments.
 */
public final class WebviewFragment extends Fragment {
   public WebViewBinding2 binding;
   /**
    * The arguments are parsed from the fragment's arguments on the first getValue and reused
    * afterwards.
    */
   public final NavArgsLazy navArgs = new NavArgsLazy<>(ServiceRegistry.wrap(PairArgs.class), new ArgumentsProvider(this));

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
      // Keeps the binding so the later lifecycle calls can reach the WebView; it is null outside
      // the view's lifetime.
      return (ConstraintLayout) (binding = WebViewBinding2.inflate(inflater, group)).rootView;
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      // ProgressChromeClient reads binding, so the WebView is destroyed before binding goes.
      ((WebView) binding.webView).destroy();
      // Clearing the binding stops the fragment from holding the destroyed view tree.
      binding = null;
   }

   @Override
   @SuppressLint(value = {"SetJavaScriptEnabled"})
   public final void onViewCreated(View hostView, Bundle savedInstanceState) {
      char[] arrayOfChar = new char[4];
      arrayOfChar[3] = (char) (0xffffeeb4 ^ 0xffffeec3);
      arrayOfChar[1] = (char) (arrayOfChar[3] ^ 0x1e);
      arrayOfChar[0] = (char) (arrayOfChar[3] ^ 1);
      arrayOfChar[2] = (char) (arrayOfChar[3] ^ 0x12);
      h62.f(hostView, new String(arrayOfChar).intern());
      // super is called after the check on hostView, so the check runs first.
      super.onViewCreated(hostView, savedInstanceState);
      WebViewBinding2 webViewBinding = this.binding;
      h62.c(webViewBinding);
      WebView webView = (WebView) webViewBinding.webView;
      // The chrome client gets this fragment and is installed before any page loads.
      ProgressChromeClient chromeClient = new ProgressChromeClient(this);
      webView.setWebChromeClient(chromeClient);
      NoRedirectWebViewClient webViewClient = new NoRedirectWebViewClient();
      webView.setWebViewClient(webViewClient);
      Activity activity = this.getActivity();
      // The title is set only while an activity is present; without one the url still loads.
      if (activity != null) {
         PairArgs arguments = (PairArgs) this.navArgs.getValue();
         // On the bar itself: the destination's label set there takes no window title after it.
         FragmentUiKt.setToolbarTitle(this, arguments.title);
      }

      WebViewBinding2 webViewBinding2 = this.binding;
      h62.c(webViewBinding2);
      // getValue returns the cached arguments, the same ones used for the title.
      PairArgs args = (PairArgs) this.navArgs.getValue();
      ((WebView) webViewBinding2.webView).loadUrl(args.url);

      WebViewBinding2 webViewBinding3 = this.binding;
      h62.c(webViewBinding3);
      ((WebView) webViewBinding3.webView).getSettings().setJavaScriptEnabled(true);
   }
}
