/*
 * Hosts a stack of screens in a bottom-sheet dialog, each child fragment placed in
 * supportFragmentContainer after AppUtils2.saveCallbackState gives it a callback wrapper.
 * setValueListener adds the first screen outside the back stack; the six other screen methods
 * remove the current child and add a new one as a back-stack step, so they need a child already
 * present. dismiss walks that back stack one screen at a time and closes the sheet only when it is
 * empty. onCreate reads the peek height used by the root view and, via PeekHeightGetter, the
 * dialog; onStart and onStop add and drop a root-view layout listener.
 */
package app.core;

import android.app.Dialog;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.jaldavik.mobile.android.invest.R;

import de.jaldavik.mobile.modules.support.impl.SupportConfirmationScreenFragment;
import de.jaldavik.mobile.modules.support.impl.SupportContactsFragment;
import de.jaldavik.mobile.modules.support.impl.SupportMainScreenFragment;
import de.jaldavik.mobile.modules.support.impl.SupportRequestSupportFragment;
import de.jaldavik.mobile.modules.support.impl.SupportSelectProtocolsFragment;
import de.jaldavik.mobile.modules.support.impl.SupportSummaryScreenFragment;
import de.jaldavik.mobile.modules.support.impl.SupportUserEmailInputScreenFragment;

import java.util.LinkedHashMap;

/**
 * Bottom Drawer, welches das Support UI für das Support Modul hält.
 */
public final class SupportBottomSheet extends BottomSheetDialogFragment implements ViewHost, ChangeListenerRegistry {

    public static final int STABILITY = 0;

    /**
     * PresenterFactory builds a RoundedOutlineProvider bound to this sheet; onCreateDialog is the only
     * place here that reads it.
     */
    public final LazyImpl presenterLazy = FintsCodec.createDefaultCodec(new PresenterFactory());
    /**
     * Cleared in onDestroyView, so its entries never outlive the view they were collected for.
     */
    public final LinkedHashMap savedEntries = new LinkedHashMap<>();
    /**
     * Set by onCreateDialog and null until then; setAction checks it before handing over the
     * back-press action.
     */
    public PeekBottomSheetDialog dialog;
    /**
     * Filled in onCreateView; setLoadingVisible goes to its error branch while this is still null.
     */
    public View loadingProgress;
    /**
     * Starts at NO_VALUE and is replaced in onCreate; used as the root view's height and read
     * again by the dialog through PeekHeightGetter.
     */
    public int peekHeight = NO_VALUE;
    /**
     * Kept so the exact instance registered in onStart can be taken off the ViewTreeObserver in
     * onStop or the next onStart.
     */
    public KeyboardVisibilityListener layoutListener;

    /**
     * Equals -1, the same number as ViewGroup.LayoutParams.MATCH_PARENT, so when onCreate falls
     * back to it the root view's height in onCreateView is match-parent.
     */
    public static final int NO_VALUE = -1;

    /**
     * Wraps source in FunctionAdapter and then ForwardingHandler for the confirmation screen; like
     * the other back-stack screen methods it removes the current child and adds the new one in one
     * transaction, so popping that entry restores the removed screen.
     */
    public final void showConfirmationScreen(CtaEnabledLambda2 source) {
        SupportConfirmationScreenFragment fragment = new SupportConfirmationScreenFragment();
        AppUtils2.saveCallbackState(fragment, new ForwardingHandler(new FunctionAdapter(source)));
        FragmentManager fragmentManager = getChildFragmentManager();
        // getClass() only serves to fail fast with a NullPointerException on a null manager.
        fragmentManager.getClass();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Recording the transaction is what lets dismiss pop back to the previous screen instead
        // of closing the whole sheet.
        transaction.addToBackStack(null);
        Fragment currentFragment = getChildFragmentManager().findFragmentById(R.id.supportFragmentContainer);
        // A child must already be in the container, normally the one setValueListener added;
        // Checks.checkNotNull guards the remove below against a null fragment.
        Checks.checkNotNull(currentFragment);
        transaction.remove(currentFragment);
        transaction.add(R.id.supportFragmentContainer, fragment, null);
        // commitAllowingStateLoss still commits after the host's state has been saved, accepting
        // that this change may be missing when that state is restored.
        transaction.commitAllowingStateLoss();
    }

    /**
     * Builds the PeekBottomSheetDialog from the presenter held by presenterLazy, a getter that
     * reads peekHeight on demand and an action that routes through this sheet's dismiss; the
     * result is kept in the dialog field so setAction can later attach a back-press action.
     */
    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {

        RoundedOutlineProvider presenter = (RoundedOutlineProvider) presenterLazy.getValue();
        DismissAction dismissAction = new DismissAction();

        return dialog = new PeekBottomSheetDialog(presenter, new PeekHeightGetter(), dismissAction, requireContext());
    }

    /**
     * Steps back instead of closing while child screens sit on the back stack. Example: main
     * screen plus two pushed screens gives a count of 2; the first call pops to 1, the second to
     * 0, and only the third reaches dismissAllowingStateLoss.
     */
    @Override
    public final void dismiss() {

        FragmentManager fragmentManager = getChildFragmentManager();
        int backStackEntryCount = fragmentManager.getBackStackEntryCount();
        if (backStackEntryCount > 0) {
            // popBackStack is queued rather than run at once, so the back-stack count is not yet
            // lower when this method returns.
            getChildFragmentManager().popBackStack();
        } else {
            dismissAllowingStateLoss();
        }
    }

    /**
     * Inflates the navigator layout without attaching it, sizes the root to full width and
     * peekHeight tall, and stores the progress view for setLoadingVisible.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        char[] chars = new char[8];
        chars[2] = (char) (0x14ce ^ 0x14a8);
        chars[0] = (char) (chars[2] ^ 0xf);
        chars[6] = (char) (chars[2] ^ 3);
        chars[3] = (char) (chars[6] ^ 9);
        chars[5] = (char) (chars[6] ^ 0x11);
        chars[4] = (char) (chars[3] ^ 0xd);
        chars[1] = (char) (chars[2] ^ 8);
        chars[7] = (char) (chars[4] ^ 0x13);
        // A null inflater is rejected; the label given to Checks.requireNonNullParam is assembled
        // from the char array above.
        Checks.requireNonNullParam(inflater, new String(chars).intern());

        // attachToRoot is false, leaving attachment to the fragment machinery; the layout params
        // set below travel with the returned view.
        View rootView = inflater.inflate(R.layout.fragment_support_bottom_sheet_navigator, container, false);

        ViewGroup.MarginLayoutParams scaledParams;
        // peekHeight was set in onCreate, which runs before onCreateView; with NO_VALUE, that is
        // -1, the height equals MATCH_PARENT.
        scaledParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, peekHeight);

        View progressView = rootView.findViewById(R.id.supportLoadingProgress);
        char[] otherChars = new char[46];
        otherChars[18] = (char) (0xffff9b46 ^ 0xffff9b14);
        otherChars[15] = (char) (otherChars[18] ^ 0x1b);
        otherChars[20] = (char) (otherChars[15] ^ 0x20);
        otherChars[23] = (char) (otherChars[20] ^ 0x1a);
        otherChars[1] = (char) (otherChars[20] ^ 6);
        otherChars[17] = (char) (otherChars[18] ^ 0x7a);
        otherChars[31] = (char) (otherChars[18] ^ 0x3d);
        otherChars[0] = (char) (otherChars[18] ^ 0x20);
        otherChars[37] = (char) (otherChars[1] ^ 0x3f);
        otherChars[22] = (char) (otherChars[15] ^ 0x67);
        otherChars[14] = (char) (otherChars[37] ^ 0x29);
        otherChars[32] = (char) (otherChars[17] ^ 0x49);
        otherChars[7] = (char) (otherChars[37] ^ 0x3e);
        otherChars[28] = (char) (otherChars[20] ^ 0x1b);
        otherChars[40] = (char) (otherChars[31] ^ 8);
        otherChars[42] = (char) (otherChars[7] ^ 0xb);
        otherChars[6] = (char) (otherChars[22] ^ 0x47);
        otherChars[34] = (char) (otherChars[28] ^ 0x1b);
        otherChars[21] = (char) (otherChars[31] ^ 0xb);
        otherChars[3] = (char) (otherChars[18] ^ 0x26);
        otherChars[27] = (char) (otherChars[37] ^ 0x3f);
        otherChars[26] = (char) (otherChars[7] ^ 0x1e);
        otherChars[43] = (char) (otherChars[40] ^ 0x14);
        otherChars[45] = (char) (otherChars[37] ^ 0x79);
        otherChars[2] = (char) (otherChars[3] ^ 0x1b);
        otherChars[33] = (char) (otherChars[28] ^ 0x16);
        otherChars[38] = (char) (otherChars[43] ^ 1);
        otherChars[12] = (char) (otherChars[32] ^ 0x16);
        otherChars[44] = (char) (otherChars[7] ^ 0x1d);
        otherChars[24] = (char) (otherChars[44] ^ 6);
        otherChars[10] = (char) (otherChars[43] ^ 0x1a);
        otherChars[36] = (char) (otherChars[33] ^ 3);
        otherChars[19] = (char) (otherChars[14] ^ 0x57);
        otherChars[35] = (char) (otherChars[27] ^ 1);
        otherChars[41] = (char) (otherChars[44] ^ 1);
        otherChars[39] = (char) (otherChars[43] ^ 0x1c);
        otherChars[4] = (char) (otherChars[19] ^ 0);
        otherChars[25] = (char) (otherChars[42] ^ 0x15);
        otherChars[5] = (char) (otherChars[34] ^ 0xf);
        otherChars[9] = (char) (otherChars[31] ^ 0x39);
        otherChars[29] = (char) (otherChars[38] ^ 6);
        otherChars[16] = (char) (otherChars[41] ^ 0x16);
        otherChars[30] = (char) (otherChars[38] ^ 0x3e);
        otherChars[11] = (char) (otherChars[12] ^ 0x12);
        otherChars[13] = (char) (otherChars[39] ^ 0x2d);
        otherChars[8] = (char) (otherChars[37] ^ 0x34);
        // The layout must contain supportLoadingProgress; a missing view fails here rather than
        // later in setLoadingVisible.
        Checks.checkNotNullNamed(progressView, new String(otherChars).intern());
        loadingProgress = progressView;
        rootView.setLayoutParams(scaledParams);

        return rootView;
    }

    /**
     * Fixes peekHeight before any view or dialog is built; with no arguments bundle it stays at
     * NO_VALUE.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseBundle arguments = this.getArguments();
        int resolvedPeek;

        if (arguments != null) {
            char[] chars = new char[15];
            chars[4] = (char) (0xffffecfd ^ 0xffffecad);
            chars[2] = (char) (chars[4] ^ 0x17);
            chars[3] = (char) (chars[2] ^ 0x18);
            chars[13] = (char) (chars[4] ^ 0x18);
            chars[14] = (char) (chars[3] ^ 0xb);
            chars[8] = (char) (chars[14] ^ 0xb);
            chars[12] = (char) (chars[4] ^ 0x17);
            chars[5] = (char) (chars[3] ^ 0x1a);
            chars[10] = (char) (chars[2] ^ 2);
            chars[7] = (char) (chars[4] ^ 0x1b);
            chars[11] = (char) (chars[10] ^ 0xc);
            chars[1] = (char) (chars[5] ^ 0x17);
            chars[6] = (char) (chars[1] ^ 0x17);
            chars[9] = (char) (chars[6] ^ 0xd);
            chars[0] = (char) (chars[4] ^ 0x11);
            // BaseBundle.getInt returns 0 when the key is absent, so arguments lacking this key
            // give a peek height of 0, not NO_VALUE.
            resolvedPeek = arguments.getInt(new String(chars).intern());
        } else {
            resolvedPeek = NO_VALUE;
        }
        this.peekHeight = resolvedPeek;
    }

    /**
     * Replaces any earlier layout listener with a new one on the current root view, so a
     * stop–start cycle leaves exactly one listener registered.
     */
    @Override
    public final void onStart() {
        super.onStart();

        View rootView = requireView();

        // Usually null here because onStop clears it; the removal covers onStart running again
        // without an onStop in between.
        KeyboardVisibilityListener existingListener = layoutListener;
        if (existingListener != null) {
            // viewRef.get() may return null, and then there is no observer to detach from, so
            // removal is skipped.
            View trackedView = existingListener.viewRef.get();
            if (trackedView != null) {
                ViewTreeObserver treeObserver = trackedView.getViewTreeObserver();
                treeObserver.removeOnGlobalLayoutListener(existingListener);
            }
        }

        // The listener and both of its actions are built over the same root view returned by
        // requireView.
        KeyboardVisibilityListener listener = new KeyboardVisibilityListener(
                rootView,
                new BottomPaddingSetter(rootView),
                new PaddingResetAction(rootView)
        );

        // Registration happens only while the tracked view is still reachable through viewRef.
        View attachedView = listener.viewRef.get();
        if (attachedView != null) {
            ViewTreeObserver treeObserver = attachedView.getViewTreeObserver();
            treeObserver.addOnGlobalLayoutListener(listener);
        }

        // Stored even when registration was skipped, so onStop and the next onStart still find it.
        layoutListener = listener;
    }

    /**
     * Undoes onStart: detaches the listener from the view it tracks and clears the field so a
     * stale listener is never removed twice.
     */
    @Override
    public final void onStop() {
        super.onStop();

        KeyboardVisibilityListener existingListener = layoutListener;

        if (existingListener != null) {
            View trackedView = existingListener.viewRef.get();
            if (trackedView != null) {
                ViewTreeObserver treeObserver = trackedView.getViewTreeObserver();
                treeObserver.removeOnGlobalLayoutListener(existingListener);
            }
        }
        layoutListener = null;
    }

    /**
     * Clearing savedEntries here ties their lifetime to the view; the fragment itself may outlive
     * it and build a new view.
     */
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        savedEntries.clear();
    }

    /**
     * Passed to the dialog in onCreateDialog; it calls this sheet's dismiss override, so it steps
     * back one screen while child back-stack entries remain.
     */
    private final class DismissAction extends LambdaBase implements Function0 {

        DismissAction() {
            super(0);
        }

        @Override
        public final Object invoke() {
            SupportBottomSheet.this.dismiss();
            return Unit.INSTANCE;
        }
    }

    private final class PresenterFactory extends LambdaBase implements Function0 {

        PresenterFactory() {
            super(0);
        }

        @Override
        public final Object invoke() {
            SupportBottomSheet component = SupportBottomSheet.this;
            return new RoundedOutlineProvider(component);
        }
    }

    /**
     * Returns the current peekHeight each time the dialog invokes it, autoboxed to Integer because
     * invoke returns Object.
     */
    private final class PeekHeightGetter extends LambdaBase implements Function0 {

        PeekHeightGetter() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return SupportBottomSheet.this.peekHeight;
        }
    }

    /**
     * Writes title into supportHeaderTitle; requireView throws IllegalStateException if called
     * before onCreateView or after the view is destroyed.
     */
    @Override
    public final void setTitle(String title) {
        char[] chars = new char[5];
        chars[1] = (char) (0x6106 ^ 0x616f);
        chars[2] = (char) (chars[1] ^ 0x1d);
        chars[0] = (char) (chars[2] ^ 0);
        chars[3] = (char) (chars[0] ^ 0x18);
        chars[4] = (char) (chars[3] ^ 9);
        Checks.requireNonNullParam(title, new String(chars).intern());
        TextView titleLabel = requireView().findViewById(R.id.supportHeaderTitle);
        titleLabel.setText(title);
    }

    /**
     * Switches the progress view between VISIBLE and GONE, so hiding it also frees its layout
     * space; before onCreateView has stored loadingProgress it takes the error branch.
     */
    public final void setLoadingVisible(boolean isVisible) {
        View progressView = loadingProgress;
        if (progressView != null) {
            progressView.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        } else {
            char[] chars = new char[16];
            chars[6] = (char) (0xffffd540 ^ 0xffffd527);
            chars[13] = (char) (chars[6] ^ 0x13);
            chars[12] = (char) (chars[13] ^ 0x15);
            chars[9] = (char) (chars[12] ^ 5);
            chars[2] = (char) (chars[13] ^ 0x15);
            chars[8] = (char) (chars[13] ^ 0x1a);
            chars[3] = (char) (chars[13] ^ 0x10);
            chars[11] = (char) (chars[8] ^ 0xd);
            chars[14] = (char) (chars[12] ^ 0xe);
            chars[10] = (char) (chars[11] ^ 0xa);
            chars[0] = (char) (chars[8] ^ 2);
            chars[5] = (char) (chars[14] ^ 1);
            chars[1] = (char) (chars[8] ^ 1);
            chars[15] = (char) (chars[11] ^ 0x11);
            chars[4] = (char) (chars[9] ^ 0xd);
            chars[7] = (char) (chars[15] ^ 0x3b);
            // The message built above goes to Checks.throwWithMessage; the throw null after it
            // ends the branch, raising a NullPointerException should that call ever return.
            Checks.throwWithMessage(new String(chars).intern());
            throw null;
        }
    }

    /**
     * Sets up the header back button: isVisible shows or removes it, a click runs backAction, and
     * the same action becomes the dialog's backPressCallback.
     */
    @Override
    public final void setAction(ResultTask backAction, boolean isVisible) {
        char[] chars = new char[6];
        chars[4] = (char) (0x497f ^ 0x4910);
        chars[5] = (char) (chars[4] ^ 1);
        chars[1] = (char) (chars[5] ^ 0xd);
        chars[3] = (char) (chars[1] ^ 0xa);
        chars[2] = (char) (chars[1] ^ 0x17);
        chars[0] = (char) (chars[1] ^ 2);
        Checks.requireNonNullParam(backAction, new String(chars).intern());

        View backButton = requireView().findViewById(R.id.supportPopUpBack);
        char[] otherChars = new char[4];
        otherChars[0] = (char) (0xffffae4d ^ 0xffffae2f);
        otherChars[2] = (char) (otherChars[0] ^ 1);
        otherChars[1] = (char) (otherChars[2] ^ 2);
        otherChars[3] = (char) (otherChars[0] ^ 9);
        // supportPopUpBack must exist in the inflated layout, otherwise this check fails.
        Checks.checkNotNullNamed(backButton, new String(otherChars).intern());

        int finalVisibility = isVisible ? View.VISIBLE : View.GONE;
        backButton.setVisibility(finalVisibility);

        // Before onCreateDialog has run, dialog is null and the back-press action is not stored;
        // the button click is still wired below.
        PeekBottomSheetDialog currentDialog = dialog;
        if (currentDialog != null) {
            currentDialog.backPressCallback = backAction;
        }

        // The listener is set even when isVisible is false; a GONE button gets no clicks, so the
        // action runs only once the button is shown again.
        backButton.setOnClickListener(new ButtonClickDispatcher(backAction, 0));
    }

    /**
     * Shows the header close button and makes a click run closeAction; unlike setAction there is
     * no flag to hide it and nothing is handed to the dialog.
     */
    @Override
    public final void setClickAction(ResultTask closeAction) {
        char[] chars = new char[6];
        chars[0] = (char) (0x71d0 ^ 0x71b1);
        chars[4] = (char) (chars[0] ^ 0xe);
        chars[1] = (char) (chars[0] ^ 2);
        chars[5] = (char) (chars[4] ^ 1);
        chars[2] = (char) (chars[1] ^ 0x17);
        chars[3] = (char) (chars[5] ^ 7);
        Checks.requireNonNullParam(closeAction, new String(chars).intern());
        View closeButton = requireView().findViewById(R.id.supportPopUpClose);
        char[] otherChars = new char[5];
        otherChars[2] = (char) (0xffffcb17 ^ 0xffffcb78);
        otherChars[3] = (char) (otherChars[2] ^ 0x1c);
        otherChars[0] = (char) (otherChars[2] ^ 0xc);
        otherChars[1] = (char) (otherChars[3] ^ 0x1f);
        otherChars[4] = (char) (otherChars[2] ^ 0xa);
        Checks.checkNotNullNamed(closeButton, new String(otherChars).intern());

        closeButton.setVisibility(View.VISIBLE);
        closeButton.setOnClickListener(new ActionClickListener6(closeAction, 0));
    }

    @Override
    public final void show() {
        dismissAllowingStateLoss();
    }

    /**
     * Pushes SupportUserEmailInputScreenFragment as a back-stack step: resultCallback is wrapped
     * in EmailInputCallback, which together with the new fragment goes into EmailInputHandler, the
     * wrapper stored on the fragment.
     */
    @Override
    public final void setCallback(Transformer<? super ActivityCallbacks2, Defaults2> resultCallback) {
        EmailInputCallback callback = new EmailInputCallback(resultCallback);
        SupportUserEmailInputScreenFragment fragment = new SupportUserEmailInputScreenFragment();
        EmailInputHandler handler = new EmailInputHandler(callback, fragment);
        AppUtils2.saveCallbackState(fragment, handler);
        FragmentManager fm = getChildFragmentManager();
        fm.getClass();
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.addToBackStack(null);
        Fragment currentFragment = getChildFragmentManager().findFragmentById(R.id.supportFragmentContainer);
        Checks.checkNotNull(currentFragment);
        transaction.remove(currentFragment);
        transaction.add(R.id.supportFragmentContainer, fragment, null);
        transaction.commitAllowingStateLoss();
    }

    /**
     * Pushes SupportRequestSupportFragment as a back-stack step; its handler chain of
     * RequestSupportCallback and RequestSupportHandler is built before the transaction starts.
     */
    @Override
    public final void setResultListener(Combiner<? super ViewEvents, ? super ChangeListenerRegistry, Defaults2> confirmAction) {
        char[] chars = new char[10];
        chars[4] = (char) (0x505b ^ 0x5037);
        chars[1] = (char) (chars[4] ^ 3);
        chars[6] = (char) (chars[1] ^ 0x1b);
        chars[8] = (char) (chars[4] ^ 3);
        chars[7] = (char) (chars[8] ^ 6);
        chars[2] = (char) (chars[7] ^ 4);
        chars[9] = (char) (chars[8] ^ 1);
        chars[5] = (char) (chars[1] ^ 0xa);
        chars[0] = (char) (chars[8] ^ 0xc);
        chars[3] = (char) (chars[1] ^ 0x1f);
        // The sheet itself is passed on as the ChangeListenerRegistry argument through RequestSupportCallback.
        Checks.requireNonNullParam(confirmAction, new String(chars).intern());
        RequestSupportCallback callback = new RequestSupportCallback(confirmAction, this);
        SupportRequestSupportFragment fragment = new SupportRequestSupportFragment();
        RequestSupportHandler wrapper = new RequestSupportHandler(callback, fragment);
        AppUtils2.saveCallbackState(fragment, wrapper);
        FragmentManager fm = getChildFragmentManager();
        fm.getClass();
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.addToBackStack(null);
        Fragment currentFragment = getChildFragmentManager().findFragmentById(R.id.supportFragmentContainer);
        Checks.checkNotNull(currentFragment);
        transaction.remove(currentFragment);
        transaction.add(R.id.supportFragmentContainer, fragment, null);
        transaction.commitAllowingStateLoss();
    }

    /**
     * Adds SupportMainScreenFragment as the base screen with no removal and no addToBackStack, so
     * popping never takes it away and dismiss closes the sheet once only this screen is left.
     */
    @Override
    public final void setValueListener(Transformer<? super BankAccountCallbacks, Defaults2> valueListener) {
        char[] chars = new char[10];
        chars[4] = (char) (0xfffff047 ^ 0xfffff02b);
        chars[9] = (char) (chars[4] ^ 2);
        chars[5] = (char) (chars[9] ^ 0xb);
        chars[7] = (char) (chars[9] ^ 7);
        chars[0] = (char) (chars[4] ^ 0xf);
        chars[6] = (char) (chars[7] ^ 0x1d);
        chars[8] = (char) (chars[6] ^ 0x1b);
        chars[1] = (char) (chars[7] ^ 6);
        chars[2] = (char) (chars[8] ^ 2);
        chars[3] = (char) (chars[6] ^ 4);
        Checks.requireNonNullParam(valueListener, new String(chars).intern());
        MainScreenCallback callback = new MainScreenCallback(valueListener);
        SupportMainScreenFragment fragment = new SupportMainScreenFragment();
        DepotCallbackAction handler = new DepotCallbackAction(callback, fragment);
        AppUtils2.saveCallbackState(fragment, handler);
        FragmentManager fm = getChildFragmentManager();
        fm.getClass();
        FragmentTransaction transaction = fm.beginTransaction();
        // No findFragmentById check here, since this call fills the empty container; the
        // back-stack screen methods depend on it having run first.
        transaction.add(R.id.supportFragmentContainer, fragment, null);
        transaction.commitAllowingStateLoss();
    }

    /**
     * Pushes SupportSummaryScreenFragment as a back-stack step, with retryAction reaching it
     * through SummaryCallback and SupportSummaryHandler.
     */
    @Override
    public final void setErrorListener(Transformer<? super ResultCallback8, Defaults2> retryAction) {
        char[] chars = new char[10];
        chars[8] = (char) (0x5fb8 ^ 0x5fd7);
        chars[6] = (char) (chars[8] ^ 0x1b);
        chars[2] = (char) (chars[8] ^ 2);
        chars[3] = (char) (chars[8] ^ 0x1f);
        chars[9] = (char) (chars[8] ^ 1);
        chars[4] = (char) (chars[8] ^ 3);
        chars[1] = (char) (chars[9] ^ 1);
        chars[7] = (char) (chars[1] ^ 6);
        chars[5] = (char) (chars[6] ^ 0x11);
        chars[0] = (char) (chars[9] ^ 0xd);
        Checks.requireNonNullParam(retryAction, new String(chars).intern());
        SummaryCallback callback = new SummaryCallback(retryAction);
        SupportSummaryScreenFragment summaryFragment = new SupportSummaryScreenFragment();
        SupportSummaryHandler wrappedHandler = new SupportSummaryHandler(callback, summaryFragment);
        AppUtils2.saveCallbackState(summaryFragment, wrappedHandler);
        FragmentManager fragmentManager = getChildFragmentManager();
        fragmentManager.getClass();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.addToBackStack(null);
        Fragment currentFragment = getChildFragmentManager().findFragmentById(R.id.supportFragmentContainer);
        Checks.checkNotNull(currentFragment);
        transaction.remove(currentFragment);
        transaction.add(R.id.supportFragmentContainer, summaryFragment, null);
        transaction.commitAllowingStateLoss();
    }

    /**
     * Pushes SupportSelectProtocolsFragment as a back-stack step; listener is wrapped in
     * ResultCallback5 and then SelectProtocolsLambda, with no null check on listener.
     */
    @Override
    public final void setListener(CtaClickHandler listener) {
        ResultCallback5 actionHandler = new ResultCallback5(listener);
        SupportSelectProtocolsFragment fragment = new SupportSelectProtocolsFragment();
        SelectProtocolsLambda wrappedHandler = new SelectProtocolsLambda(actionHandler, fragment);
        AppUtils2.saveCallbackState(fragment, wrappedHandler);
        FragmentManager fragmentManager = getChildFragmentManager();
        fragmentManager.getClass();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.addToBackStack(null);
        Fragment currentFragment = getChildFragmentManager().findFragmentById(R.id.supportFragmentContainer);
        Checks.checkNotNull(currentFragment);
        transaction.remove(currentFragment);
        transaction.add(R.id.supportFragmentContainer, fragment, null);
        transaction.commitAllowingStateLoss();
    }

    /**
     * Pushes SupportContactsFragment as a back-stack step, with stateListener reaching it through
     * ContactsCallback and SupportContactsLambda.
     */
    @Override
    public final void observeState(Transformer<? super ResultCallback15, Defaults2> stateListener) {
        char[] chars = new char[10];
        chars[0] = (char) (0xffffcfb8 ^ 0xffffcfdb);
        chars[7] = (char) (chars[0] ^ 0xa);
        chars[2] = (char) (chars[0] ^ 0xe);
        chars[6] = (char) (chars[0] ^ 0x17);
        chars[4] = (char) (chars[2] ^ 1);
        chars[1] = (char) (chars[6] ^ 0x1b);
        chars[8] = (char) (chars[0] ^ 0xc);
        chars[5] = (char) (chars[0] ^ 6);
        chars[3] = (char) (chars[6] ^ 4);
        chars[9] = (char) (chars[8] ^ 1);
        Checks.requireNonNullParam(stateListener, new String(chars).intern());
        ContactsCallback callback = new ContactsCallback(stateListener);
        SupportContactsFragment contactFragment = new SupportContactsFragment();

        SupportContactsLambda callbackWrapper = new SupportContactsLambda(callback, contactFragment);
        AppUtils2.saveCallbackState(contactFragment, callbackWrapper);

        FragmentManager fragmentManager = getChildFragmentManager();
        fragmentManager.getClass();

        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.addToBackStack(null);
        Fragment currentFragment = getChildFragmentManager().findFragmentById(R.id.supportFragmentContainer);
        Checks.checkNotNull(currentFragment);
        transaction.remove(currentFragment);

        int containerId = R.id.supportFragmentContainer;
        Fragment fragmentRef = contactFragment;
        transaction.add(containerId, fragmentRef, null);
        transaction.commitAllowingStateLoss();
    }
}
