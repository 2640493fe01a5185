/*
 * Shows a full-screen, transparent, non-cancelable dialog that reports the progress of a depot
 * refresh. onCreateView inflates the layout and stores the views in fields. onViewCreated then
 * builds a DepotRequest3 from the navigation arguments and renders it through bindRefreshState. It
 * also wires the cancel button, subscribes to the event registry and starts a flow on the refresh
 * controller; onDismiss stops that controller. The view fields stay null until onCreateView has
 * run, and every method that uses them reports a missing view through Checks.throwWithMessage, so
 * onViewCreated and bindRefreshState depend on onCreateView having run first.
 */
package de.jaldavik.sdepot.feature.portfolio.refresh.implementation;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.jaldavik.mobile.android.invest.R;

import app.core.AppContextProvider;
import androidx.fragment.app.DialogFragment;
import app.core.Checks;
import app.core.ClickHandler;
import app.core.DepotArgs;
import app.core.DepotRequest3;
import app.core.FintsCodec;
import app.core.FlowSource;
import app.core.LazyMode;
import app.core.Observable;
import app.core.ProviderIcons;
import app.core.RefreshDialogCallback;
import app.core.RefreshDialogLambda;
import app.core.ServiceRegistry;
import app.core.ValueProvider3;
import androidx.navigation.NavArgsLazy;

public final class RefreshDialogFragment
extends DialogFragment {
    public static final int DEFAULT_INDEX = 0;
    /**
     * Created through FintsCodec with LazyMode.SYNCHRONIZED. It is read only in bindRefreshState,
     * where it is cast to AppContextProvider to turn a status resource id into text.
     */
    public final ValueProvider3 statusFormatter = FintsCodec.createCodec(LazyMode.SYNCHRONIZED, new StatusFormatterLookup(this));
    /**
     * View fields from here on are assigned only in onCreateView and are null before it runs.
     */
    public ImageView logoView;
    /**
     * Navigation arguments as DepotArgs, with the bundle taken from ArgumentsProvider. Reading
     * this while the fragment has no arguments ends in ArgumentsProvider's IllegalStateException.
     */
    public final NavArgsLazy<DepotArgs> viewModel = new NavArgsLazy<DepotArgs>(ServiceRegistry.wrap(DepotArgs.class), new ArgumentsProvider(this));
    public TextView subtitleView;
    public TextView statusTextView;
    /**
     * Cast to FlowSource: onViewCreated calls createFlow on it and onDismiss calls stop, so both
     * sides work on the same provided instance.
     */
    public final ValueProvider3 refreshController = FintsCodec.createCodec(LazyMode.SYNCHRONIZED, new RefreshControllerLookup(this));
    public Button cancelButton;
    /**
     * Cast to Observable and subscribed once in onViewCreated with a RefreshDialogCallback bound
     * to this fragment.
     */
    public final ValueProvider3 eventRegistry = FintsCodec.createCodec(LazyMode.SYNCHRONIZED, new EventRegistryLookup(this));
    public ProgressBar progressBar;
    public TextView titleView;

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        char[] arrc = new char[4];
        arrc[3] = (char)(0xffffcf5f ^ 0xffffcf28);
        arrc[2] = (char)(arrc[3] ^ 0x12);
        arrc[1] = (char)(arrc[3] ^ 0x1e);
        arrc[0] = (char)(arrc[1] ^ 0x1f);
        // The view parameter is null-checked before any state is touched.
        Checks.requireNonNullParam(view, new String(arrc).intern());
        // Back presses and touches outside cannot dismiss the dialog, leaving the cancel button as
        // the user's way out.
        this.setCancelable(false);
        // 64: default-arguments mask of the constructor
        DepotRequest3 depotRequest3 = new DepotRequest3(this.getViewModel().depotNumber, this.getViewModel().depotName, Integer.valueOf(this.getViewModel().position), this.getViewModel().primary, this.getViewModel().type, this.getViewModel().label, 64);
        // A null cancelButton means onCreateView did not populate the fields, so this falls to the
        // error path at the end.
        Button button = this.cancelButton;
        if (button != null) {
            button.setOnClickListener(new ClickHandler(this, 4));
            // Renders the state built from the navigation arguments before the event subscription
            // and the flow start on the following lines.
            this.bindRefreshState(depotRequest3);
            ((Observable)this.eventRegistry.getValue()).subscribe(new RefreshDialogCallback(this));
            ((FlowSource)this.refreshController.getValue()).createFlow(new RefreshDialogLambda(this));
            return;
        }
        char[] arrc2 = new char[12];
        arrc2[0] = (char)(0xffff9a4f ^ 0xffff9a2d);
        arrc2[6] = (char)(arrc2[0] ^ 0x21);
        arrc2[5] = (char)(arrc2[0] ^ 0xc);
        arrc2[1] = (char)(arrc2[6] ^ 0x36);
        arrc2[9] = (char)(arrc2[1] ^ 0x16);
        arrc2[10] = (char)(arrc2[5] ^ 0xb);
        arrc2[2] = (char)(arrc2[6] ^ 0x37);
        arrc2[3] = (char)(arrc2[1] ^ 1);
        arrc2[11] = (char)(arrc2[0] ^ 0xe);
        arrc2[7] = (char)(arrc2[6] ^ 0x22);
        arrc2[8] = (char)(arrc2[7] ^ 0xf);
        arrc2[4] = (char)(arrc2[11] ^ 3);
        // Failure is reported through Checks.throwWithMessage; the following throw null ends the
        // path either way.
        Checks.throwWithMessage(new String(arrc2).intern());
        throw null;
    }

    /**
     * Each call goes through the lazy's getValue, and onViewCreated calls it once for each
     * DepotRequest3 argument it reads.
     */
    public final DepotArgs getViewModel() {
        return (DepotArgs)this.viewModel.getValue();
    }

    /**
     * Copies one DepotRequest3 into the views: the title and subtitle texts, logo visibility and
     * icon, progress bar visibility, and the status text. Views are checked in nesting order:
     * title, subtitle, progress bar, with the logo and status checks inside. If a view is null,
     * the branch for that view reports it and no later view is updated. Views already set before
     * the failure keep their new values.
     */
    public final void bindRefreshState(DepotRequest3 depotRequest3) {
        TextView textView = this.titleView;
        if (textView != null) {
            textView.setText(depotRequest3.title);
            TextView textView2 = this.subtitleView;
            if (textView2 != null) {
                textView2.setText(depotRequest3.subtitle);
                boolean bl = depotRequest3.showLogo;
                // One message string serves all three logoView null checks below.
                char[] arrc = new char[17];
                arrc[6] = (char)(0xffffc04c ^ 0xffffc025);
                arrc[1] = (char)(arrc[6] ^ 4);
                arrc[11] = (char)(arrc[6] ^ 7);
                arrc[9] = (char)(arrc[11] ^ 0x2c);
                arrc[8] = (char)(arrc[6] ^ 0x1e);
                arrc[4] = (char)(arrc[1] ^ 8);
                arrc[10] = (char)(arrc[11] ^ 0xf);
                arrc[13] = (char)(arrc[11] ^ 0x22);
                arrc[0] = (char)(arrc[4] ^ 0xc);
                arrc[5] = (char)(arrc[1] ^ 0x3b);
                arrc[15] = (char)(arrc[9] ^ 0x25);
                arrc[3] = (char)(arrc[4] ^ 2);
                arrc[16] = (char)(arrc[6] ^ 6);
                arrc[12] = (char)(arrc[6] ^ 2);
                arrc[2] = (char)(arrc[13] ^ 0x2d);
                arrc[7] = (char)(arrc[13] ^ 0x29);
                arrc[14] = (char)(arrc[9] ^ 0x2d);
                String string2 = new String(arrc).intern();
                // If showLogo is true, the logo becomes VISIBLE and gets the provider icon chosen
                // from type and logo. If false, it becomes INVISIBLE, which keeps its layout
                // space, unlike the progress bar's GONE.
                if (bl) {
                    ImageView imageView = this.logoView;
                    if (imageView == null) {
                        Checks.throwWithMessage(string2);
                        throw null;
                    }
                    imageView.setVisibility(View.VISIBLE);
                    ImageView imageView2 = this.logoView;
                    if (imageView2 == null) {
                        Checks.throwWithMessage(string2);
                        throw null;
                    }
                    ProviderIcons.setProviderIcon(imageView2, depotRequest3.type, depotRequest3.logo);
                } else {
                    ImageView imageView = this.logoView;
                    if (imageView == null) {
                        Checks.throwWithMessage(string2);
                        throw null;
                    }
                    imageView.setVisibility(View.INVISIBLE);
                }
                ProgressBar progressBar = this.progressBar;
                if (progressBar != null) {
                    // GONE removes the progress bar from layout entirely when showProgress is
                    // false.
                    progressBar.setVisibility(depotRequest3.showProgress ? View.VISIBLE : View.GONE);
                    Integer n = depotRequest3.count;
                    // count is the status text's string resource; only an explicit 0 clears the text, and
                    // null (a state not yet dispatched) shows the default refresh text the callers pass.
                    int n2 = n != null ? n.intValue() : R.string.refresh_dialog_title_default_text;
                    char[] arrc2 = new char[18];
                    arrc2[6] = (char)(0x562 ^ 0x507);
                    arrc2[7] = (char)(arrc2[6] ^ 0x12);
                    arrc2[1] = (char)(arrc2[6] ^ 0);
                    arrc2[8] = (char)(arrc2[1] ^ 0x36);
                    arrc2[15] = (char)(arrc2[8] ^ 0x36);
                    arrc2[5] = (char)(arrc2[7] ^ 0x1e);
                    arrc2[17] = (char)(arrc2[6] ^ 0x11);
                    arrc2[0] = (char)(arrc2[8] ^ 0x27);
                    arrc2[3] = (char)(arrc2[6] ^ 0x11);
                    arrc2[2] = (char)(arrc2[6] ^ 0x1d);
                    arrc2[9] = (char)(arrc2[5] ^ 0x1d);
                    arrc2[4] = (char)(arrc2[8] ^ 5);
                    arrc2[16] = (char)(arrc2[1] ^ 0x1d);
                    arrc2[13] = (char)(arrc2[4] ^ 0x25);
                    arrc2[14] = (char)(arrc2[15] ^ 0x31);
                    arrc2[10] = (char)(arrc2[0] ^ 0x15);
                    arrc2[11] = (char)(arrc2[17] ^ 0);
                    arrc2[12] = (char)(arrc2[9] ^ 1);
                    String string3 = new String(arrc2).intern();
                    // Example: a count of 0 sets the empty text and skips the formatter. A count
                    // of null uses the default resource id, and any other value is passed to
                    // getString2 as the resource id.
                    if (n != null && n.intValue() == 0) {
                        TextView textView3 = this.statusTextView;
                        if (textView3 == null) {
                            Checks.throwWithMessage(string3);
                            throw null;
                        }
                        char[] arrc3 = new char[0];
                        String string4 = new String(arrc3).intern();
                        textView3.setText(string4);
                    } else {
                        TextView textView4 = this.statusTextView;
                        if (textView4 == null) {
                            Checks.throwWithMessage(string3);
                            throw null;
                        }
                        // The formatter is first resolved here, on the first status that needs a
                        // string lookup.
                        AppContextProvider appContextProvider = (AppContextProvider)this.statusFormatter.getValue();
                        textView4.setText(appContextProvider.getString2(n2));
                    }
                } else {
                    // The progressBar-missing branch builds its own message before reporting.
                    char[] arrc4 = new char[11];
                    arrc4[8] = (char)(0xffffdd3f ^ 0xffffdd7d);
                    arrc4[3] = (char)(arrc4[8] ^ 0x25);
                    arrc4[1] = (char)(arrc4[8] ^ 0x30);
                    arrc4[5] = (char)(arrc4[3] ^ 2);
                    arrc4[9] = (char)(arrc4[3] ^ 6);
                    arrc4[4] = (char)(arrc4[9] ^ 0x13);
                    arrc4[2] = (char)(arrc4[5] ^ 0xa);
                    arrc4[6] = (char)(arrc4[4] ^ 1);
                    arrc4[0] = (char)(arrc4[6] ^ 3);
                    arrc4[7] = (char)(arrc4[4] ^ 1);
                    arrc4[10] = (char)(arrc4[9] ^ 0x13);
                    Checks.throwWithMessage(new String(arrc4).intern());
                    throw null;
                }
            } else {
                // Reached when subtitleView is null; the title has already been set by then.
                char[] arrc5 = new char[16];
                arrc5[8] = (char)(0x56f ^ 0x53c);
                arrc5[13] = (char)(arrc5[8] ^ 0x27);
                arrc5[12] = (char)(arrc5[8] ^ 0x3a);
                arrc5[1] = (char)(arrc5[13] ^ 0x11);
                arrc5[9] = (char)(arrc5[13] ^ 1);
                arrc5[6] = (char)(arrc5[12] ^ 0xc);
                arrc5[11] = (char)(arrc5[8] ^ 0x27);
                arrc5[2] = (char)(arrc5[12] ^ 0x11);
                arrc5[15] = (char)(arrc5[1] ^ 0);
                arrc5[14] = (char)(arrc5[2] ^ 0x14);
                arrc5[4] = (char)(arrc5[6] ^ 0x33);
                arrc5[3] = (char)(arrc5[8] ^ 0x27);
                arrc5[7] = (char)(arrc5[8] ^ 0x24);
                arrc5[0] = (char)(arrc5[3] ^ 0);
                arrc5[5] = (char)(arrc5[11] ^ 0x1d);
                arrc5[10] = (char)(arrc5[14] ^ 0xe);
                Checks.throwWithMessage(new String(arrc5).intern());
                throw null;
            }
        } else {
            // Reached when titleView is null, before any view has been changed.
            char[] arrc6 = new char[13];
            arrc6[1] = (char)(0xffffa1cf ^ 0xffffa1aa);
            arrc6[10] = (char)(arrc6[1] ^ 0x11);
            arrc6[5] = (char)(arrc6[1] ^ 0xc);
            arrc6[9] = (char)(arrc6[10] ^ 0x1d);
            arrc6[7] = (char)(arrc6[10] ^ 3);
            arrc6[8] = (char)(arrc6[1] ^ 0x31);
            arrc6[12] = (char)(arrc6[7] ^ 0x12);
            arrc6[0] = (char)(arrc6[7] ^ 3);
            arrc6[3] = (char)(arrc6[7] ^ 3);
            arrc6[2] = (char)(arrc6[8] ^ 0x2c);
            arrc6[11] = (char)(arrc6[9] ^ 5);
            arrc6[4] = (char)(arrc6[2] ^ 0x2e);
            arrc6[6] = (char)(arrc6[0] ^ 0x11);
            Checks.throwWithMessage(new String(arrc6).intern());
            throw null;
        }
    }

    /**
     * Runs super.onDismiss first, then stops the refresh controller that onViewCreated started
     * with createFlow.
     */
    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        char[] arrc = new char[6];
        arrc[4] = (char)(0x34ed ^ 0x3482);
        arrc[5] = (char)(arrc[4] ^ 8);
        arrc[3] = (char)(arrc[4] ^ 3);
        arrc[2] = (char)(arrc[5] ^ 6);
        arrc[1] = (char)(arrc[2] ^ 8);
        arrc[0] = (char)(arrc[4] ^ 0xb);
        Checks.requireNonNullParam(dialogInterface, new String(arrc).intern());
        super.onDismiss(dialogInterface);
        ((FlowSource)this.refreshController.getValue()).stop();
    }

    /**
     * Inflates the refresh layout, looks up each child by id, null-checks it and stores it in its
     * field. It returns the root view for the framework to attach.
     */
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        char[] arrc = new char[8];
        arrc[7] = (char)(0xc0 ^ 0xb2);
        arrc[6] = (char)(arrc[7] ^ 0x17);
        arrc[1] = (char)(arrc[7] ^ 0x1c);
        arrc[5] = (char)(arrc[7] ^ 6);
        arrc[0] = (char)(arrc[5] ^ 0x1d);
        arrc[3] = (char)(arrc[0] ^ 5);
        arrc[4] = (char)(arrc[1] ^ 0xf);
        arrc[2] = (char)(arrc[4] ^ 7);
        Checks.requireNonNullParam(layoutInflater, new String(arrc).intern());
        // attachToRoot is false because the fragment machinery adds the returned view to its
        // container itself.
        View view = layoutInflater.inflate(R.layout.dialog_fragment_refresh_depot, viewGroup, false);
        char[] arrc2 = new char[17];
        // One message string is shared by every findViewById check below.
        arrc2[11] = (char)(0xffffd586 ^ 0xffffd5e2);
        arrc2[7] = (char)(arrc2[11] ^ 0x13);
        arrc2[10] = (char)(arrc2[11] ^ 0x2d);
        arrc2[8] = (char)(arrc2[7] ^ 0x35);
        arrc2[4] = (char)(arrc2[10] ^ 0x1f);
        arrc2[15] = (char)(arrc2[4] ^ 0x78);
        arrc2[2] = (char)(arrc2[8] ^ 0x2c);
        arrc2[9] = (char)(arrc2[8] ^ 0x3b);
        arrc2[0] = (char)(arrc2[8] ^ 0x24);
        arrc2[3] = (char)(arrc2[7] ^ 0x13);
        arrc2[14] = (char)(arrc2[4] ^ 0x78);
        arrc2[16] = (char)(arrc2[0] ^ 0x4f);
        arrc2[12] = (char)(arrc2[2] ^ 0x46);
        arrc2[1] = (char)(arrc2[4] ^ 0x3f);
        arrc2[13] = (char)(arrc2[3] ^ 0x4a);
        arrc2[6] = (char)(arrc2[15] ^ 0x4b);
        arrc2[5] = (char)(arrc2[3] ^ 0xd);
        String string2 = new String(arrc2).intern();
        View view2 = view.findViewById(R.id.refresh_dialog_logo);
        // Each lookup is checked before its cast, so an id missing from the layout is reported by
        // Checks.checkNotNullNamed rather than surfacing later as a null field.
        Checks.checkNotNullNamed(view2, string2);
        this.logoView = (ImageView)view2;
        View view3 = view.findViewById(R.id.refresh_dialog_title);
        Checks.checkNotNullNamed(view3, string2);
        this.titleView = (TextView)view3;
        View view4 = view.findViewById(R.id.refresh_dialog_subtitle);
        Checks.checkNotNullNamed(view4, string2);
        this.subtitleView = (TextView)view4;
        View view5 = view.findViewById(R.id.refresh_dialog_progress);
        Checks.checkNotNullNamed(view5, string2);
        this.progressBar = (ProgressBar)view5;
        View view6 = view.findViewById(R.id.imageView_updateDepot_progressIcon);
        Checks.checkNotNullNamed(view6, string2);
        ImageView progressIcon = (ImageView)view6;
        View view7 = view.findViewById(R.id.refresh_dialog_statusText);
        Checks.checkNotNullNamed(view7, string2);
        this.statusTextView = (TextView)view7;
        View view8 = view.findViewById(R.id.refresh_dialog_cancal);
        Checks.checkNotNullNamed(view8, string2);
        this.cancelButton = (Button)view8;
        return view;
    }

    /**
     * After super.onStart the dialog and its window exist. The window is stretched to match the
     * parent in both directions and given a transparent background, so the inflated layout fills
     * the screen. Each step re-reads getDialog and skips the change when the dialog or its window
     * is null.
     */
    @Override
    public final void onStart() {
        Window window;
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null && (window = dialog.getWindow()) != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        Dialog dialog2 = getDialog();
        if (dialog2 != null && (window = dialog2.getWindow()) != null) {
            ColorDrawable colorDrawable = new ColorDrawable(Color.TRANSPARENT);
            window.setBackgroundDrawable(colorDrawable);
        }
    }
}
