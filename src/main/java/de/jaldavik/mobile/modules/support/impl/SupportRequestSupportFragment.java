/*
 * Hosts a screen for entering a support request. onCreateView inflates the layout, stretches it to
 * fill the parent, and stores the main screen view and the call-to-action TextView. The ViewEvents
 * methods then forward calls to those two stored views. onViewCreated reads an argument string
 * and, if the default TypedRegistry holds a Transformer under that key, passes this fragment to
 * it, so the screen's behaviour is attached through ViewEvents. The ViewEvents methods depend on
 * onCreateView having stored the views, and they throw while a needed view is still null.
 */
package de.jaldavik.mobile.modules.support.impl;

import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.jaldavik.mobile.android.invest.R;

import java.util.LinkedHashMap;

import app.core.AppUtils2;
import app.core.ButtonClickDispatcher;
import app.core.Checks;
import app.core.Defaults2;
import app.core.ResultTask;
import app.core.Tagged2;
import app.core.Transformer;
import app.core.TypedRegistry;
import app.core.ViewEvents;

/**
 * Implements ViewEvents so that a Transformer given this fragment can enable the CTA, set its
 * click action, attach a text watcher and read the entered text.
 */
public class SupportRequestSupportFragment extends Fragment implements ViewEvents {
    public static final int DEFAULT_INDEX = 0;
    /**
     * Null until onCreateView runs; getEditable and setTextWatcher delegate to it and throw while
     * it is null.
     */
    public SupportRequestSupportMainScreenView mainScreenView;
    /**
     * Raw LinkedHashMap that keeps insertion order; it is emptied in onDestroyView so its entries
     * never outlive the view they were collected for.
     */
    public final LinkedHashMap pendingItems = new LinkedHashMap();
    /**
     * Layout inflated by onCreateView; it must contain the two view ids looked up there.
     */
    public final int layoutResId = R.layout.support_request_support_input_fragment;
    /**
     * Null until onCreateView runs; setCtaEnabled and setCtaAction need it and throw while it is
     * null.
     */
    public TextView ctaView;

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle bundle) {
        // The label handed to the null check is assembled from XORed constants in a char array and
        // then interned; the same pattern appears before each check and throw below.
        char[] chars = new char[8];
        chars[1] = (char) (0xffff8485 ^ 0xffff84eb);
        chars[7] = (char) (chars[1] ^ 0x1c);
        chars[0] = (char) (chars[1] ^ 7);
        chars[2] = (char) (chars[1] ^ 8);
        chars[3] = (char) (chars[7] ^ 0x1e);
        chars[4] = (char) (chars[7] ^ 0x13);
        chars[6] = (char) (chars[0] ^ 0xc);
        chars[5] = (char) (chars[2] ^ 0x12);
        Checks.requireNonNullParam(inflater, new String(chars).intern());
        // attachToRoot is false because the fragment machinery adds the returned view to the
        // parent itself; adding it here as well would attach it twice.
        View view = inflater.inflate(this.layoutResId, parent, false);
        // Replaces whatever layout params inflation produced, so the root fills its parent in both
        // width and height.
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // findViewById returns null when the id is absent from the inflated layout, which is why
        // the named null check follows before the cast.
        View supportRequestSupportMainScreenView = view.findViewById(R.id.supportRequestSupportMainScreenView);
        char[] chars2 = new char[50];
        chars2[29] = (char) (0x2b13 ^ 0x2b66);
        chars2[8] = (char) (chars2[29] ^ 0x11);
        chars2[43] = (char) (chars2[8] ^ 1);
        chars2[26] = (char) (chars2[8] ^ 0x17);
        chars2[14] = (char) (chars2[29] ^ 0xc);
        chars2[11] = (char) (chars2[29] ^ 0x10);
        chars2[6] = (char) (chars2[26] ^ 0x1a);
        chars2[24] = (char) (chars2[26] ^ 0x2055);
        chars2[38] = (char) (chars2[11] ^ 0xb);
        chars2[19] = (char) (chars2[11] ^ 0x4b);
        chars2[36] = (char) (chars2[26] ^ 0x12);
        chars2[30] = (char) (chars2[24] ^ 0x2056);
        chars2[48] = (char) (chars2[8] ^ 0x13);
        chars2[0] = (char) (chars2[19] ^ 0x5c);
        chars2[33] = (char) (chars2[14] ^ 0xb);
        chars2[41] = (char) (chars2[43] ^ 0x17);
        chars2[21] = (char) (chars2[38] ^ 0xa);
        chars2[40] = (char) (chars2[29] ^ 0x16);
        chars2[10] = (char) (chars2[21] ^ 0xd);
        chars2[37] = (char) (chars2[6] ^ 0);
        chars2[49] = (char) (chars2[0] ^ 0x5b);
        chars2[25] = (char) (chars2[36] ^ 4);
        chars2[4] = (char) (chars2[10] ^ 0x47);
        chars2[20] = (char) (chars2[6] ^ 0);
        chars2[1] = (char) (chars2[0] ^ 0x1d);
        chars2[18] = (char) (chars2[43] ^ 0x37);
        chars2[17] = (char) (chars2[48] ^ 0x5f);
        chars2[5] = (char) (chars2[37] ^ 0xf);
        chars2[28] = (char) (chars2[48] ^ 0x24);
        chars2[44] = (char) (chars2[11] ^ 0xb);
        chars2[39] = (char) (chars2[29] ^ 0x26);
        chars2[12] = (char) (chars2[19] ^ 0x59);
        chars2[46] = (char) (chars2[24] ^ 0x204f);
        chars2[16] = (char) (chars2[30] ^ 0x14);
        chars2[9] = (char) (chars2[37] ^ 0x3f);
        chars2[45] = (char) (chars2[46] ^ 0x3f);
        chars2[22] = (char) (chars2[28] ^ 0x7d);
        chars2[15] = (char) (chars2[21] ^ 0x2d);
        chars2[42] = (char) (chars2[29] ^ 0x10);
        chars2[32] = (char) (chars2[16] ^ 0xb);
        chars2[23] = (char) (chars2[25] ^ 0x16);
        chars2[13] = (char) (chars2[12] ^ 0x35);
        chars2[47] = (char) (chars2[33] ^ 0x17);
        chars2[27] = (char) (chars2[17] ^ 0x5c);
        chars2[35] = (char) (chars2[13] ^ 0xf);
        chars2[7] = (char) (chars2[19] ^ 0x40);
        chars2[31] = (char) (chars2[46] ^ 0x19);
        chars2[34] = (char) (chars2[27] ^ 0);
        chars2[2] = (char) (chars2[32] ^ 0);
        chars2[3] = (char) (chars2[7] ^ 0x1a);
        Checks.checkNotNullNamed(supportRequestSupportMainScreenView, new String(chars2).intern());
        // The cast throws ClassCastException if the view carrying this id is not a
        // SupportRequestSupportMainScreenView.
        this.mainScreenView = (SupportRequestSupportMainScreenView) supportRequestSupportMainScreenView;
        // Same lookup, check and cast as above, applied to the CTA, which must be a TextView or a
        // subclass.
        View supportCta = view.findViewById(R.id.supportCta);
        char[] chars3 = new char[34];
        chars3[29] = (char) (0x6ca8 ^ 0x6cdc);
        chars3[30] = (char) (chars3[29] ^ 0x37);
        chars3[24] = (char) (chars3[30] ^ 0x36);
        chars3[11] = (char) (chars3[29] ^ 0x11);
        chars3[9] = (char) (chars3[11] ^ 0x33);
        chars3[21] = (char) (chars3[24] ^ 0x11);
        chars3[15] = (char) (chars3[24] ^ 0x3c);
        chars3[0] = (char) (chars3[30] ^ 0x31);
        chars3[5] = (char) (chars3[30] ^ 0x25);
        chars3[22] = (char) (chars3[9] ^ 0x78);
        chars3[17] = (char) (chars3[15] ^ 0x61);
        chars3[28] = (char) (chars3[22] ^ 0x5c);
        chars3[8] = (char) (chars3[21] ^ 0);
        chars3[7] = (char) (chars3[28] ^ 0x1c);
        chars3[3] = (char) (chars3[5] ^ 0x12);
        chars3[20] = (char) (chars3[3] ^ 0x1d);
        chars3[13] = (char) (chars3[8] ^ 0x26);
        chars3[12] = (char) (chars3[21] ^ 0x13);
        chars3[31] = (char) (chars3[13] ^ 0x36);
        chars3[25] = (char) (chars3[30] ^ 0x33);
        chars3[18] = (char) (chars3[13] ^ 0x10);
        chars3[19] = (char) (chars3[20] ^ 0x47);
        chars3[1] = (char) (chars3[13] ^ 0x2d);
        chars3[26] = (char) (chars3[18] ^ 0x22);
        chars3[27] = (char) (chars3[0] ^ 0x1d);
        chars3[10] = (char) (chars3[20] ^ 0);
        chars3[33] = (char) (chars3[3] ^ 0x5d);
        chars3[14] = (char) (chars3[20] ^ 0x10);
        chars3[4] = (char) (chars3[21] ^ 0x4a);
        chars3[2] = (char) (chars3[1] ^ 0);
        chars3[6] = (char) (chars3[5] ^ 0xf);
        chars3[16] = (char) (chars3[14] ^ 0x1d);
        chars3[32] = (char) (chars3[5] ^ 7);
        chars3[23] = (char) (chars3[9] ^ 0x25);
        Checks.checkNotNullNamed(supportCta, new String(chars3).intern());
        this.ctaView = (TextView) supportCta;
        // Returns the inflated root, not either child; the two children stay reachable only
        // through the fields.
        return view;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle bundle) {
        char[] chars = new char[4];
        chars[2] = (char) (0xffff8915 ^ 0xffff8970);
        chars[0] = (char) (chars[2] ^ 0x13);
        chars[1] = (char) (chars[0] ^ 0x1f);
        chars[3] = (char) (chars[1] ^ 0x1e);
        // Rejects a null view before any argument lookup is made.
        Checks.requireNonNullParam(view, new String(chars).intern());
        // With no argument string, nothing is wired, so the CTA keeps no click action and no text
        // watcher is set.
        String argumentString = AppUtils2.getArgumentString(this);
        if (argumentString != null) {
            // Looks the argument up as a key in the shared default registry; an unknown key yields
            // null and leaves the screen unwired.
            Transformer<Tagged2, Defaults2> transformer = TypedRegistry.defaultRegistry.get(argumentString);
            if (transformer != null) {
                // Passes this fragment to the transformer and ignores the result; the transformer
                // is expected to drive the screen through the ViewEvents methods.
                transformer.transform(this);
            }
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onDestroyView() {
        super.onDestroyView();
        // Runs after the superclass teardown and empties the map each time the view is destroyed,
        // so a recreated view starts with no entries.
        this.pendingItems.clear();
    }

    @Override // app.core.ViewEvents
    public final void setCtaEnabled(boolean enabled) {
        // Reads the field once into a local, so the null check and the call use the same
        // reference.
        TextView textView = this.ctaView;
        if (textView != null) {
            // A disabled TextView does not dispatch clicks, so setCtaEnabled(false) suppresses the
            // action installed by setCtaAction without removing it.
            textView.setEnabled(enabled);
        } else {
            char[] chars = new char[9];
            chars[6] = (char) (0xffff83c2 ^ 0xffff83b6);
            chars[5] = (char) (chars[6] ^ 0);
            chars[8] = (char) (chars[6] ^ 0x1a);
            chars[0] = (char) (chars[6] ^ 0x17);
            chars[7] = (char) (chars[5] ^ 0x1b);
            chars[4] = (char) (chars[7] ^ 0x1a);
            chars[3] = (char) (chars[6] ^ 0x36);
            chars[2] = (char) (chars[7] ^ 0xe);
            chars[1] = (char) (chars[7] ^ 0x1b);
            Checks.throwWithMessage(new String(chars).intern());
            // If throwWithMessage ever returned, throwing null would raise a NullPointerException,
            // so the method can never complete normally without the view.
            throw null;
        }
    }

    @Override // app.core.ViewEvents
    public final Editable getEditable() {
        SupportRequestSupportMainScreenView supportRequestSupportMainScreenView = this.mainScreenView;
        if (supportRequestSupportMainScreenView != null) {
            // Hands back the main screen view's Editable for callers that read the entered request
            // text.
            return supportRequestSupportMainScreenView.getEditable();
        }
        char[] chars = new char[8];
        chars[1] = (char) (0xffff8934 ^ 0xffff8955);
        chars[4] = (char) (chars[1] ^ 0x37);
        chars[0] = (char) (chars[4] ^ 0x3b);
        chars[6] = (char) (chars[1] ^ 4);
        chars[5] = (char) (chars[0] ^ 4);
        chars[7] = (char) (chars[4] ^ 0x21);
        chars[2] = (char) (chars[4] ^ 0x3f);
        chars[3] = (char) (chars[4] ^ 0x38);
        Checks.throwWithMessage(new String(chars).intern());
        // Besides guaranteeing a throw, this statement lets the compiler accept a method that has
        // no return on this path.
        throw null;
    }

    @Override // app.core.ViewEvents
    public final void setTextWatcher(Transformer transformer) {
        SupportRequestSupportMainScreenView supportRequestSupportMainScreenView = this.mainScreenView;
        if (supportRequestSupportMainScreenView != null) {
            // Only forwards the transformer; how the watcher is registered is decided by the main
            // screen view.
            supportRequestSupportMainScreenView.setTextWatcher(transformer);
        } else {
            char[] chars = new char[8];
            chars[3] = (char) (0x2de4 ^ 0x2d8a);
            chars[4] = (char) (chars[3] ^ 0x38);
            chars[2] = (char) (chars[3] ^ 7);
            chars[0] = (char) (chars[4] ^ 0x3b);
            chars[1] = (char) (chars[0] ^ 0xc);
            chars[7] = (char) (chars[2] ^ 0x1e);
            chars[5] = (char) (chars[3] ^ 7);
            chars[6] = (char) (chars[0] ^ 8);
            Checks.throwWithMessage(new String(chars).intern());
            throw null;
        }
    }

    @Override // app.core.ViewEvents
    public final void setCtaAction(ResultTask<Defaults2> resultTask) {
        View textView = this.ctaView;
        if (textView != null) {
            // A View holds a single OnClickListener, so each call replaces the previous action;
            // resultTask is wrapped in a new ButtonClickDispatcher together with the constant 1.
            textView.setOnClickListener(new ButtonClickDispatcher(resultTask, 1));
        } else {
            char[] chars = new char[9];
            chars[6] = (char) (0x1e58 ^ 0x1e2c);
            chars[0] = (char) (chars[6] ^ 0x17);
            chars[3] = (char) (chars[0] ^ 0x21);
            chars[4] = (char) (chars[0] ^ 0x16);
            chars[2] = (char) (chars[6] ^ 0x15);
            chars[5] = (char) (chars[3] ^ 0x36);
            chars[1] = (char) (chars[3] ^ 0x36);
            chars[8] = (char) (chars[0] ^ 0xd);
            chars[7] = (char) (chars[4] ^ 0x1a);
            // Same failure path as the other ViewEvents methods when onCreateView has not yet
            // stored the CTA.
            Checks.throwWithMessage(new String(chars).intern());
            throw null;
        }
    }
}
