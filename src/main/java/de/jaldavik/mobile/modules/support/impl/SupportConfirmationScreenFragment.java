/*
 * Hosts a support confirmation screen: it inflates a layout, keeps the content view and the
 * call-to-action TextView, and implements the MessageListener3 callbacks that switch the screen
 * between an alert state and a notice state and drive the call-to-action. onCreateView must run
 * first, because it is the only place that sets screenView and ctaView; every callback that needs
 * one of them throws through Checks.throwWithMessage while it is still null. onViewCreated looks
 * up a Transformer in TypedRegistry.defaultRegistry by the fragment's argument key and runs it
 * with this fragment. showAlert and showNotice record the current state in showsError, and
 * refreshCta reads it to pick the button text.
 */
package de.jaldavik.mobile.modules.support.impl;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.LinkedHashMap;

import app.core.AppUtils2;
import app.core.Checks;
import app.core.Defaults2;
import app.core.MessageListener3;
import app.core.ResultTask;
import app.core.SupportScreenClickListener;
import app.core.Tagged2;
import app.core.Transformer;
import app.core.TypedRegistry;

/**
 * The overridden methods below are the MessageListener3 callbacks, which are called from outside
 * the fragment. Each depends on the view fields that onCreateView fills.
 */
public class SupportConfirmationScreenFragment extends Fragment implements MessageListener3 {
    public static final int DEFAULT_INDEX = 0;

    /**
     * A raw map whose entries are not typed here. The only use in this class is the clear in
     * onDestroyView, so nothing stored in it stays past the view's destruction.
     */
    public final LinkedHashMap cachedViews = new LinkedHashMap();

    /**
     * The layout resource that onCreateView inflates. It must contain views with the ids
     * supportConfirmationContentRoot and supportCta, or the named non-null checks there fail.
     */
    public final int layoutId = com.jaldavik.mobile.android.invest.R.layout.support_confirmation_fragment;

    // True while the screen shows the error state
    public boolean showsError;
    /**
     * Set in onCreateView from the supportCta view. refreshCta, setCtaAction and setCtaEnabled
     * throw instead of acting while it is null.
     */
    public TextView ctaView;
    /**
     * Set in onCreateView from the content root view. showAlert and showNotice throw instead of
     * acting while it is null.
     */
    public SupportConfirmationScreenView screenView;

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        // Builds the name passed to requireNonNullParam one character at a time. Each element is
        // derived by XOR from a constant or from an earlier element, so the assignments depend on
        // their current order.
        char[] viewParamChars = new char[4];
        viewParamChars[1] = (char) (0xffffb917 ^ 0xffffb97e);
        viewParamChars[2] = (char) (viewParamChars[1] ^ 0xc);
        viewParamChars[0] = (char) (viewParamChars[1] ^ 0x1f);
        viewParamChars[3] = (char) (viewParamChars[1] ^ 0x1e);
        // Fails here, before the argument lookup, if the framework passes a null view.
        Checks.requireNonNullParam(view, new String(viewParamChars).intern());
        // Reads the registry key from the fragment's arguments. A missing key skips the lookup
        // entirely.
        String key = AppUtils2.getArgumentString(this);
        if (key != null) {
            // An unknown key also yields null and is skipped silently, so the screen then runs
            // without any registered action.
            Transformer<Tagged2, Defaults2> action = TypedRegistry.defaultRegistry.get(key);
            if (action != null) {
                // The action receives this fragment, which lets it reach the callbacks below, for
                // example to set the call-to-action click handler.
                action.invoke(this);
            }
        }
    }

    @Override
    public final void refreshCta() {
        String text = getString(showsError ? com.jaldavik.mobile.android.invest.R.string.support_confirmation_error_cta_text
                : com.jaldavik.mobile.android.invest.R.string.support_confirmation_success_cta_text);
        // Assembles the name used by checkNotNullNamed in the same XOR chain style. Later elements
        // read earlier ones, so entries cannot be reordered independently.
        char[] textNameChars = new char[50];
        textNameChars[17] = (char) (0x4112 ^ 0x417b);
        textNameChars[14] = (char) (textNameChars[17] ^ 0x3a);
        textNameChars[0] = (char) (textNameChars[17] ^ 0);
        textNameChars[6] = (char) (textNameChars[0] ^ 0x1b);
        textNameChars[5] = (char) (textNameChars[14] ^ 0x21);
        textNameChars[22] = (char) (textNameChars[6] ^ 0x5c);
        textNameChars[18] = (char) (textNameChars[14] ^ 0x3d);
        textNameChars[11] = (char) (textNameChars[22] ^ 0x49);
        textNameChars[10] = (char) (textNameChars[5] ^ 0x52);
        textNameChars[28] = (char) (textNameChars[0] ^ 0x1d);
        textNameChars[1] = (char) (textNameChars[6] ^ 0x14);
        textNameChars[7] = (char) (textNameChars[5] ^ 0x1d);
        textNameChars[20] = (char) (textNameChars[0] ^ 0x41);
        textNameChars[19] = (char) (textNameChars[0] ^ 0xe);
        textNameChars[12] = (char) (textNameChars[19] ^ 2);
        textNameChars[21] = (char) (textNameChars[1] ^ 0x34);
        textNameChars[29] = (char) (textNameChars[21] ^ 0x3b);
        textNameChars[45] = (char) (textNameChars[21] ^ 0x26);
        textNameChars[13] = (char) (textNameChars[20] ^ 0x5c);
        textNameChars[15] = (char) (textNameChars[17] ^ 0x1d);
        textNameChars[47] = (char) (textNameChars[11] ^ 0x1f);
        textNameChars[23] = (char) (textNameChars[29] ^ 0x1a);
        textNameChars[3] = (char) (textNameChars[28] ^ 0x5c);
        textNameChars[43] = (char) (textNameChars[20] ^ 0x49);
        textNameChars[2] = (char) (textNameChars[11] ^ 0x47);
        textNameChars[32] = (char) (textNameChars[21] ^ 0xd);
        textNameChars[37] = (char) (textNameChars[6] ^ 0x17);
        textNameChars[8] = (char) (textNameChars[11] ^ 0x15);
        textNameChars[40] = (char) (textNameChars[28] ^ 0x2b);
        textNameChars[35] = (char) (textNameChars[23] ^ 0x10);
        textNameChars[39] = (char) (textNameChars[43] ^ 0x12);
        textNameChars[26] = (char) (textNameChars[5] ^ 0x1f);
        textNameChars[44] = (char) (textNameChars[2] ^ 0x7f);
        textNameChars[25] = (char) (textNameChars[20] ^ 0x5a);
        textNameChars[38] = (char) (textNameChars[5] ^ 1);
        textNameChars[36] = (char) (textNameChars[13] ^ 0x17);
        textNameChars[34] = (char) (textNameChars[13] ^ 1);
        textNameChars[27] = (char) (textNameChars[7] ^ 0xe);
        textNameChars[9] = (char) (textNameChars[18] ^ 0x47);
        textNameChars[31] = (char) (textNameChars[43] ^ 0xf);
        textNameChars[48] = (char) (textNameChars[25] ^ 6);
        textNameChars[42] = (char) (textNameChars[39] ^ 7);
        textNameChars[33] = (char) (textNameChars[18] ^ 0x1d);
        textNameChars[41] = (char) (textNameChars[45] ^ 0x17);
        textNameChars[46] = (char) (textNameChars[41] ^ 6);
        textNameChars[16] = (char) (textNameChars[33] ^ 1);
        textNameChars[49] = (char) (textNameChars[29] ^ 0x40);
        textNameChars[4] = (char) (textNameChars[13] ^ 0x11);
        textNameChars[24] = (char) (textNameChars[19] ^ 0x2041);
        textNameChars[30] = (char) (textNameChars[4] ^ 0xa);
        // Verifies the resolved string is non-null before it reaches the view.
        Checks.checkNotNullNamed(text, new String(textNameChars).intern());
        // Reads the field into a local once, so the null check and the setText call see the same
        // reference.
        TextView textView = this.ctaView;
        if (textView != null) {
            textView.setText(text);
            // Returns early, so the throw below is reached only when ctaView is null, that is,
            // before onCreateView has run.
            return;
        }
        // Builds the message for the throw below. Every element derives from errorChars[2] or from
        // a later-set element, so the order of assignments matters.
        char[] errorChars = new char[9];
        errorChars[2] = (char) (0x1a36 ^ 0x1a57);
        errorChars[1] = (char) (errorChars[2] ^ 0x15);
        errorChars[4] = (char) (errorChars[1] ^ 1);
        errorChars[3] = (char) (errorChars[2] ^ 0x23);
        errorChars[5] = (char) (errorChars[1] ^ 0);
        errorChars[7] = (char) (errorChars[1] ^ 0x1b);
        errorChars[8] = (char) (errorChars[1] ^ 0x1a);
        errorChars[6] = (char) (errorChars[4] ^ 1);
        errorChars[0] = (char) (errorChars[8] ^ 0xd);
        Checks.throwWithMessage(new String(errorChars).intern());
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Builds the parameter name for the inflater check with the same chained XOR assignments.
        char[] inflaterParamChars = new char[8];
        inflaterParamChars[7] = (char) (0xfffff4b9 ^ 0xfffff4cb);
        inflaterParamChars[5] = (char) (inflaterParamChars[7] ^ 6);
        inflaterParamChars[0] = (char) (inflaterParamChars[5] ^ 0x1d);
        inflaterParamChars[4] = (char) (inflaterParamChars[7] ^ 0x13);
        inflaterParamChars[6] = (char) (inflaterParamChars[7] ^ 0x17);
        inflaterParamChars[2] = (char) (inflaterParamChars[6] ^ 3);
        inflaterParamChars[1] = (char) (inflaterParamChars[5] ^ 0x1a);
        inflaterParamChars[3] = (char) (inflaterParamChars[2] ^ 0xa);
        Checks.requireNonNullParam(layoutInflater, new String(inflaterParamChars).intern());
        // Passing false for attachToRoot lets the fragment attach the returned view itself; the
        // container only supplies layout parameters. Attaching here as well would give the view a
        // parent twice.
        View inflate = layoutInflater.inflate(this.layoutId, viewGroup, false);
        // Replaces whatever parameters inflation produced with MATCH_PARENT in both directions, so
        // the root fills the container whatever the layout's own root declares.
        inflate.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Looked up on the freshly inflated root, not on the activity, so only this fragment's
        // hierarchy is searched.
        View contentRoot = inflate.findViewById(com.jaldavik.mobile.android.invest.R.id.supportConfirmationContentRoot);
        // Assembles the name reported if the content root is missing, one chained XOR per element.
        char[] contentRootChars = new char[50];
        contentRootChars[3] = (char) (0x61e ^ 0x66a);
        contentRootChars[4] = (char) (contentRootChars[3] ^ 0x5a);
        contentRootChars[10] = (char) (contentRootChars[3] ^ 0x1d);
        contentRootChars[42] = (char) (contentRootChars[10] ^ 0xc);
        contentRootChars[40] = (char) (contentRootChars[42] ^ 0xb);
        contentRootChars[7] = (char) (contentRootChars[3] ^ 0x1a);
        contentRootChars[24] = (char) (contentRootChars[10] ^ 0x204f);
        contentRootChars[44] = (char) (contentRootChars[40] ^ 0x1a);
        contentRootChars[47] = (char) (contentRootChars[4] ^ 0x41);
        contentRootChars[5] = (char) (contentRootChars[40] ^ 8);
        contentRootChars[32] = (char) (contentRootChars[42] ^ 8);
        contentRootChars[28] = (char) (contentRootChars[3] ^ 0x1a);
        contentRootChars[19] = (char) (contentRootChars[4] ^ 0);
        contentRootChars[1] = (char) (contentRootChars[32] ^ 2);
        contentRootChars[12] = (char) (contentRootChars[42] ^ 0x12);
        contentRootChars[6] = (char) (contentRootChars[10] ^ 0);
        contentRootChars[41] = (char) (contentRootChars[19] ^ 0x5a);
        contentRootChars[27] = (char) (contentRootChars[7] ^ 1);
        contentRootChars[36] = (char) (contentRootChars[5] ^ 9);
        contentRootChars[38] = (char) (contentRootChars[1] ^ 0x2c);
        contentRootChars[26] = (char) (contentRootChars[42] ^ 0x26);
        contentRootChars[18] = (char) (contentRootChars[12] ^ 0x25);
        contentRootChars[15] = (char) (contentRootChars[42] ^ 0x2c);
        contentRootChars[30] = (char) (contentRootChars[1] ^ 6);
        contentRootChars[37] = (char) (contentRootChars[7] ^ 0);
        contentRootChars[20] = (char) (contentRootChars[27] ^ 6);
        contentRootChars[31] = (char) (contentRootChars[6] ^ 0x1b);
        contentRootChars[16] = (char) (contentRootChars[10] ^ 0xd);
        contentRootChars[14] = (char) (contentRootChars[20] ^ 0x10);
        contentRootChars[17] = (char) (contentRootChars[38] ^ 0x6b);
        contentRootChars[33] = (char) (contentRootChars[28] ^ 0xf);
        contentRootChars[49] = (char) (contentRootChars[10] ^ 0x40);
        contentRootChars[48] = (char) (contentRootChars[20] ^ 0x1d);
        contentRootChars[22] = (char) (contentRootChars[19] ^ 0);
        contentRootChars[2] = (char) (contentRootChars[49] ^ 0x46);
        contentRootChars[35] = (char) (contentRootChars[17] ^ 0x41);
        contentRootChars[29] = (char) (contentRootChars[4] ^ 0x48);
        contentRootChars[25] = (char) (contentRootChars[17] ^ 0x5c);
        contentRootChars[0] = (char) (contentRootChars[48] ^ 6);
        contentRootChars[8] = (char) (contentRootChars[10] ^ 0xd);
        contentRootChars[46] = (char) (contentRootChars[28] ^ 1);
        contentRootChars[13] = (char) (contentRootChars[25] ^ 0x36);
        contentRootChars[11] = (char) (contentRootChars[49] ^ 0x4c);
        contentRootChars[45] = (char) (contentRootChars[10] ^ 0x3b);
        contentRootChars[34] = (char) (contentRootChars[28] ^ 0x1a);
        contentRootChars[39] = (char) (contentRootChars[1] ^ 0);
        contentRootChars[23] = (char) (contentRootChars[47] ^ 0x1c);
        contentRootChars[43] = (char) (contentRootChars[0] ^ 0x1c);
        contentRootChars[9] = (char) (contentRootChars[12] ^ 0x21);
        contentRootChars[21] = (char) (contentRootChars[10] ^ 0xd);
        // A missing id fails here with a named check rather than as a later null dereference.
        Checks.checkNotNullNamed(contentRoot, new String(contentRootChars).intern());
        // Unchecked cast: a content root of any other view type raises ClassCastException here.
        this.screenView = (SupportConfirmationScreenView) contentRoot;
        View ctaButton = inflate.findViewById(com.jaldavik.mobile.android.invest.R.id.supportCta);
        // Builds the name reported if the call-to-action view is missing, in the same chained
        // style.
        char[] ctaChars = new char[34];
        ctaChars[12] = (char) (0x1fe1 ^ 0x1f96);
        ctaChars[32] = (char) (ctaChars[12] ^ 0x16);
        ctaChars[30] = (char) (ctaChars[32] ^ 0x22);
        ctaChars[11] = (char) (ctaChars[32] ^ 4);
        ctaChars[1] = (char) (ctaChars[32] ^ 0xe);
        ctaChars[17] = (char) (ctaChars[1] ^ 0x47);
        ctaChars[25] = (char) (ctaChars[12] ^ 7);
        ctaChars[21] = (char) (ctaChars[12] ^ 0x13);
        ctaChars[22] = (char) (ctaChars[21] ^ 0x4a);
        ctaChars[20] = (char) (ctaChars[22] ^ 0x47);
        ctaChars[5] = (char) (ctaChars[11] ^ 3);
        ctaChars[24] = (char) (ctaChars[11] ^ 0x10);
        ctaChars[14] = (char) (ctaChars[11] ^ 0x1c);
        ctaChars[26] = (char) (ctaChars[12] ^ 7);
        ctaChars[31] = (char) (ctaChars[1] ^ 0x1b);
        ctaChars[33] = (char) (ctaChars[26] ^ 0x59);
        ctaChars[0] = (char) (ctaChars[22] ^ 0x5c);
        ctaChars[27] = (char) (ctaChars[0] ^ 0x1d);
        ctaChars[10] = (char) (ctaChars[20] ^ 0);
        ctaChars[4] = (char) (ctaChars[0] ^ 0x5c);
        ctaChars[3] = (char) (ctaChars[14] ^ 0xd);
        ctaChars[7] = (char) (ctaChars[22] ^ 0x40);
        ctaChars[2] = (char) (ctaChars[0] ^ 0x1d);
        ctaChars[15] = (char) (ctaChars[32] ^ 0x28);
        ctaChars[23] = (char) (ctaChars[14] ^ 0xa);
        ctaChars[9] = (char) (ctaChars[17] ^ 0x7e);
        ctaChars[28] = (char) (ctaChars[5] ^ 0x14);
        ctaChars[18] = (char) (ctaChars[24] ^ 0x27);
        ctaChars[6] = (char) (ctaChars[4] ^ 0x47);
        ctaChars[16] = (char) (ctaChars[31] ^ 0x10);
        ctaChars[19] = (char) (ctaChars[11] ^ 0x4b);
        ctaChars[8] = (char) (ctaChars[4] ^ 0x4a);
        ctaChars[29] = (char) (ctaChars[5] ^ 0x12);
        ctaChars[13] = (char) (ctaChars[31] ^ 0x36);
        Checks.checkNotNullNamed(ctaButton, new String(ctaChars).intern());
        // The call-to-action must be a TextView or a subclass such as Button, otherwise the cast
        // fails.
        this.ctaView = (TextView) ctaButton;
        return inflate;
    }

    @Override
    public final void onDestroyView() {
        // The superclass teardown runs first, and then the map is emptied. The ctaView and
        // screenView fields are left as they are.
        super.onDestroyView();
        this.cachedViews.clear();
    }

    @Override
    public final void setCtaAction(ResultTask<Defaults2> resultTask) {
        TextView textView = this.ctaView;
        if (textView != null) {
            textView.setOnClickListener(new SupportScreenClickListener(resultTask, 0));
            return;
        }
        // Message for the throw when ctaView is still null, built element by element from
        // errorChars[7].
        char[] errorChars = new char[9];
        errorChars[7] = (char) (0xd14 ^ 0xd7b);
        errorChars[8] = (char) (errorChars[7] ^ 1);
        errorChars[1] = (char) (errorChars[7] ^ 0x1b);
        errorChars[3] = (char) (errorChars[8] ^ 0x2c);
        errorChars[2] = (char) (errorChars[1] ^ 0x15);
        errorChars[5] = (char) (errorChars[8] ^ 0x1a);
        errorChars[0] = (char) (errorChars[7] ^ 0xc);
        errorChars[6] = (char) (errorChars[7] ^ 0x1b);
        errorChars[4] = (char) (errorChars[2] ^ 0x14);
        Checks.throwWithMessage(new String(errorChars).intern());
    }

    @Override
    public final void setCtaEnabled(boolean z) {
        TextView textView = this.ctaView;
        if (textView != null) {
            textView.setEnabled(z);
            return;
        }
        // Message for the throw in the null case, chained from errorChars[4].
        char[] errorChars = new char[9];
        errorChars[4] = (char) (0xffff8527 ^ 0xffff8552);
        errorChars[6] = (char) (errorChars[4] ^ 1);
        errorChars[0] = (char) (errorChars[4] ^ 0x16);
        errorChars[1] = (char) (errorChars[4] ^ 1);
        errorChars[7] = (char) (errorChars[1] ^ 0x1b);
        errorChars[5] = (char) (errorChars[7] ^ 0x1b);
        errorChars[3] = (char) (errorChars[1] ^ 0x36);
        errorChars[8] = (char) (errorChars[6] ^ 0x1a);
        errorChars[2] = (char) (errorChars[0] ^ 2);
        Checks.throwWithMessage(new String(errorChars).intern());
    }

    @Override
    public final void showAlert(String title, String message) {
        SupportConfirmationScreenView supportConfirmationScreenView = this.screenView;
        if (supportConfirmationScreenView != null) {
            supportConfirmationScreenView.showAlert(title, message);
            this.showsError = true;
            return;
        }
        // Message thrown when screenView is null, that is, when this is called before
        // onCreateView.
        char[] errorChars = new char[16];
        errorChars[0] = (char) (0xffffef82 ^ 0xffffefe1);
        errorChars[15] = (char) (errorChars[0] ^ 0x14);
        errorChars[7] = (char) (errorChars[0] ^ 2);
        errorChars[14] = (char) (errorChars[15] ^ 0x12);
        errorChars[10] = (char) (errorChars[15] ^ 0x18);
        errorChars[5] = (char) (errorChars[7] ^ 0x13);
        errorChars[9] = (char) (errorChars[0] ^ 0xa);
        errorChars[6] = (char) (errorChars[5] ^ 0x1f);
        errorChars[1] = (char) (errorChars[9] ^ 6);
        errorChars[12] = (char) (errorChars[6] ^ 0x3b);
        errorChars[3] = (char) (errorChars[9] ^ 0xf);
        errorChars[8] = (char) (errorChars[10] ^ 0x1b);
        errorChars[13] = (char) (errorChars[7] ^ 8);
        errorChars[4] = (char) (errorChars[1] ^ 6);
        errorChars[2] = (char) (errorChars[3] ^ 8);
        errorChars[11] = (char) (errorChars[14] ^ 0xb);
        Checks.throwWithMessage(new String(errorChars).intern());
    }

    @Override
    public final void showNotice(String title, String message) {
        SupportConfirmationScreenView supportConfirmationScreenView = this.screenView;
        if (supportConfirmationScreenView != null) {
            supportConfirmationScreenView.showNotice(title, message);
            this.showsError = false;
            return;
        }
        // Message for the null-screenView throw, built by the same kind of XOR chain starting at
        // errorChars[2].
        char[] errorChars = new char[16];
        errorChars[2] = (char) (0xffff82ae ^ 0xffff82c0);
        errorChars[1] = (char) (errorChars[2] ^ 1);
        errorChars[8] = (char) (errorChars[2] ^ 0x1a);
        errorChars[4] = (char) (errorChars[2] ^ 7);
        errorChars[9] = (char) (errorChars[8] ^ 0x1d);
        errorChars[10] = (char) (errorChars[1] ^ 0);
        errorChars[12] = (char) (errorChars[10] ^ 0x39);
        errorChars[3] = (char) (errorChars[10] ^ 9);
        errorChars[5] = (char) (errorChars[3] ^ 0x14);
        errorChars[11] = (char) (errorChars[12] ^ 0x38);
        errorChars[13] = (char) (errorChars[9] ^ 0);
        errorChars[6] = (char) (errorChars[4] ^ 4);
        errorChars[7] = (char) (errorChars[11] ^ 0xf);
        errorChars[0] = (char) (errorChars[9] ^ 0xa);
        errorChars[15] = (char) (errorChars[11] ^ 0x19);
        errorChars[14] = (char) (errorChars[0] ^ 6);
        Checks.throwWithMessage(new String(errorChars).intern());
    }
}
