/*
 * Switches a WebView page between its normal layout and a fullscreen custom view, and shows or
 * hides a progress indicator while pages load. onShowCustomView hides the system bars, both
 * navigation views and the coordinator, then adds the page's view to the content container.
 * onHideCustomView undoes those steps and removes that view. The two callbacks share customView
 * and the insets controller kept in the fragment's job field, so a hide relies on an earlier show
 * having stored both. onProgressChanged works on its own, reading the fragment binding afresh on
 * each call.
 */
package app.core;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import com.google.android.material.appbar.AppBarLayout;

import de.jaldavik.ui.core.toolbar.NBFNavigation;

import de.jaldavik.sdepot.feature.investment_idea.implementation.NewsFragment;

public final class FullscreenChromeClient extends WebChromeClient {
    /**
     * Captured once in the constructor; hidden while a custom view is shown and made visible again
     * on hide.
     */
    public final CoordinatorLayout coordinatorLayout;

    /**
     * Receives the custom view when fullscreen starts and gives it up again on hide.
     */
    public final LinearLayout contentContainer;

    /**
     * Non-null only between onShowCustomView and onHideCustomView; it tells onHideCustomView which
     * view to remove.
     */
    public View customView;

    /**
     * One instance is shared by every custom view shown, so all of them get the same full-size
     * layout.
     */
    public final LinearLayout.LayoutParams fullscreenParams;

    public final NewsFragment fragment;

    /**
     * WebChromeClient to handle page progress and fullscreen custom view switching
     */
    public FullscreenChromeClient(NewsFragment fragment) {
        super();

        this.fragment = fragment;
        // The binding must already exist when this client is built: it is checked against null and
        // its coordinator and content views are stored, so later binding changes are not seen by
        // these fields.
        InvestmentIdeaBinding binding = fragment.binding;
        // Builds the label for the null check on the coordinator view; as elsewhere, each char
        // comes by XOR from one set before it.
        char[] chars = new char[21];
        chars[9] = (char) (0x38bb ^ 0x38cf);
        chars[20] = (char) (chars[9] ^ 0);
        chars[16] = (char) (chars[20] ^ 0x1a);
        chars[2] = (char) (chars[20] ^ 2);
        chars[4] = (char) (chars[16] ^ 0x1d);
        chars[14] = (char) (chars[2] ^ 0x35);
        chars[5] = (char) (chars[9] ^ 0);
        chars[8] = (char) (chars[5] ^ 0x1a);
        chars[17] = (char) (chars[16] ^ 0x1a);
        chars[10] = (char) (chars[2] ^ 0x3f);
        chars[13] = (char) (chars[20] ^ 0x15);
        chars[3] = (char) (chars[13] ^ 4);
        chars[18] = (char) (chars[4] ^ 0x16);
        chars[7] = (char) (chars[8] ^ 0xb);
        chars[19] = (char) (chars[4] ^ 0x1d);
        chars[11] = (char) (chars[17] ^ 0x10);
        chars[15] = (char) (chars[16] ^ 1);
        chars[6] = (char) (chars[4] ^ 0x1e);
        chars[0] = (char) (chars[11] ^ 0xd);
        chars[12] = (char) (chars[8] ^ 0xb);
        chars[1] = (char) (chars[13] ^ 0xf);
        Intrinsics.checkNotNull(binding);
        CoordinatorLayout coordinator = binding.coordinator;
        Intrinsics.checkNotNullExpressionValue(coordinator, new String(chars).intern());
        coordinatorLayout = coordinator;
        binding = fragment.binding;
        char[] chars2 = new char[20];
        chars2[2] = (char) (0xffffefd9 ^ 0xffffefaf);
        chars2[5] = (char) (chars2[2] ^ 2);
        chars2[3] = (char) (chars2[5] ^ 0x11);
        chars2[17] = (char) (chars2[5] ^ 0x11);
        chars2[19] = (char) (chars2[17] ^ 0x11);
        chars2[7] = (char) (chars2[5] ^ 0x11);
        chars2[18] = (char) (chars2[3] ^ 0xb);
        chars2[12] = (char) (chars2[2] ^ 0x13);
        chars2[11] = (char) (chars2[5] ^ 0x10);
        chars2[13] = (char) (chars2[3] ^ 4);
        chars2[8] = (char) (chars2[19] ^ 0x1a);
        chars2[16] = (char) (chars2[19] ^ 6);
        chars2[15] = (char) (chars2[18] ^ 0xf);
        chars2[0] = (char) (chars2[16] ^ 0x1b);
        chars2[1] = (char) (chars2[2] ^ 0x18);
        chars2[9] = (char) (chars2[7] ^ 0x11);
        chars2[14] = (char) (chars2[2] ^ 0x26);
        chars2[10] = (char) (chars2[11] ^ 0x2d);
        chars2[6] = (char) (chars2[8] ^ 3);
        chars2[4] = (char) (chars2[15] ^ 0x12);
        Intrinsics.checkNotNull(binding);
        LinearLayout content = binding.content;
        Intrinsics.checkNotNullExpressionValue(content, new String(chars2).intern());
        contentContainer = content;
        // -1 for width and height is LayoutParams.MATCH_PARENT, so a custom view fills the content
        // container in both directions.
        fullscreenParams = new LinearLayout.LayoutParams(-1, -1);
    }

    /**
     * Reverses onShowCustomView: brings back the coordinator, both navigation views and the system
     * bars, then drops the custom view.
     */
    @Override
    public final void onHideCustomView() {
        super.onHideCustomView();
        this.coordinatorLayout.setVisibility(View.VISIBLE);
        NBFNavigation navigation = FragmentUiKt.findNavigation(this.fragment);
        if (navigation != null) {
            navigation.setVisibility(View.VISIBLE);
        }
        View bottomNavigation = FragmentUiKt.findBottomNavigation(this.fragment);
        if (bottomNavigation != null) {
            bottomNavigation.setVisibility(View.VISIBLE);
        }
        // job holds the controller created in onShowCustomView; it is null if no custom view was
        // ever shown, and then the bars are left as they are.
        WindowInsetsControllerCompat controller = this.fragment.job;
        if (controller != null) {
            controller.show(WindowInsetsCompat.Type.systemBars());
        }
        // Guards against a hide without a prior show, when there is no view to remove.
        if (this.customView != null) {
            this.contentContainer.removeView(this.customView);
        }
        // Clearing the field makes a repeated hide leave the container untouched.
        this.customView = null;
    }

    /**
     * WebView reports progress from 0 to 100; below 100 the indicator may be shown, at exactly 100
     * it is hidden, and any other value changes nothing.
     */
    @Override
    public final void onProgressChanged(WebView view, int progress) {
        super.onProgressChanged(view, progress);
        View progress2 = null;
        if (progress < 100) {
            // The binding is re-read and null-checked on every call because it may be null here.
            InvestmentIdeaBinding binding = this.fragment.binding;
            boolean z = false;
            if (binding != null) {
                View progress3 = binding.progress;
                // 8 is View.GONE, so the indicator is made visible only if it was gone and an
                // INVISIBLE one stays as it is. Example: progress 40 with the indicator gone turns
                // it visible; the later call with 100 hides it again.
                if (progress3 != null && progress3.getVisibility() == 8) {
                    z = true;
                }
            }
            if (z) {
                InvestmentIdeaBinding binding2 = this.fragment.binding;
                View progress4 = binding2 != null ? binding2.progress : null;
                if (progress4 != null) {
                    progress4.setVisibility(View.VISIBLE);
                }
            }
        }
        if (progress == 100) {
            InvestmentIdeaBinding binding3 = this.fragment.binding;
            if (binding3 != null) {
                progress2 = binding3.progress;
            }
            if (progress2 != null) {
                progress2.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Takes over the screen for the page's view and records what onHideCustomView needs to
     * restore.
     */
    @Override
    public final void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback) {
        char[] chars = new char[4];
        chars[0] = (char) (0x1165 ^ 0x1113);
        chars[2] = (char) (chars[0] ^ 0x13);
        chars[3] = (char) (chars[2] ^ 0x12);
        chars[1] = (char) (chars[3] ^ 0x1e);
        // Both arguments are null-checked, with labels built the same way, before the superclass
        // sees them.
        Intrinsics.checkNotNullParameter(view, new String(chars).intern());
        char[] chars2 = new char[8];
        chars2[0] = (char) (0xffff9890 ^ 0xffff98f3);
        chars2[1] = (char) (chars2[0] ^ 2);
        chars2[4] = (char) (chars2[0] ^ 1);
        chars2[5] = (char) (chars2[0] ^ 2);
        chars2[6] = (char) (chars2[5] ^ 2);
        chars2[2] = (char) (chars2[1] ^ 0xd);
        chars2[3] = (char) (chars2[2] ^ 0);
        chars2[7] = (char) (chars2[3] ^ 7);
        Intrinsics.checkNotNullParameter(callback, new String(chars2).intern());
        super.onShowCustomView(view, callback);
        NewsFragment host = this.fragment;
        // requireActivity needs the fragment to be attached; the controller is tied to the
        // activity window and kept in host.job so onHideCustomView can show the bars again.
        WindowInsetsControllerCompat controller = new WindowInsetsControllerCompat(host.requireActivity().getWindow(), view);
        host.job = controller;
        controller.hide(WindowInsetsCompat.Type.systemBars());
        NBFNavigation navigation = FragmentUiKt.findNavigation(host);
        if (navigation != null) {
            navigation.setVisibility(View.GONE);
        }
        View bottomNavigation = FragmentUiKt.findBottomNavigation(host);
        if (bottomNavigation != null) {
            bottomNavigation.setVisibility(View.GONE);
        }
        // Stored before it is added so that onHideCustomView removes the same instance.
        this.customView = view;
        view.setLayoutParams(this.fullscreenParams);
        // Hides the page layout, then appends the custom view with the full-size parameters set in
        // the constructor.
        this.coordinatorLayout.setVisibility(View.GONE);
        this.contentContainer.addView(this.customView);
    }
}
