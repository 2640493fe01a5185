/*
 * Builds a support summary screen and lets other code drive it through the ResultCallback8
 * methods. onCreateView inflates the layout, keeps the summary view and the call-to-action text
 * view in fields, and gives the root full-size layout params. onViewCreated then looks up a
 * transformer by the fragment's argument string and hands it this fragment. The later callbacks
 * forward results to the summary view or change the call-to-action text, enabled state and click
 * action. Each callback needs onCreateView to have stored its view first, or it reaches its
 * throwing branch.
 */
package de.jaldavik.mobile.modules.support.impl;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.jaldavik.mobile.android.invest.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import app.core.AppUtils2;
import app.core.Checks;
import app.core.Defaults2;
import app.core.ResultCallback8;
import app.core.ResultTask;
import app.core.SupportScreenClickListener;
import app.core.Tagged2;
import app.core.Transformer;
import app.core.TypedRegistry;

/**
 * Fragment that also acts as a ResultCallback8, so a transformer or task can call back into it
 * once its views exist.
 */
public class SupportSummaryScreenFragment extends Fragment implements ResultCallback8 {
    /**
     * Assigned in the static block rather than in the declaration, so it is not a compile-time
     * constant and other classes read its value at run time instead of inlining it.
     */
    public static final int DEFAULT_STATE;
    /**
     * Layout inflated by onCreateView, fixed for the life of the instance by the constructor.
     */
    public final int layoutRes;
    /**
     * Raw insertion-ordered map owned by this fragment; onDestroyView empties it whenever the view
     * hierarchy is torn down.
     */
    public final LinkedHashMap entries;
    /**
     * Set by onCreateView from R.id.supportSummaryContentView; notifyResult forwards to it and
     * throws while it is still null.
     */
    public SupportSummaryScreenView summaryView;
    /**
     * Set by onCreateView from R.id.supportCta; refreshCta, setCtaEnabled and setCtaAction all use
     * it and throw while it is still null.
     */
    public TextView ctaView;

    static {
        DEFAULT_STATE = 0;
    }

    /**
     * The no-argument constructor only prepares state; no view exists until onCreateView runs.
     */
    public SupportSummaryScreenFragment() {
        super();
        this.entries = new LinkedHashMap();
        this.layoutRes = R.layout.support_summary_fragment;
    }

    /**
     * Inflates the layout, captures the two child views the callbacks rely on, and returns the
     * root for the fragment to attach.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The parameter label is assembled one char at a time at run time, each entry derived by
        // XOR from a constant or an earlier entry, then turned into an interned String for the
        // check below.
        char[] inflaterLabel = new char[8];
        // A constant XOR whose result fits in a char, so the assignment compiles without a cast;
        // the later entries need casts because they XOR a char variable.
        inflaterLabel[6] = 0x5c42 ^ 0x5c27;
        inflaterLabel[5] = (char) (inflaterLabel[6] ^ 0x11);
        inflaterLabel[0] = (char) (inflaterLabel[5] ^ 0x1d);
        inflaterLabel[1] = (char) (inflaterLabel[5] ^ 0x1a);
        inflaterLabel[4] = (char) (inflaterLabel[6] ^ 4);
        inflaterLabel[2] = (char) (inflaterLabel[5] ^ 0x12);
        inflaterLabel[7] = (char) (inflaterLabel[2] ^ 0x14);
        inflaterLabel[3] = (char) (inflaterLabel[1] ^ 2);


        // The inflater is checked before use; the label built above names it in that check.
        Checks.requireNonNullParam(inflater, new String(inflaterLabel).intern());
        // attachToRoot is false, so the root is returned unattached and the fragment framework
        // adds it to the container itself.
        View v = inflater.inflate(this.layoutRes, container, false);
        // MATCH_PARENT in both directions makes the root fill its parent; these params replace
        // whatever inflate produced once they are applied below.
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        View contentView = v.findViewById(R.id.supportSummaryContentView);
        // Same run-time XOR assembly as above, giving the label passed with the content view to
        // the check on the next call.
        char[] contentViewLabel = new char[49];
        contentViewLabel[9] = 0xffffda85 ^ 0xffffdad3;
        contentViewLabel[36] = (char) (contentViewLabel[9] ^ 0x2f);
        contentViewLabel[6] = (char) (contentViewLabel[9] ^ 0x3f);
        contentViewLabel[29] = (char) (contentViewLabel[36] ^ 0xd);
        contentViewLabel[8] = (char) (contentViewLabel[29] ^ 0x10);
        contentViewLabel[24] = (char) (contentViewLabel[9] ^ 0x23);
        contentViewLabel[22] = (char) (contentViewLabel[6] ^ 0x47);
        contentViewLabel[16] = (char) (contentViewLabel[29] ^ 0x10);
        contentViewLabel[46] = (char) (contentViewLabel[36] ^ 0x1c);
        contentViewLabel[18] = (char) (contentViewLabel[16] ^ 0x36);
        contentViewLabel[31] = (char) (contentViewLabel[24] ^ 0);
        contentViewLabel[28] = (char) (contentViewLabel[31] ^ 7);
        contentViewLabel[4] = (char) (contentViewLabel[22] ^ 0);
        contentViewLabel[27] = (char) (contentViewLabel[29] ^ 0x1b);
        contentViewLabel[12] = (char) (contentViewLabel[22] ^ 0x59);
        contentViewLabel[17] = (char) (contentViewLabel[22] ^ 6);
        contentViewLabel[7] = (char) (contentViewLabel[6] ^ 7);
        contentViewLabel[21] = (char) (contentViewLabel[4] ^ 0x4a);
        contentViewLabel[41] = (char) (contentViewLabel[4] ^ 0x4b);
        contentViewLabel[38] = (char) (contentViewLabel[21] ^ 0xb);
        contentViewLabel[23] = (char) (contentViewLabel[16] ^ 0x17);
        contentViewLabel[11] = (char) (contentViewLabel[12] ^ 0x12);
        contentViewLabel[48] = (char) (contentViewLabel[28] ^ 0x5b);
        contentViewLabel[32] = (char) (contentViewLabel[31] ^ 0x18);
        contentViewLabel[44] = (char) (contentViewLabel[22] ^ 0x78);
        contentViewLabel[47] = (char) (contentViewLabel[18] ^ 0x25);
        contentViewLabel[39] = (char) (contentViewLabel[8] ^ 0xa);
        contentViewLabel[25] = (char) (contentViewLabel[23] ^ 3);
        contentViewLabel[0] = (char) (contentViewLabel[25] ^ 2);
        contentViewLabel[40] = (char) (contentViewLabel[44] ^ 0x22);
        contentViewLabel[1] = (char) (contentViewLabel[11] ^ 0xa);
        contentViewLabel[3] = (char) (contentViewLabel[47] ^ 3);
        contentViewLabel[10] = (char) (contentViewLabel[4] ^ 0x47);
        contentViewLabel[33] = (char) (contentViewLabel[9] ^ 0x3b);
        contentViewLabel[14] = (char) (contentViewLabel[9] ^ 0x2f);
        contentViewLabel[19] = (char) (contentViewLabel[14] ^ 0x57);
        contentViewLabel[13] = (char) (contentViewLabel[29] ^ 0x36);
        contentViewLabel[37] = (char) (contentViewLabel[36] ^ 0x3a);
        contentViewLabel[5] = (char) (contentViewLabel[18] ^ 0x34);
        contentViewLabel[20] = (char) (contentViewLabel[48] ^ 0x40);
        contentViewLabel[35] = (char) (contentViewLabel[4] ^ 0x5c);
        contentViewLabel[2] = (char) (contentViewLabel[10] ^ 6);
        contentViewLabel[45] = (char) (contentViewLabel[16] ^ 0xd);
        contentViewLabel[43] = (char) (contentViewLabel[28] ^ 6);
        contentViewLabel[42] = (char) (contentViewLabel[38] ^ 1);
        contentViewLabel[34] = (char) (contentViewLabel[9] ^ 0x37);
        contentViewLabel[15] = (char) (contentViewLabel[29] ^ 0x3d);
        contentViewLabel[30] = (char) (contentViewLabel[36] ^ 0x2a);
        contentViewLabel[26] = (char) (contentViewLabel[30] ^ 0x23);


        Checks.nullSafeEquals(contentView, new String(contentViewLabel).intern());
        // The cast throws ClassCastException if the view with this id is not a
        // SupportSummaryScreenView; a null result is stored as null.
        this.summaryView = (SupportSummaryScreenView) contentView;

        // Same sequence for the call-to-action view: look it up, build its label, check it, then
        // cast.
        View ctaButton = v.findViewById(R.id.supportCta);
        char[] ctaButtonLabel = new char[34];
        ctaButtonLabel[20] = (char) (0x4fba ^ 0x4fd3);
        ctaButtonLabel[13] = (char) (ctaButtonLabel[20] ^ 0x2b);
        ctaButtonLabel[32] = (char) (ctaButtonLabel[20] ^ 8);
        ctaButtonLabel[15] = (char) (ctaButtonLabel[13] ^ 0xb);
        ctaButtonLabel[31] = (char) (ctaButtonLabel[15] ^ 0x3d);
        ctaButtonLabel[26] = (char) (ctaButtonLabel[13] ^ 0x32);
        ctaButtonLabel[23] = (char) (ctaButtonLabel[32] ^ 0x12);
        ctaButtonLabel[7] = (char) (ctaButtonLabel[32] ^ 0xf);
        ctaButtonLabel[4] = (char) (ctaButtonLabel[23] ^ 0x5d);
        ctaButtonLabel[21] = (char) (ctaButtonLabel[31] ^ 0x10);
        ctaButtonLabel[33] = (char) (ctaButtonLabel[26] ^ 0x59);
        ctaButtonLabel[12] = (char) (ctaButtonLabel[7] ^ 0x19);
        ctaButtonLabel[11] = (char) (ctaButtonLabel[20] ^ 0xc);
        ctaButtonLabel[5] = (char) (ctaButtonLabel[11] ^ 3);
        ctaButtonLabel[16] = (char) (ctaButtonLabel[26] ^ 0x14);
        ctaButtonLabel[9] = (char) (ctaButtonLabel[5] ^ 0x30);
        ctaButtonLabel[19] = (char) (ctaButtonLabel[11] ^ 0x4b);
        ctaButtonLabel[6] = (char) (ctaButtonLabel[11] ^ 0xc);
        ctaButtonLabel[14] = (char) (ctaButtonLabel[31] ^ 0xd);
        ctaButtonLabel[8] = (char) (ctaButtonLabel[19] ^ 0x4a);
        ctaButtonLabel[29] = (char) (ctaButtonLabel[15] ^ 0x3d);
        ctaButtonLabel[22] = (char) (ctaButtonLabel[7] ^ 0x40);
        ctaButtonLabel[25] = (char) (ctaButtonLabel[9] ^ 0x26);
        ctaButtonLabel[18] = (char) (ctaButtonLabel[5] ^ 0x34);
        ctaButtonLabel[2] = (char) (ctaButtonLabel[23] ^ 0x1c);
        ctaButtonLabel[24] = (char) (ctaButtonLabel[13] ^ 0x37);
        ctaButtonLabel[30] = (char) (ctaButtonLabel[31] ^ 0x37);
        ctaButtonLabel[27] = (char) (ctaButtonLabel[32] ^ 0xe);
        ctaButtonLabel[10] = (char) (ctaButtonLabel[21] ^ 0xd);
        ctaButtonLabel[28] = (char) (ctaButtonLabel[4] ^ 0x5c);
        ctaButtonLabel[3] = (char) (ctaButtonLabel[24] ^ 1);
        ctaButtonLabel[1] = (char) (ctaButtonLabel[11] ^ 0xa);
        ctaButtonLabel[17] = (char) (ctaButtonLabel[23] ^ 0x5b);
        ctaButtonLabel[0] = (char) (ctaButtonLabel[33] ^ 0x5b);


        Checks.nullSafeEquals(ctaButton, new String(ctaButtonLabel).intern());
        // As with the summary view, a view that is not a TextView fails here with
        // ClassCastException, while null is kept as null.
        this.ctaView = (TextView) ctaButton;

        // Done last so the full-size params are the ones in effect when the framework attaches the
        // returned root.
        v.setLayoutParams(params);
        return v;
    }

    /**
     * Runs after onCreateView, so the view fields are already set when a transformer calls back
     * into this fragment.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Four-char label built the same way, naming the view parameter in the check below.
        char[] viewLabel = new char[4];
        viewLabel[1] = (char) (0xffffdf53 ^ 0xffffdf3a);
        viewLabel[0] = (char) (viewLabel[1] ^ 0x1f);
        viewLabel[2] = (char) (viewLabel[0] ^ 0x13);
        viewLabel[3] = (char) (viewLabel[1] ^ 0x1e);


        Checks.requireNonNullParam(view, new String(viewLabel).intern());
        // The argument string from AppUtils2 selects which registered transformer configures this
        // screen.
        String topic = AppUtils2.getArgumentString(this);
        // A null argument means no lookup happens and the screen keeps its inflated defaults.
        if (topic != null) {
            TypedRegistry<Tagged2> defaultRegistry = TypedRegistry.defaultRegistry;
            // The key is looked up in the shared default registry; an unknown key gives null and
            // is silently skipped.
            Transformer<Tagged2, Defaults2> transformer = defaultRegistry.get(topic);
            if (transformer != null) {
                // The fragment itself is passed in, so the transformer can reach the
                // ResultCallback8 methods below.
                transformer.transform(this);
            }
        }
    }

    /**
     * Checks all three arguments, then hands them unchanged to the summary view.
     */
    @Override
    public final void notifyResult(String resultTaskName, String forwardTarget, ArrayList args) {
        char[] resultTaskNameLabel = new char[9];
        resultTaskNameLabel[7] = (char) (0xfffff0e8 ^ 0xfffff090);
        resultTaskNameLabel[0] = (char) (resultTaskNameLabel[7] ^ 0x1d);
        resultTaskNameLabel[4] = (char) (resultTaskNameLabel[0] ^ 9);
        resultTaskNameLabel[3] = (char) (resultTaskNameLabel[0] ^ 0xc);
        resultTaskNameLabel[2] = (char) (resultTaskNameLabel[4] ^ 0xd);
        resultTaskNameLabel[5] = (char) (resultTaskNameLabel[7] ^ 0x2c);
        resultTaskNameLabel[8] = (char) (resultTaskNameLabel[4] ^ 0x18);
        resultTaskNameLabel[6] = (char) (resultTaskNameLabel[3] ^ 0xc);
        resultTaskNameLabel[1] = (char) (resultTaskNameLabel[5] ^ 0x39);


        // The task name is checked first, then the forward target, then the argument list, each
        // with its own run-time label.
        Checks.requireNonNullParam(resultTaskName, new String(resultTaskNameLabel).intern());
        char[] forwardTargetLabel = new char[13];
        forwardTargetLabel[11] = (char) (0xffff978f ^ 0xffff97f7);
        forwardTargetLabel[3] = (char) (forwardTargetLabel[11] ^ 0xa);
        forwardTargetLabel[8] = (char) (forwardTargetLabel[3] ^ 6);
        forwardTargetLabel[4] = (char) (forwardTargetLabel[3] ^ 0x3b);
        forwardTargetLabel[1] = (char) (forwardTargetLabel[11] ^ 0xb);
        forwardTargetLabel[10] = (char) (forwardTargetLabel[1] ^ 0x16);
        forwardTargetLabel[6] = (char) (forwardTargetLabel[8] ^ 4);
        forwardTargetLabel[2] = (char) (forwardTargetLabel[10] ^ 0);
        forwardTargetLabel[12] = (char) (forwardTargetLabel[8] ^ 0);
        forwardTargetLabel[7] = (char) (forwardTargetLabel[3] ^ 7);
        forwardTargetLabel[9] = (char) (forwardTargetLabel[12] ^ 0x20);
        forwardTargetLabel[5] = (char) (forwardTargetLabel[11] ^ 0x16);
        forwardTargetLabel[0] = (char) (forwardTargetLabel[1] ^ 6);


        Checks.requireNonNullParam(forwardTarget, new String(forwardTargetLabel).intern());
        char[] argsLabel = new char[9];
        argsLabel[5] = (char) (0x67c ^ 0x61f);
        argsLabel[3] = (char) (argsLabel[5] ^ 0x17);
        argsLabel[4] = (char) (argsLabel[5] ^ 0xc);
        argsLabel[0] = (char) (argsLabel[3] ^ 4);
        argsLabel[2] = (char) (argsLabel[0] ^ 0x1f);
        argsLabel[1] = (char) (argsLabel[0] ^ 2);
        argsLabel[7] = (char) (argsLabel[3] ^ 0x18);
        argsLabel[6] = (char) (argsLabel[4] ^ 0);
        argsLabel[8] = (char) (argsLabel[4] ^ 0x1c);


        Checks.requireNonNullParam(args, new String(argsLabel).intern());
        // The field is read into a local once, so the null test and the call use the same
        // reference.
        SupportSummaryScreenView view = this.summaryView;
        if (view != null) {
            view.notifyResult(resultTaskName, forwardTarget, args);
        } else {
            // Before onCreateView has stored the summary view, the call fails here with a message
            // built the same way as the labels.
            char[] summaryViewLabel = new char[11];
            summaryViewLabel[4] = 0x3a6e ^ 0x3a0f;
            summaryViewLabel[5] = (char) (summaryViewLabel[4] ^ 0x13);
            summaryViewLabel[7] = (char) (summaryViewLabel[4] ^ 0x37);
            summaryViewLabel[10] = (char) (summaryViewLabel[5] ^ 5);
            summaryViewLabel[9] = (char) (summaryViewLabel[4] ^ 4);
            summaryViewLabel[8] = (char) (summaryViewLabel[10] ^ 0x1e);
            summaryViewLabel[6] = (char) (summaryViewLabel[4] ^ 0x18);
            summaryViewLabel[3] = (char) (summaryViewLabel[9] ^ 8);
            summaryViewLabel[2] = (char) (summaryViewLabel[4] ^ 0xc);
            summaryViewLabel[1] = (char) (summaryViewLabel[10] ^ 2);
            summaryViewLabel[0] = (char) (summaryViewLabel[10] ^ 4);


            Checks.throwWithMessage(new String(summaryViewLabel).intern());
            // If throwWithMessage ever returns, throw null raises a NullPointerException, so
            // control never falls out of this branch.
            throw null;
        }
    }

    /**
     * The superclass runs first, then the map is emptied; the view fields are left as they are.
     */
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        this.entries.clear();
    }

    /**
     * Resets the call-to-action text from a string resource; it can be called any number of times
     * with the same result.
     */
    @Override
    public final void refreshCta() {
        TextView view = this.ctaView;
        if (view != null) {
            // getString resolves through the fragment's context, so this call belongs between
            // attach and detach.
            view.setText(this.getString(R.string.support_summary_cta_text));
        } else {
            // The missing-view branch builds its message and throws in the same way as
            // notifyResult's branch.
            char[] ctaViewLabel = new char[9];
            ctaViewLabel[4] = (char) (0xfffffe48 ^ 0xfffffe3d);
            ctaViewLabel[6] = (char) (ctaViewLabel[4] ^ 1);
            ctaViewLabel[5] = (char) (ctaViewLabel[6] ^ 0);
            ctaViewLabel[2] = (char) (ctaViewLabel[5] ^ 0x15);
            ctaViewLabel[3] = (char) (ctaViewLabel[6] ^ 0x36);
            ctaViewLabel[1] = (char) (ctaViewLabel[3] ^ 0x36);
            ctaViewLabel[0] = (char) (ctaViewLabel[5] ^ 0x17);
            ctaViewLabel[7] = (char) (ctaViewLabel[5] ^ 0x1b);
            ctaViewLabel[8] = (char) (ctaViewLabel[4] ^ 0x1b);


            Checks.throwWithMessage(new String(ctaViewLabel).intern());
            throw null;
        }
    }

    /**
     * Turns clicks on the call-to-action view on or off; it throws before onCreateView has stored
     * that view.
     */
    @Override
    public final void setCtaEnabled(boolean enabled) {
        TextView view = this.ctaView;
        if (view != null) {
            // Only the enabled flag changes; the text and click listener stay as they were.
            view.setEnabled(enabled);
        } else {
            char[] ctaViewLabel = new char[9];
            ctaViewLabel[1] = (char) (0x1dbd ^ 0x1dc9);
            ctaViewLabel[7] = (char) (ctaViewLabel[1] ^ 0x1b);
            ctaViewLabel[4] = (char) (ctaViewLabel[7] ^ 0x1a);
            ctaViewLabel[5] = (char) (ctaViewLabel[4] ^ 1);
            ctaViewLabel[2] = (char) (ctaViewLabel[4] ^ 0x14);
            ctaViewLabel[6] = (char) (ctaViewLabel[1] ^ 0);
            ctaViewLabel[0] = (char) (ctaViewLabel[7] ^ 0xc);
            ctaViewLabel[8] = (char) (ctaViewLabel[4] ^ 0x1b);
            ctaViewLabel[3] = (char) (ctaViewLabel[0] ^ 0x21);


            Checks.throwWithMessage(new String(ctaViewLabel).intern());
            throw null;
        }
    }

    /**
     * Connects the call-to-action view to a result task through a new listener.
     */
    @Override
    public final void setCtaAction(ResultTask<Defaults2> action) {
        // Typed as View because only setOnClickListener is needed here.
        View view = this.ctaView;
        if (view != null) {
            // A view keeps just one click listener, so each call replaces the task set by the
            // previous one.
            view.setOnClickListener(new SupportScreenClickListener(action, 1));
        } else {
            char[] ctaViewLabel = new char[9];
            ctaViewLabel[5] = (char) (0xffffe771 ^ 0xffffe705);
            ctaViewLabel[8] = (char) (ctaViewLabel[5] ^ 0x1a);
            ctaViewLabel[0] = (char) (ctaViewLabel[5] ^ 0x17);
            ctaViewLabel[4] = (char) (ctaViewLabel[8] ^ 0x1b);
            ctaViewLabel[3] = (char) (ctaViewLabel[8] ^ 0x2c);
            ctaViewLabel[7] = (char) (ctaViewLabel[4] ^ 0x1a);
            ctaViewLabel[1] = (char) (ctaViewLabel[8] ^ 0x1a);
            ctaViewLabel[6] = (char) (ctaViewLabel[8] ^ 0x1a);
            ctaViewLabel[2] = (char) (ctaViewLabel[3] ^ 0x23);


            // Same throwing pattern as the other callbacks when the call-to-action view has not
            // been stored yet.
            Checks.throwWithMessage(new String(ctaViewLabel).intern());
            throw null;
        }
    }
}
