/*
 * Runs a dialog fragment whose body is a data-bound container layout, filled from a host context.
 * The constructor rejects a null host, contentFactory or router. onCreate applies the theme, and
 * onCreateView inflates the binding and fills it through bindView. onCreateView also sets up
 * window and cancel behaviour and then registers three observers. Two registrations are per
 * instance and sit in listenerHandle and flowHandle. The third sits in the static
 * sharedSubscription, shared by every instance, and ownSubscription records which instance created
 * it so that onDestroyView releases only its own.
 */
package app.core;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.jaldavik.mobile.android.invest.R;

import java.util.WeakHashMap;

/**
 * Dialog fragment whose content comes from applying contentFactory to the host context's current
 * value. Its views are driven through a ToolbarHostBinding, and it closes by navigating through
 * router.
 */
public final class MvvmDialogFragment extends AppDialogFragment {

    /**
     * Its context's state.visible decides in bindView whether content is shown, and that state is
     * also the input to contentFactory.
     */
    public final RequestKey host;
    public final Transformer<BannerItem2, EventListener> contentFactory;
    public final boolean cancelable;
    /**
     * Used twice: as the dialog's cancel-on-touch-outside flag, and, through FlagObserver, as the
     * value passed to the binding's setLoading.
     */
    public final boolean cancelOnTouch;
    public final UiActions router;
    /**
     * Passed as the theme resource argument of setStyle in onCreate.
     */
    public final int initialTab;
    /**
     * Assigned to the dialog window's windowAnimations in onCreateView.
     */
    public final int animationStyle;

    /**
     * bindView reads its value only when the host state is visible. The provider computes that
     * value by applying contentFactory to the host context's state at the time of the call.
     */
    public final LazyImpl lazyContent = FintsCodec.createDefaultCodec(new LazyContentProvider());
    /**
     * Both handles start as the Provider2 default, so the reset calls in onCreateView and
     * onDestroyView always have an object to call, even before any registration.
     */
    public ChipSelectionState listenerHandle;
    public ChipSelectionState flowHandle;
    /**
     * Static, so it spans all instances. Each onCreateView resets whatever subscription is stored
     * here before storing its own, so only the most recently created view's subscription stays
     * live.
     */
    public static ChipSelectionState sharedSubscription = ChipSelectionState.Provider2.getDefault();
    /**
     * Compared by identity with sharedSubscription in onDestroyView to tell whether this instance
     * still owns the shared subscription.
     */
    private ChipSelectionState ownSubscription;

    /**
     * Null until bindView stores it; FlagObserver checks for null before using it.
     */
    public ToolbarHostBinding binder;

    /**
     * True from construction and whenever bindView finds the host state not visible. False while
     * bindView is showing lazily built content.
     */
    public boolean ready;

    public MvvmDialogFragment(
            final RequestKey host,
            final Transformer<? super BannerItem2, ? extends EventListener> contentFactory,
            final boolean cancelable,
            final boolean cancelOnTouch,
            final UiActions router,
            final int initialTab,
            final int animationStyle) {
        super();

        // The message for each of the three null checks is assembled at run time from a char
        // array. A null host, contentFactory or router fails here, before any field is assigned.
        final char[] chars = new char[13];
        chars[11] = (char) (0x79f2 ^ 0x799c);
        chars[10] = (char) (chars[11] ^ 0xb);
        chars[5] = (char) (chars[10] ^ 2);
        chars[6] = (char) (chars[11] ^ 0x2d);
        chars[7] = (char) (chars[11] ^ 1);
        chars[3] = (char) (chars[6] ^ 0x2f);
        chars[9] = (char) (chars[10] ^ 0x11);
        chars[4] = (char) (chars[7] ^ 0);
        chars[2] = (char) (chars[11] ^ 0xf);
        chars[12] = (char) (chars[11] ^ 0x1a);
        chars[1] = (char) (chars[9] ^ 0x1d);
        chars[8] = (char) (chars[7] ^ 1);
        chars[0] = (char) (chars[9] ^ 0x10);
        Checks.requireNonNullParam(host, new String(chars).intern());

        final char[] chars1 = new char[14];
        chars1[10] = (char) (0xffffe46c ^ 0xffffe400);
        chars1[0] = (char) (chars1[10] ^ 0x1c);
        chars1[6] = (char) (chars1[0] ^ 0x15);
        chars1[12] = (char) (chars1[6] ^ 4);
        chars1[13] = (char) (chars1[10] ^ 0x1e);
        chars1[1] = (char) (chars1[6] ^ 0x17);
        chars1[11] = (char) (chars1[13] ^ 0x10);
        chars1[4] = (char) (chars1[1] ^ 0x1b);
        chars1[5] = (char) (chars1[12] ^ 5);
        chars1[7] = (char) (chars1[10] ^ 0x38);
        chars1[8] = (char) (chars1[12] ^ 0xe);
        chars1[2] = (char) (chars1[6] ^ 0xa);
        chars1[9] = (char) (chars1[6] ^ 0xa);
        chars1[3] = (char) (chars1[4] ^ 0x1f);
        Checks.requireNonNullParam(contentFactory, new String(chars1).intern());

        final char[] chars2 = new char[9];
        chars2[4] = (char) (0xffffbf9e ^ 0xffffbff9);
        chars2[3] = (char) (chars2[4] ^ 0xe);
        chars2[7] = (char) (chars2[4] ^ 8);
        chars2[1] = (char) (chars2[4] ^ 6);
        chars2[5] = (char) (chars2[1] ^ 0);
        chars2[8] = (char) (chars2[5] ^ 0x13);
        chars2[6] = (char) (chars2[7] ^ 0x1b);
        chars2[2] = (char) (chars2[4] ^ 0x11);
        chars2[0] = (char) (chars2[7] ^ 1);
        Checks.requireNonNullParam(router, new String(chars2).intern());

        this.host = host;
        // Unchecked cast that narrows the wildcard type, so that transform takes a BannerItem2 and
        // its result is treated as an EventListener. Nothing is checked at run time here.
        this.contentFactory = (Transformer<BannerItem2, EventListener>) contentFactory;
        this.cancelable = cancelable;
        this.cancelOnTouch = cancelOnTouch;
        this.router = router;
        this.initialTab = initialTab;
        this.animationStyle = animationStyle;
        this.listenerHandle = ChipSelectionState.Provider2.getDefault();
        this.flowHandle = ChipSelectionState.Provider2.getDefault();
        this.ready = true;
    }

    // Lazily builds the dialog content from the host's current value.
    private final class LazyContentProvider extends FunctionBase implements ResultTask {
        LazyContentProvider() {
            super(0);
        }

        /**
         * Reads host.getContext().state when called, not when the fragment is constructed.
         */
        @Override
        public final Object invoke() {
            final MvvmDialogFragment fragment = MvvmDialogFragment.this;
            return fragment.contentFactory.transform(fragment.host.getContext().state);
        }
    }

    /**
     * Binds variable 2 to host, variable 3 to the child fragment manager and variable 15 to the
     * review presenter. The presenter comes from lazyContent only when the host state is visible;
     * otherwise variable 15 is set to null.
     */
    public final void bindView(final ToolbarHostBinding binder) {
        this.binder = binder;

        final RequestKey host = this.host;
        binder.setVariable(2, host);
        binder.setVariable(3, this.getChildFragmentManager());
        final FilterPresenter review;
        if (host.getContext().state.visible) {
            this.ready = false;
            // The lazily built EventListener supplies a StateHolder. It must be non-null (checked
            // below) and must also be a FilterPresenter, or the cast after the check throws a
            // ClassCastException.
            final StateHolder content = ((EventListener) this.lazyContent.getValue()).getContext();
            final char[] chars = new char[105];
            chars[23] = (char) (0xffffc803 ^ 0xffffc86d);
            chars[32] = (char) (chars[23] ^ 0x1a);
            chars[86] = (char) (chars[23] ^ 1);
            chars[92] = (char) (chars[23] ^ 2);
            chars[3] = (char) (chars[32] ^ 0x18);
            chars[104] = (char) (chars[86] ^ 3);
            chars[37] = (char) (chars[104] ^ 8);
            chars[90] = (char) (chars[104] ^ 3);
            chars[22] = (char) (chars[104] ^ 0x4c);
            chars[62] = (char) (chars[90] ^ 0x41);
            chars[51] = (char) (chars[37] ^ 7);
            chars[56] = (char) (chars[23] ^ 0xd);
            chars[73] = (char) (chars[32] ^ 0x5a);
            chars[48] = (char) (chars[90] ^ 1);
            chars[55] = (char) (chars[51] ^ 0x4d);
            chars[63] = (char) (chars[48] ^ 0x1b);
            chars[27] = (char) (chars[86] ^ 1);
            chars[25] = (char) (chars[73] ^ 0x40);
            chars[29] = (char) (chars[37] ^ 8);
            chars[39] = (char) (chars[55] ^ 0);
            chars[69] = (char) (chars[92] ^ 0);
            chars[13] = (char) (chars[39] ^ 0x4b);
            chars[26] = (char) (chars[32] ^ 0x59);
            chars[67] = (char) (chars[92] ^ 3);
            chars[66] = (char) (chars[13] ^ 0x11);
            chars[34] = (char) (chars[92] ^ 0x1c);
            chars[40] = (char) (chars[37] ^ 0x17);
            chars[72] = (char) (chars[73] ^ 0x5c);
            chars[14] = (char) (chars[67] ^ 0x4f);
            chars[64] = (char) (chars[48] ^ 7);
            chars[35] = (char) (chars[63] ^ 0x10);
            chars[24] = (char) (chars[29] ^ 3);
            chars[65] = (char) (chars[90] ^ 0x41);
            chars[68] = (char) (chars[24] ^ 0);
            chars[54] = (char) (chars[68] ^ 0xa);
            chars[82] = (char) (chars[67] ^ 0x1b);
            chars[93] = (char) (chars[104] ^ 0xe);
            chars[83] = (char) (chars[69] ^ 0xd);
            chars[84] = (char) (chars[104] ^ 0x18);
            chars[60] = (char) (chars[13] ^ 0xa);
            chars[87] = (char) (chars[39] ^ 0x40);
            chars[8] = (char) (chars[13] ^ 0xb);
            chars[9] = (char) (chars[73] ^ 0x41);
            chars[80] = (char) (chars[37] ^ 1);
            chars[94] = (char) (chars[72] ^ 0x13);
            chars[76] = (char) (chars[26] ^ 0x5d);
            chars[53] = (char) (chars[8] ^ 0x1c);
            chars[1] = (char) (chars[93] ^ 0x17);
            chars[0] = (char) (chars[13] ^ 0xb);
            chars[6] = (char) (chars[39] ^ 0x4f);
            chars[50] = (char) (chars[60] ^ 0x41);
            chars[42] = (char) (chars[53] ^ 0x13);
            chars[102] = (char) (chars[37] ^ 0);
            chars[81] = (char) (chars[94] ^ 0xf);
            chars[12] = (char) (chars[53] ^ 0x10);
            chars[85] = (char) (chars[104] ^ 5);
            chars[100] = (char) (chars[8] ^ 0x23);
            chars[89] = (char) (chars[0] ^ 0x3a);
            chars[88] = (char) (chars[67] ^ 0x41);
            chars[61] = (char) (chars[48] ^ 0);
            chars[10] = (char) (chars[84] ^ 0);
            chars[58] = (char) (chars[61] ^ 3);
            chars[43] = (char) (chars[62] ^ 0x5c);
            chars[2] = (char) (chars[55] ^ 0x42);
            chars[7] = (char) (chars[42] ^ 0xf);
            chars[20] = (char) (chars[73] ^ 0x5a);
            chars[52] = (char) (chars[20] ^ 0x1b);
            chars[78] = (char) (chars[23] ^ 0xb);
            chars[46] = (char) (chars[78] ^ 0xb);
            chars[16] = (char) (chars[61] ^ 0xf);
            chars[57] = (char) (chars[62] ^ 0x41);
            chars[99] = (char) (chars[67] ^ 0x18);
            chars[101] = (char) (chars[94] ^ 0xe);
            chars[5] = (char) (chars[35] ^ 6);
            chars[97] = (char) (chars[1] ^ 0x1c);
            chars[36] = (char) (chars[84] ^ 0x54);
            chars[33] = (char) (chars[37] ^ 0x1d);
            chars[17] = (char) (chars[87] ^ 0x1d);
            chars[71] = (char) (chars[0] ^ 0xf);
            chars[15] = (char) (chars[54] ^ 6);
            chars[98] = (char) (chars[69] ^ 9);
            chars[103] = (char) (chars[22] ^ 0x45);
            chars[18] = (char) (chars[62] ^ 0x5a);
            chars[77] = (char) (chars[33] ^ 0x15);
            chars[59] = (char) (chars[46] ^ 3);
            chars[19] = (char) (chars[84] ^ 0x54);
            chars[28] = (char) (chars[29] ^ 0x19);
            chars[70] = (char) (chars[90] ^ 0xd);
            chars[44] = (char) (chars[39] ^ 0x48);
            chars[11] = (char) (chars[73] ^ 0xe);
            chars[30] = (char) (chars[88] ^ 0x42);
            chars[41] = (char) (chars[42] ^ 0x15);
            chars[49] = (char) (chars[13] ^ 0x1f);
            chars[96] = (char) (chars[86] ^ 0x39);
            chars[45] = (char) (chars[73] ^ 0x47);
            chars[95] = (char) (chars[44] ^ 0x14);
            chars[4] = (char) (chars[45] ^ 0x49);
            chars[75] = (char) (chars[39] ^ 0x43);
            chars[74] = (char) (chars[69] ^ 5);
            chars[38] = (char) (chars[28] ^ 0x10);
            chars[47] = (char) (chars[17] ^ 0x12);
            chars[91] = (char) (chars[10] ^ 0x1b);
            chars[79] = (char) (chars[76] ^ 0x1d);
            chars[21] = (char) (chars[64] ^ 6);
            chars[31] = (char) (chars[23] ^ 0x4e);
            Checks.checkNotNullWithMessage(content, new String(chars).intern());
            review = (FilterPresenter) content;
        } else {
            this.ready = true;
            review = null;
        }
        binder.setVariable(15, review);
        // Applies the variables set above to the views immediately, instead of on the next frame.
        binder.executePendingBindings();
    }

    /**
     * The router is used only after the dialog was dismissed, and only when it has a tag.
     */
    public final void closeIfNeeded() {
        // Dismisses only when the fragment is not yet removing and either has no parent manager or
        // that manager has not saved its state. DialogFragment.dismiss after state is saved throws
        // an IllegalStateException. After dismissing, a null tag returns without navigating;
        // otherwise the tag itself is the destination handed to router.
        final androidx.fragment.app.FragmentManager manager = this.isAdded() ? this.getParentFragmentManager() : null;
        if ((manager == null || !manager.isStateSaved()) && !this.isRemoving()) {
            this.dismiss();
            final String tag = this.getTag();
            if (tag == null) {
                return;
            }

            this.router.navigateTo(tag);
        }

    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        // The super call runs first so that the style gets initialTab only after base setup.
        super.onCreate(savedInstanceState);
        // setStyle must run before the dialog is created; onCreate comes before onCreateDialog, so
        // the style and theme take effect.
        this.setStyle(androidx.fragment.app.DialogFragment.STYLE_NORMAL, this.initialTab);
    }

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        final char[] chars = new char[8];
        chars[4] = (char) (0x3e36 ^ 0x3e57);
        chars[0] = (char) (chars[4] ^ 8);
        chars[1] = (char) (chars[0] ^ 7);
        chars[5] = (char) (chars[1] ^ 0x1a);
        chars[3] = (char) (chars[4] ^ 0xd);
        chars[6] = (char) (chars[4] ^ 4);
        chars[7] = (char) (chars[4] ^ 0x13);
        chars[2] = (char) (chars[4] ^ 7);
        // A null inflater fails here with a message built at run time from a char array.
        Checks.requireNonNullParam(inflater, new String(chars).intern());

        // The view is inflated without attaching it to container, because the dialog hosts the
        // returned root. If inflate returns null, onCreateView returns null without binding or
        // registering anything.
        final ToolbarHostBinding binder = (ToolbarHostBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.common_mvvm_dialog_container, container, false, null);
        if (binder != null) {
            this.bindView(binder);
            // getDialog is null when the fragment is not shown as a dialog; then window animation,
            // cancel flags and the key listener are all skipped.
            final Dialog dialog = this.getDialog();
            if (dialog != null) {
                final Window window = dialog.getWindow();
                if (window != null) {
                    window.getAttributes().windowAnimations = this.animationStyle;
                }

                dialog.setCanceledOnTouchOutside(this.cancelOnTouch);
                this.setCancelable(this.cancelable);
                dialog.setOnKeyListener(new BackKeyListener2(this));
            }

            // Releases registrations from any earlier view of this fragment before replacing them,
            // so a recreated view does not leave old observers attached.
            this.listenerHandle.reset();
            this.flowHandle.reset();

            final RequestKey host = this.host;
            StateHolder tmp = host.getContext();
            final ManagerTask observer = new ManagerTask(this);
            // The observer map is static and weakly keyed by the context. Putting a second
            // observer for the same context replaces the first, and an entry can disappear once
            // its context is otherwise unreachable.
            final WeakHashMap observers = WeakCacheHost.Cache.entries;
            observers.put(tmp, observer);
            this.listenerHandle = new WeakMapRegistration(observers, tmp);
            // The registration result is kept in flowHandle, so onDestroyView and a later
            // onCreateView can reset it.
            tmp = host.getContext();
            final NavigationHandler flowObserver = new NavigationHandler(this);
            this.flowHandle = tmp.register(flowObserver, tmp);
            // Resets the subscription left by whichever instance subscribed last, possibly another
            // fragment. It then stores the new one both in the static field and in
            // ownSubscription.
            MvvmDialogFragment.sharedSubscription.reset();
            final FlagObserver controlsObserver = new FlagObserver(this);
            MvvmDialogFragment.sharedSubscription = CacheHolder.cache.subscribe(controlsObserver);
            this.ownSubscription = MvvmDialogFragment.sharedSubscription;
            return binder.getRoot();
        } else {
            return null;
        }
    }

    /**
     * The subscriptions are released before super.s0 runs. The shared subscription is released only
     * when this instance created it.
     */
    @Override
    public final void onDestroyView() {
        // Clears the dialog's dismiss message before the base teardown runs.
        final Dialog dialog = this.getDialog();
        if (dialog != null) {
            dialog.setDismissMessage(null);
        }

        // If another instance has subscribed since, the static field holds that instance's
        // subscription. This instance's subscription was already reset in that instance's
        // onCreateView, so nothing is reset here.
        if (MvvmDialogFragment.sharedSubscription == this.ownSubscription) {
            MvvmDialogFragment.sharedSubscription.reset();
        }
        this.listenerHandle.reset();
        this.flowHandle.reset();
        super.onDestroyView();
    }

}
