/*
 * Binds a dialog layout of three buttons, a message text, a header text and an input container to
 * the FlagStore inside a ModelHolder, which exposes four observable flags and two observable text
 * values. A new view model, or a change reported by any of those six observables, sets bits in
 * mDirtyFlags. executeBindings later reads and clears those bits under the object's lock,
 * re-registers the affected observables and writes their current values into the views. The slots
 * 0 to 5 passed to updateRegistration are the same numbers onFieldChange switches on, and each
 * slot owns the dirty bit of the same index.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.jaldavik.mobile.android.invest.R;

import de.jaldavik.ui.core.button.NBFPrimaryButton;
import de.jaldavik.ui.core.toolbar.NBFNavigation;

public final class KernelCallbackDialogBinding extends DialogBindingBase {

    /**
     * Maps layout ids to slots 6 to 10 of the 11-slot array that mapBindings fills; the private
     * constructor relies on these slot numbers when it casts.
     */
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.dialog_fragment_kernel_callback_toolbar, 6);
        viewIdMap.put(R.id.dialog_fragment_kernel_callback_scrollview, 7);
        viewIdMap.put(R.id.callbackMessage, 8);
        viewIdMap.put(R.id.inputContainer, 9);
        viewIdMap.put(R.id.buttons_linear_layout, 10);
    }

    /**
     * Pending-change mask guarded by this object's monitor: 0x1 active session, 0x2 pending sync,
     * 0x4 history, 0x8 last error, 0x10 offline, 0x20 suggestions, 0x80 new view model, 0x100 full
     * invalidation.
     */
    public long mDirtyFlags;

    public KernelCallbackDialogBinding(final View view, final MarkerInterface2 bindingComponent) {
        // mapBindings collects the layout's views into an 11-slot array; each slot is cast to a
        // fixed view type in the private constructor, so slot and type must match the layout or a
        // ClassCastException follows.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, null, viewIdMap));
    }

    private KernelCallbackDialogBinding(final MarkerInterface2 bindingComponent, final View view, final Object[] bindings) {
        super(bindingComponent, view, (NBFPrimaryButton) bindings[4], (NBFPrimaryButton) bindings[3], (NBFPrimaryButton) bindings[5], (TextView) bindings[8], (TextView) bindings[2], (TextView) bindings[1], (FrameLayout) bindings[9]);
        this.mDirtyFlags = -1L;
        final LinearLayout mboundView0 = (LinearLayout) bindings[10];
        final ScrollView mboundView2 = (ScrollView) bindings[7];
        final NBFNavigation callbackDialogToolbar = (NBFNavigation) bindings[6];
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.tertiaryButton.setTag(null);
        this.callbackMessage.setTag(null);
        this.headerView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the view under R.id.dataBinding; invalidateAll then replaces the
        // -1 with the full-refresh bit, so the first executeBindings fills every view.
        view.setTag(R.id.dataBinding, (Object) this);
        this.invalidateAll();
    }

    @Override
    public final boolean setVariable(final int variableId, final Object value) {
        // Id 15 is accepted after a cast to FilterPresenter and nothing more, id 16 goes through
        // setViewModel, and any other id returns false; a value of the wrong type for 15 or 16
        // throws ClassCastException.
        if (15 == variableId) {
            final FilterPresenter presenter = (FilterPresenter) value;
        } else {
            if (16 != variableId) {
                return false;
            }
            this.setViewModel((ModelHolder) value);
        }
        return true;
    }

    public final void clearState() {
    }

    @Override
    public final void setViewModel(final ModelHolder viewModel) {
        // Every update mask in executeBindings contains 0x80, so a new model makes the next pass
        // re-register all six observables and rewrite every view.
        super.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x80L;
        }
        this.notifyPropertyChanged(16);
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock, so a change reported while views are being
            // written sets fresh bits for the next pass instead of being wiped by a late reset.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // All six values start as null or false, so with no view model, or with a null model
        // inside it, the buttons and header get false and both texts get null.
        final ModelHolder viewModel = super.viewModel;
        CharSequence mViewModelCallbackHistory = null;
        CharSequence mViewModelSuggestions = null;
        boolean mViewModelPendingSync = false;
        boolean mViewModelLastError = false;
        boolean mViewModelOffline = false;
        boolean mViewModelActiveSession = false;
        // 0x1BF is bits 0x1 to 0x20 plus 0x80 and 0x100, i.e. any reason to read from the model.
        if ((0x1BFL & dirtyFlags) != 0x0L) {
            FlagStore model = null;
            if (viewModel != null) {
                model = viewModel.model;
            }
            // If only the pending-sync flag fired, dirtyFlags is 0x2: 0x1BF & 0x2 is non-zero,
            // 0x182 & 0x2 matches, and the other five masks give 0, so only slot 1 is re-read and
            // only secondaryButton is updated.
            if ((dirtyFlags & 0x181L) != 0x0L) {
                ObservableFlag observableFlag = null;
                if (model != null) {
                    observableFlag = model.activeSessionState();
                }
                this.updateRegistration(0, observableFlag);
                if (observableFlag != null) {
                    mViewModelActiveSession = observableFlag.enabled;
                }
            }
            if ((dirtyFlags & 0x182L) != 0x0L) {
                ObservableFlag observableFlag = null;
                if (model != null) {
                    observableFlag = model.pendingSyncState();
                }
                this.updateRegistration(1, observableFlag);
                if (observableFlag != null) {
                    mViewModelPendingSync = observableFlag.enabled;
                }
            }
            if ((dirtyFlags & 0x184L) != 0x0L) {
                ObservableValue observableValue = null;
                if (model != null) {
                    observableValue = model.observeHistory();
                }
                this.updateRegistration(2, observableValue);
                if (observableValue != null) {
                    // The value is cast to CharSequence, so the history and suggestions
                    // observables must hold text or this throws ClassCastException.
                    mViewModelCallbackHistory = (CharSequence) observableValue.value;
                }
            }
            if ((dirtyFlags & 0x188L) != 0x0L) {
                ObservableFlag observableFlag = null;
                if (model != null) {
                    observableFlag = model.lastErrorState();
                }
                this.updateRegistration(3, observableFlag);
                if (observableFlag != null) {
                    mViewModelLastError = observableFlag.enabled;
                }
            }
            if ((dirtyFlags & 0x190L) != 0x0L) {
                ObservableFlag observableFlag = null;
                if (model != null) {
                    observableFlag = model.offlineState();
                }
                this.updateRegistration(4, observableFlag);
                if (observableFlag != null) {
                    mViewModelOffline = observableFlag.enabled;
                }
            }
            if ((dirtyFlags & 0x1A0L) != 0x0L) {
                ObservableValue observableValue = null;
                if (model != null) {
                    observableValue = model.observeSuggestions();
                }
                this.updateRegistration(5, observableValue);
                if (observableValue != null) {
                    mViewModelSuggestions = (CharSequence) observableValue.value;
                }
            }
        }
        // View writes come after all reads and use the same masks, so each view is touched only
        // when its own observable, the model or a full invalidation changed.
        if ((dirtyFlags & 0x190L) != 0x0L) {
            AppUtils.setVisible(this.primaryButton, mViewModelOffline);
        }
        if ((dirtyFlags & 0x182L) != 0x0L) {
            AppUtils.setVisible(this.secondaryButton, mViewModelPendingSync);
        }
        if ((dirtyFlags & 0x181L) != 0x0L) {
            AppUtils.setVisible(this.tertiaryButton, mViewModelActiveSession);
        }
        if ((dirtyFlags & 0x184L) != 0x0L) {
            TextBinder.setText(this.callbackMessage, mViewModelCallbackHistory);
        }
        if ((dirtyFlags & 0x1A0L) != 0x0L) {
            // headerView is driven by two observables: its text by suggestions (0x20) and its
            // visibility by the last-error flag (0x8), so either can change without rewriting the
            // other.
            TextBinder.setText(this.headerView, mViewModelSuggestions);
        }
        if ((dirtyFlags & 0x188L) != 0x0L) {
            AppUtils.setVisible(this.headerView, mViewModelLastError);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0x0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: every mask includes 0x100, so this bit alone covers any
            // bits already pending.
            this.mDirtyFlags = 256L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 active session, 1 pending sync,
        // 2 history, 3 last error, 4 offline, 5 suggestions; any other slot marks nothing and
        // returns false.
        switch (localFieldId) {
            case 0: {
                return this.onChangeViewModelActiveSessionState((ObservableFlag) object, fieldId);
            }
            case 1: {
                return this.onChangeViewModelPendingSyncState((ObservableFlag) object, fieldId);
            }
            case 2: {
                return this.onChangeViewModelCallbackHistory((ObservableValue) object, fieldId);
            }
            case 3: {
                return this.onChangeViewModelLastErrorState((ObservableFlag) object, fieldId);
            }
            case 4: {
                return this.onChangeViewModelOfflineState((ObservableFlag) object, fieldId);
            }
            case 5: {
                return this.onChangeViewModelSuggestions((ObservableValue) object, fieldId);
            }
            default: {
                return false;
            }
        }
    }

    private boolean onChangeViewModelActiveSessionState(final ObservableFlag observable, final int n) {
        // Only fieldId 0 sets the slot's bit and reports a change; other ids return false. The
        // handlers below follow the same rule with bits 0x2 to 0x20.
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelPendingSyncState(final ObservableFlag observable, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelCallbackHistory(final ObservableValue observableValue, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelLastErrorState(final ObservableFlag observable, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelOfflineState(final ObservableFlag observable, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelSuggestions(final ObservableValue observableValue, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }

}
