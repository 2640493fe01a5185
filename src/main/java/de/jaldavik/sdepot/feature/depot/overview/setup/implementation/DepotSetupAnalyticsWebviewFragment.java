/*
 * Shows a web page inside a fragment and returns to the analytics setup screen on back.
 * onCreateView inflates a WebView binding, sets up a toolbar action and returns the root layout.
 * onViewCreated then attaches a progress chrome client and a no-redirect client, sets the activity
 * title to the privacy-policy string, loads a URL built from a character array, and registers a
 * back handler. The binding field is set in onCreateView and cleared in onDestroyView, so it may
 * only be read between those two calls.
 */
package de.jaldavik.sdepot.feature.depot.overview.setup.implementation;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jaldavik.mobile.android.invest.R;

import app.core.AppUtils2;
import app.core.BundleKey;
import app.core.Checks;
import app.core.Defaults2;
import app.core.FragmentUiKt;
import app.core.MessageQueues;
import app.core.NoRedirectWebViewClient;
import app.core.ProgressChromeClient2;
import androidx.fragment.app.Fragment;
import app.core.ToolbarAction;
import app.core.WebViewBinding2;

public final class DepotSetupAnalyticsWebviewFragment extends Fragment {
    /**
     * Holds the inflated binding only between onCreateView and onDestroyView and is null outside
     * that window, which is why every read below goes through Checks.checkNotNull.
     */
    public WebViewBinding2 binding;

    public static final int DEFAULT_ARG = 0;

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Builds the four-character parameter name from one seeded XOR value. Each later slot is
        // derived from a slot already set, so the assignment order matters and reordering the
        // lines would change the text.
        char[] cs = new char[4];
        cs[1] = (char) (0x1d99 ^ 0x1df0);
        cs[0] = (char) (cs[1] ^ 0x1f);
        cs[2] = (char) (cs[1] ^ 0xc);
        cs[3] = (char) (cs[2] ^ 0x12);
        // Rejects a null view before delegating to the superclass.
        Checks.requireNonNullParam(view, new String(cs).intern());
        super.onViewCreated(view, savedInstanceState);

        // The field is re-read and checked before each WebView access rather than kept in one
        // local, so each step fails fast if the binding was cleared.
        WebViewBinding2 webViewBinding = binding;
        Checks.checkNotNull(webViewBinding);
        WebView webView = (WebView) webViewBinding.webView;
        // The chrome client is given this fragment, and both clients are attached before loadUrl
        // below, so they are in place for the first page load.
        webView.setWebChromeClient(new ProgressChromeClient2(this));

        WebViewBinding2 webViewBinding2 = binding;
        Checks.checkNotNull(webViewBinding2);
        WebView webView2 = (WebView) webViewBinding2.webView;
        webView2.setWebViewClient(new NoRedirectWebViewClient());

        // getActivity returns null when the fragment is not attached, so the title is set only
        // while an activity is present.
        Activity activity = this.getActivity();
        if (activity != null) {
            activity.setTitle(this.getString(R.string.settings_privacy_policy_title));
        }

        WebViewBinding2 webViewBinding3 = binding;
        Checks.checkNotNull(webViewBinding3);
        WebView webView3 = (WebView) webViewBinding3.webView;
        // Assembles the 62-character URL with the same XOR chain. Slot 50 is the seed, and every
        // other slot is computed from a slot assigned earlier in this sequence, so these lines
        // must keep their order.
        char[] cs1 = new char[62];
        cs1[50] = (char) (0xffffde0d ^ 0xffffde6f);
        cs1[53] = (char) (cs1[50] ^ 0x16);
        cs1[16] = (char) (cs1[53] ^ 0x12);
        cs1[19] = (char) (cs1[50] ^ 3);
        cs1[18] = (char) (cs1[19] ^ 0xf);
        cs1[56] = (char) (cs1[50] ^ 0xf);
        cs1[44] = (char) (cs1[16] ^ 0x15);
        cs1[40] = (char) (cs1[50] ^ 3);
        cs1[52] = (char) (cs1[44] ^ 0);
        cs1[21] = (char) (cs1[40] ^ 0x1b);
        cs1[24] = (char) (cs1[21] ^ 0x1f);
        cs1[32] = (char) (cs1[56] ^ 0x1d);
        cs1[58] = (char) (cs1[16] ^ 8);
        cs1[0] = (char) (cs1[16] ^ 0xe);
        cs1[49] = (char) (cs1[16] ^ 0x1c);
        cs1[6] = (char) (cs1[18] ^ 0x41);
        cs1[43] = (char) (cs1[53] ^ 0x1a);
        cs1[14] = (char) (cs1[19] ^ 0);
        cs1[26] = (char) (cs1[43] ^ 7);
        cs1[42] = (char) (cs1[44] ^ 0x16);
        cs1[15] = (char) (cs1[49] ^ 8);
        cs1[39] = (char) (cs1[40] ^ 5);
        cs1[20] = (char) (cs1[24] ^ 0xb);
        cs1[11] = (char) (cs1[53] ^ 0x5a);
        cs1[46] = (char) (cs1[44] ^ 0x1b);
        cs1[31] = (char) (cs1[19] ^ 0x4f);
        cs1[55] = (char) (cs1[49] ^ 0x17);
        cs1[3] = (char) (cs1[31] ^ 0x5e);
        cs1[28] = (char) (cs1[55] ^ 9);
        cs1[37] = (char) (cs1[21] ^ 0x1e);
        cs1[17] = (char) (cs1[49] ^ 0x13);
        cs1[2] = (char) (cs1[21] ^ 0xe);
        cs1[25] = (char) (cs1[24] ^ 0x4a);
        cs1[22] = (char) (cs1[43] ^ 0x40);
        cs1[7] = (char) (cs1[18] ^ 0x41);
        cs1[5] = (char) (cs1[16] ^ 0x5c);
        cs1[57] = (char) (cs1[11] ^ 0x5b);
        cs1[1] = (char) (cs1[2] ^ 0);
        cs1[34] = (char) (cs1[17] ^ 0x19);
        cs1[59] = (char) (cs1[15] ^ 0x15);
        cs1[60] = (char) (cs1[16] ^ 3);
        cs1[12] = (char) (cs1[24] ^ 0x16);
        cs1[4] = (char) (cs1[5] ^ 0x49);
        cs1[9] = (char) (cs1[58] ^ 0xa);
        cs1[38] = (char) (cs1[11] ^ 0x13);
        cs1[30] = (char) (cs1[16] ^ 0x1e);
        cs1[61] = (char) (cs1[25] ^ 0x41);
        cs1[8] = (char) (cs1[19] ^ 2);
        cs1[36] = (char) (cs1[19] ^ 8);
        cs1[48] = (char) (cs1[28] ^ 0x10);
        cs1[23] = (char) (cs1[0] ^ 0xc);
        cs1[29] = (char) (cs1[0] ^ 0xd);
        cs1[27] = (char) (cs1[18] ^ 0);
        cs1[10] = (char) (cs1[0] ^ 6);
        cs1[41] = (char) (cs1[9] ^ 0x10);
        cs1[13] = (char) (cs1[12] ^ 7);
        cs1[45] = (char) (cs1[42] ^ 6);
        cs1[33] = (char) (cs1[11] ^ 0x46);
        cs1[47] = (char) (cs1[4] ^ 6);
        cs1[54] = (char) (cs1[53] ^ 0x1d);
        cs1[35] = (char) (cs1[34] ^ 0x4f);
        cs1[51] = (char) (cs1[47] ^ 0x10);
        // The URL is interned and loaded only after both clients are set.
        webView3.loadUrl(new String(cs1).intern());

        // On back press, this builds a BundleKey from the navigation action id and navigates with
        // the controller found from this fragment's view. requireView throws if the view is
        // already gone, and Defaults2.INSTANCE is returned as the callback's result.
        FragmentUiKt.registerBackHandler(this, false, () -> {
            int arg = DEFAULT_ARG;
            BundleKey toDepotSetupAnalyticsFragment = new BundleKey(R.id.action_depotSetupAnalyticsWebviewFragment_to_depotSetupAnalyticsFragment);
            MessageQueues.findNavController(requireView()).navigate(toDepotSetupAnalyticsFragment);
            return Defaults2.INSTANCE;
        });
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The null check on the inflater uses a name assembled in the same way, with slot 3 as the
        // seed.
        char[] cs = new char[8];
        cs[3] = (char) (0x46e0 ^ 0x468c);
        cs[7] = (char) (cs[3] ^ 0x1e);
        cs[5] = (char) (cs[3] ^ 0x18);
        cs[6] = (char) (cs[5] ^ 0x11);
        cs[4] = (char) (cs[3] ^ 0xd);
        cs[1] = (char) (cs[4] ^ 0xf);
        cs[2] = (char) (cs[1] ^ 8);
        cs[0] = (char) (cs[2] ^ 0xf);
        Checks.requireNonNullParam(inflater, new String(cs).intern());

        // The binding is stored in the field here, before onViewCreated runs and reads it.
        WebViewBinding2 inflate = WebViewBinding2.inflate(inflater, container);
        binding = inflate;

        NavigateToAnalyticsAction action = new NavigateToAnalyticsAction(this);
        ToolbarAction.ToolbarActionFactory factory = null;
        androidx.lifecycle.Lifecycle.State state = androidx.lifecycle.Lifecycle.State.RESUMED;
        FragmentUiKt.setupMenuItems(this, AppUtils2.toSingletonList(factory.create(action)), state);

        WebViewBinding2 webViewBinding = binding;
        Checks.checkNotNull(webViewBinding);
        // The binding's root is cast to ConstraintLayout and checked against a 12-character label
        // built by the same scheme. It is then returned as this fragment's view.
        ConstraintLayout constraintLayout = (ConstraintLayout) webViewBinding.rootView;
        char[] cs1 = new char[12];
        cs1[2] = (char) (0xffffaefb ^ 0xffffae8f);
        cs1[6] = (char) (cs1[2] ^ 0);
        cs1[3] = (char) (cs1[6] ^ 0x26);
        cs1[10] = (char) (cs1[3] ^ 0x7c);
        cs1[9] = (char) (cs1[10] ^ 0);
        cs1[7] = (char) (cs1[2] ^ 0x5c);
        cs1[8] = (char) (cs1[9] ^ 0);
        cs1[5] = (char) (cs1[2] ^ 0x1b);
        cs1[0] = (char) (cs1[8] ^ 0x49);
        cs1[1] = (char) (cs1[10] ^ 0x4b);
        cs1[4] = (char) (cs1[3] ^ 0x3d);
        cs1[11] = (char) (cs1[3] ^ 0x7b);
        Checks.checkNotNullNamed(constraintLayout, new String(cs1).intern());
        return constraintLayout;
    }

    @Override
    public final void onDestroyView() {
        // Dropping the binding after the superclass call keeps no view references alive past the
        // view's lifetime.
        super.onDestroyView();
        this.binding = null;
    }
}
