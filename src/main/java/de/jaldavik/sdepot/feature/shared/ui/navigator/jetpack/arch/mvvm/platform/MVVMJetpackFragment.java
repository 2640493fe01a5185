/*
 * Shows a screen whose layout id and controller come from resolving a request key, keyed by the
 * name in the navigation arguments, against a lazily created config. onCreateView inflates and
 * binds the layout once, hands the controller and child fragment manager to the binding, and
 * registers a toolbar title updater; later calls return the cached root. Configuration changes,
 * pause and resume forward to the controller and raise an error through Checks while it is null,
 * so onCreateView must have assigned it first. On resume, a DepotPurchaseViewModel controller's
 * selections are observed with the view lifecycle, replacing any earlier observer.
 */
package de.jaldavik.sdepot.feature.shared.ui.navigator.jetpack.arch.mvvm.platform;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.core.AppConfig;
import androidx.fragment.app.Fragment;
import androidx.databinding.DataBindingUtil;
import app.core.Checks;
import app.core.ChipSelectionState;
import app.core.DepotPurchaseViewModel;
import app.core.FinishCallback;
import app.core.FintsCodec;
import app.core.FontArgs;
import app.core.LazyMode;
import app.core.RequestKey;
import app.core.ServiceRegistry;
import app.core.StateHolder;
import app.core.ToolbarTitleUpdater;
import app.core.ValueProvider3;
import androidx.navigation.NavArgsLazy;

/**
 * Hosts a screen whose layout and controller are resolved from the fragment arguments.
 */

public final class MVVMJetpackFragment extends Fragment {

    /**
     * Cached binding, assigned only after inflation and registration succeed, so repeated
     * onCreateView calls return the same root view.
     */
    public ViewDataBinding binding;

    /**
     * Controller taken from the resolved request key in onCreateView; it stays null until then,
     * and every lifecycle callback here except onDestroyView raises an error while it is null.
     */
    public StateHolder controller;

    /**
     * Current registration handle; it starts as the provider default and is reset before the
     * controller's registration replaces it.
     */
    public ChipSelectionState subscription;

    /**
     * Lazily created config, built in synchronized mode, that resolves the request key for this
     * screen.
     */
    public final ValueProvider3 screenFactory;

    /**
     * Lazy accessor for this fragment's navigation arguments as FontArgs; onCreateView reads its
     * name to pick the screen.
     */
    public final NavArgsLazy viewModel;

    /**
     * Kept together with selectionObserver so a later onResume can detach the old observer from
     * the same LiveData before attaching a new one.
     */
    private LiveData observedSelections;

    private ObserverAdapter selectionObserver;

    /**
     * Only sets up lazy holders and the default subscription; nothing is resolved until
     * onCreateView reads the lazy values.
     */
    public MVVMJetpackFragment() {
        viewModel = new NavArgsLazy<>(
                ServiceRegistry.wrap(FontArgs.class),
                new ArgumentsProvider(this)
        );
        screenFactory =
                FintsCodec.createCodec(
                        LazyMode.SYNCHRONIZED,
                        new ServiceProvider(this)
                );

        ChipSelectionState.provider.getClass();
        subscription = ChipSelectionState.Provider2.getDefault();
    }

    /**
     * Lets the controller react to a configuration change only when it also implements
     * FinishCallback; otherwise a non-null controller is left untouched.
     */
    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        // Builds the parameter name passed to the null check on configuration.
        char[] chars = new char[9];
        chars[2] = (char) (0x6ae3 ^ 0x6a94);
        chars[6] = (char) (chars[2] ^ 0x11);
        chars[5] = (char) (chars[2] ^ 0x19);
        chars[7] = (char) (chars[2] ^ 0x1e);
        chars[0] = (char) (chars[7] ^ 7);
        chars[1] = (char) (chars[6] ^ 3);
        chars[8] = (char) (chars[2] ^ 0x10);
        chars[3] = (char) (chars[8] ^ 0x24);
        chars[4] = (char) (chars[1] ^ 0xa);
        String text = (new String(chars)).intern();
        Checks.requireNonNullParam(configuration, text);
        super.onConfigurationChanged(configuration);
        StateHolder current = this.controller;
        if (current != null) {
            if (current instanceof FinishCallback) {
                ((FinishCallback) current).onFinished();
            }
        } else {
            // Builds the error message used when no controller has been assigned yet.
            char[] chars1 = new char[9];
            chars1[4] = (char) (0xfffff755 ^ 0xfffff718);
            chars1[5] = (char) (chars1[4] ^ 0x22);
            chars1[0] = (char) (chars1[4] ^ 0x3b);
            chars1[3] = (char) (chars1[5] ^ 0x18);
            chars1[8] = (char) (chars1[3] ^ 0x1b);
            chars1[1] = (char) (chars1[5] ^ 6);
            chars1[7] = (char) (chars1[4] ^ 0x28);
            chars1[2] = (char) (chars1[8] ^ 9);
            chars1[6] = (char) (chars1[2] ^ 1);
            String text1 = (new String(chars1)).intern();
            Checks.throwWithMessage(text1);
            throw null;
        }
    }

    /**
     * Resolves, inflates and binds the screen on first call; returns the cached root afterwards.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle instanceState) {
        char[] chars = new char[8];
        chars[2] = (char) (0x7a02 ^ 0x7a64);
        chars[5] = (char) (chars[2] ^ 0x12);
        chars[6] = (char) (chars[2] ^ 3);
        chars[4] = (char) (chars[2] ^ 7);
        chars[1] = (char) (chars[4] ^ 0xf);
        chars[3] = (char) (chars[2] ^ 0xa);
        chars[0] = (char) (chars[3] ^ 5);
        chars[7] = (char) (chars[4] ^ 0x13);
        String text = (new String(chars)).intern();
        Checks.requireNonNullParam(inflater, text);
        ViewDataBinding existing = this.binding;
        // Reusing the root depends on onDestroyView detaching it from its old parent, since a view
        // that still has a parent cannot be added to a new container.
        if (existing != null) {
            View root = existing.getRoot();
            char[] chars1 = new char[12];
            chars1[11] = (char) (0x4678 ^ 0x4651);
            chars1[4] = (char) (chars1[11] ^ 0x46);
            chars1[1] = (char) (chars1[4] ^ 0xa);
            chars1[0] = (char) (chars1[4] ^ 8);
            chars1[2] = (char) (chars1[11] ^ 0x5d);
            chars1[5] = (char) (chars1[4] ^ 0);
            chars1[8] = (char) (chars1[0] ^ 0x49);
            chars1[9] = (char) (chars1[5] ^ 0x41);
            chars1[3] = (char) (chars1[9] ^ 0x7c);
            chars1[7] = (char) (chars1[3] ^ 0x7a);
            chars1[10] = (char) (chars1[4] ^ 0x41);
            chars1[6] = (char) (chars1[3] ^ 0x26);
            String text1 = (new String(chars1)).intern();
            Checks.checkNotNullNamed(root, text1);
            return root;
        } else {
            // Both lazy values are created here on first access: the config from the service
            // provider and the arguments from the fragment's bundle.
            AppConfig cfg = (AppConfig) this.screenFactory.getValue();
            FontArgs args = (FontArgs) this.viewModel.getValue();
            RequestKey.COMPANION.getClass();
            RequestKey requestKey =
                    (RequestKey) cfg.resolve(
                            (RequestKey) RequestKey.Companion.factory.getValue(),
                            args.name);

            // The resolved key supplies both the layout resource and the controller, so the two
            // always come from the same entry.
            int layoutId = requestKey.getIndex();
            this.controller = requestKey.getContext();
            // A layout id of 0 yields a bare View with no binding; binding stays null, so the next
            // call resolves again, while controller is already assigned.
            if ((layoutId == 0) != false) return new View(getContext());
            ViewDataBinding newBinding = DataBindingUtil.inflate(
                    inflater,
                    layoutId,
                    container,
                    false,
                    null
            );
            Checks.checkNotNull(newBinding);
            StateHolder holder = this.controller;
            char[] chars1 = new char[9];
            chars1[6] = (char) (0x1df8 ^ 0x1d9c);
            chars1[2] = (char) (chars1[6] ^ 1);
            chars1[3] = (char) (chars1[6] ^ 0x13);
            chars1[7] = (char) (chars1[3] ^ 0x12);
            chars1[1] = (char) (chars1[2] ^ 0xc);
            chars1[4] = (char) (chars1[2] ^ 0x28);
            chars1[5] = (char) (chars1[3] ^ 0x18);
            chars1[8] = (char) (chars1[7] ^ 9);
            chars1[0] = (char) (chars1[1] ^ 0x1f);
            String text1 = (new String(chars1)).intern();
            if (holder == null) {
                Checks.throwWithMessage(text1);
                throw null;
            } else {
                // Gives the controller and child fragment manager to the layout variables with ids
                // 16 and 3 before the bindings run.
                newBinding.setVariable(16, holder);
                newBinding.setVariable(3, this.getChildFragmentManager());
                // Applies the bindings now rather than on the next frame, so the returned view
                // already shows controller state.
                newBinding.executePendingBindings();
                // The old registration is reset before a new one replaces it, so only one toolbar
                // title updater stays active.
                this.subscription.reset();
                holder = this.controller;
                if (holder == null) {
                    Checks.throwWithMessage(text1);
                    throw null;
                } else {
                    this.subscription = holder.register(new ToolbarTitleUpdater(this), holder);
                    // Stored last, so a failure earlier leaves binding null and a later call
                    // retries the whole setup.
                    this.binding = newBinding;
                    View root = newBinding.getRoot();
                    char[] chars2 = new char[8];
                    chars2[2] = (char) (0x2c29 ^ 0x2c47);
                    chars2[6] = (char) (chars2[2] ^ 0x40);
                    chars2[4] = (char) (chars2[2] ^ 0x40);
                    chars2[1] = (char) (chars2[6] ^ 0x5b);
                    chars2[3] = (char) (chars2[6] ^ 6);
                    chars2[7] = (char) (chars2[3] ^ 1);
                    chars2[0] = (char) (chars2[1] ^ 7);
                    chars2[5] = (char) (chars2[3] ^ 6);
                    String text2 = (new String(chars2)).intern();
                    Checks.checkNotNullNamed(root, text2);
                    return root;
                }
            }
        }
    }

    /**
     * Removes the cached root from its parent before the view is destroyed, letting the next
     * onCreateView hand the same root to a new container.
     */
    @Override
    public final void onDestroyView() {
        View view = this.getView();
        if (view != null) {
            ViewParent found = null;
            ViewParent parent;
            if (view != null) {
                parent = view.getParent();
            } else {
                parent = null;
            }

            if (parent instanceof ViewGroup) {
                found = parent;
            }

            ViewGroup p = (ViewGroup) found;
            if (p != null) {
                p.removeView(this.getView());
            }
        }

        super.onDestroyView();
    }

    /**
     * Calls the controller's onUpdate before the platform pause, while the view is still in place.
     */
    @Override
    public final void onPause() {
        StateHolder current = this.controller;
        if (current != null) {
            current.onUpdate();
            super.onPause();
        } else {
            char[] chars = new char[9];
            chars[5] = (char) (0x299a ^ 0x29f5);
            chars[7] = (char) (chars[5] ^ 0xa);
            chars[4] = (char) (chars[5] ^ 0x22);
            chars[6] = (char) (chars[7] ^ 1);
            chars[3] = (char) (chars[5] ^ 0x18);
            chars[8] = (char) (chars[6] ^ 8);
            chars[1] = (char) (chars[8] ^ 5);
            chars[0] = (char) (chars[4] ^ 0x3b);
            chars[2] = (char) (chars[7] ^ 0);
            String text = (new String(chars)).intern();
            Checks.throwWithMessage(text);
            throw null;
        }
    }

    /**
     * Runs the platform resume first, then the controller's onReset, then refreshes the selection
     * observer.
     */
    @Override
    public final void onResume() {
        super.onResume();
        StateHolder current = this.controller;
        // Builds the error message used when the controller is missing.
        char[] chars = new char[9];
        chars[0] = (char) (0x227d ^ 0x220b);
        chars[8] = (char) (chars[0] ^ 0x1a);
        chars[2] = (char) (chars[0] ^ 0x13);
        chars[5] = (char) (chars[0] ^ 0x19);
        chars[4] = (char) (chars[8] ^ 0x21);
        chars[3] = (char) (chars[5] ^ 0x18);
        chars[7] = (char) (chars[8] ^ 9);
        chars[1] = (char) (chars[7] ^ 0xc);
        chars[6] = (char) (chars[5] ^ 0xb);
        String text = (new String(chars)).intern();
        if (current != null) {
            current.onReset();
            current = this.controller;
            if (current != null) {
                // Only a DepotPurchaseViewModel controller has its selections observed; other
                // controllers only get onReset.
                if (current instanceof DepotPurchaseViewModel) {
                    DepotPurchaseViewModel depotViewModel = (DepotPurchaseViewModel) current;

                    LiveData selections = depotViewModel.selections;

                    ResultHandler resultHandler = new ResultHandler(depotViewModel, this);
                    // Each resume would otherwise add one more observer to the same selections, so
                    // each change would reach the result handler several times.
                    if (this.selectionObserver != null) {
                        this.observedSelections.removeObserver(this.selectionObserver);
                    }
                    ObserverAdapter observer = new ObserverAdapter(resultHandler);
                    // Observing with the view lifecycle owner ties delivery to the view's lifetime
                    // rather than the fragment's.
                    selections.observe(this.getViewLifecycleOwner(), observer);
                    this.observedSelections = selections;
                    this.selectionObserver = observer;
                }
            } else {
                Checks.throwWithMessage(text);
                throw null;
            }
        } else {
            Checks.throwWithMessage(text);
            throw null;
        }
    }
}
