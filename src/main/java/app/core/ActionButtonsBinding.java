/*
 * Binds a frame of four action buttons to a CloseAction model. Each button shows the name from the
 * model's preference store, only the button matching the store's current SearchItem value is
 * visible, and every click runs the model's execute. setVariable, onFieldChange and invalidateAll
 * only set bits in dirtyFlags and request a rebind; executeBindings later takes and clears those
 * bits and updates just the views they affect. Bit 1 marks the value observable changed, 2 the
 * name observable, 4 a new model and 8 a full refresh.
 */
package app.core;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.jaldavik.mobile.android.invest.R;

import de.jaldavik.ui.core.button.NBFPrimaryButton;
import de.jaldavik.ui.core.button.NBFSecondaryButton;
import de.jaldavik.ui.core.button.NBFTertiaryButton;

public final class ActionButtonsBinding extends ViewDataBinding implements IndexClickListener.IndexCallback {
    /**
     * Guarded by this object's lock. In executeBindings, mask 13 (1|4|8) redoes visibility, 14
     * (2|4|8) redoes labels, and bit 8 alone reattaches the click listeners.
     */
    public long dirtyFlags;
    /** The bound model (variable id 16). */
    public CloseAction model;
    public final NBFPrimaryButton primaryButton;
    public final IndexClickListener primaryClickListener;
    public final NBFSecondaryButton secondaryButton;
    public final IndexClickListener secondaryClickListener;
    public final NBFTertiaryButton tertiaryAltButton;
    public final IndexClickListener tertiaryAltClickListener;
    public final NBFTertiaryButton tertiaryButton;
    public final IndexClickListener tertiaryClickListener;

    public ActionButtonsBinding(View view, MarkerInterface2 bindingComponent) {
        // 2 is the number of observable slots, filled by updateRegistration with slots 0 and 1 in
        // executeBindings.
        super(bindingComponent, view, 2);
        this.dirtyFlags = -1;
        // Five tagged views come back: the root frame at index 0 and the four buttons at 1 to 4.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 5, null, null);
        FrameLayout frameLayout = (FrameLayout) bindings[0];
        frameLayout.setTag(null);
        this.primaryButton = (NBFPrimaryButton) bindings[1];
        this.primaryButton.setTag(null);
        this.secondaryButton = (NBFSecondaryButton) bindings[2];
        this.secondaryButton.setTag(null);
        this.tertiaryButton = (NBFTertiaryButton) bindings[3];
        this.tertiaryButton.setTag(null);
        this.tertiaryAltButton = (NBFTertiaryButton) bindings[4];
        this.tertiaryAltButton.setTag(null);
        // Stores this binding on the root so it can be found from the view.
        view.setTag(R.id.dataBinding, this);
        // Each listener gets this binding as callback plus its button's index 1 to 4;
        // onPositionSelected handles exactly those indexes.
        this.tertiaryAltClickListener = new IndexClickListener(this, 4);
        this.secondaryClickListener = new IndexClickListener(this, 2);
        this.tertiaryClickListener = new IndexClickListener(this, 3);
        this.primaryClickListener = new IndexClickListener(this, 1);
        // Replaces the initial -1 with bit 8 alone, which matches all three masks, so the first
        // executeBindings sets everything up.
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only variable id 16 is accepted; any other id returns false and changes nothing.
        if (16 != variableId) {
            return false;
        }
        this.model = (CloseAction) variable;
        synchronized (this) {
            // Bit 4 is in masks 13 and 14 but not 8, so a new model redoes visibility and labels
            // without reattaching listeners.
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(16);
        requestRebind();
        return true;
    }

    @Override
    public final void onPositionSelected(int viewId) {
        CloseAction model;
        // All four indexes lead to the same execute call; a null model or an index outside 1 to 4
        // does nothing.
        if (viewId != 1) {
            if (viewId != 2) {
                if (viewId == 3) {
                    model = this.model;
                    if (model != null) {
                        model.execute();
                        return;
                    }
                    return;
                } else if (viewId != 4) {
                    return;
                } else {
                    model = this.model;
                    if (model != null) {
                        model.execute();
                        return;
                    }
                    return;
                }
            }
            model = this.model;
            if (model != null) {
                model.execute();
                return;
            }
            return;
        }
        model = this.model;
        if (model != null) {
            model.execute();
        }
    }

    @Override
    public final void executeBindings() {
        boolean primaryVisible;
        long j;
        boolean primaryVisible2 = false;
        synchronized (this) {
            // Flags are taken and cleared under the lock while the views are updated outside it,
            // so a change arriving mid-update sets fresh bits for the next pass.
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CloseAction model = this.model;
        boolean secondaryVisible = false;
        boolean tertiaryVisible = false;
        String label2 = null;
        if ((j & 15) != 0) {
            // A null model or store yields null observables, leaving the label null and every
            // visibility flag false.
            UserPreferenceStore target = model != null ? model.target : null;
            if ((j & 13) != 0) {
                ObservableValue switchButton = target != null ? target.observeValue() : null;
                updateRegistration(0, switchButton);
                SearchItem view = switchButton != null ? (SearchItem) switchButton.value : null;
                // Local names differ from their buttons: primaryVisible2 feeds the secondary
                // button, secondaryVisible the tertiary one, tertiaryVisible the tertiary alt one.
                // Example: value TERTIARY shows only the tertiary button.
                primaryVisible2 = view == SearchItem.SECONDARY;
                boolean tertiaryButtonVisible = view == SearchItem.TERTIARY;
                boolean tertiaryAltButtonVisible = view == SearchItem.TERTIARY_ALT;
                primaryVisible = view == SearchItem.PRIMARY;
                secondaryVisible = tertiaryButtonVisible;
                tertiaryVisible = tertiaryAltButtonVisible;
            } else {
                primaryVisible = false;
            }
            if ((j & 14) != 0) {
                ObservableValue text = target != null ? target.observeName() : null;
                updateRegistration(1, text);
                if (text != null) {
                    label2 = (String) text.value;
                }
            }
        } else {
            primaryVisible = false;
        }
        // Example: only the name observable changed, so j is 2; labels are rebound, while
        // visibility (2&13 is 0) and listeners (2&8 is 0) stay as they are.
        if ((8 & j) != 0) {
            this.primaryButton.setOnClickListener(this.primaryClickListener);
            this.secondaryButton.setOnClickListener(this.secondaryClickListener);
            this.tertiaryButton.setOnClickListener(this.tertiaryClickListener);
            this.tertiaryAltButton.setOnClickListener(this.tertiaryAltClickListener);
        }
        if ((j & 14) != 0) {
            // All four buttons get the same text, whichever one is visible.
            TextBinder.bindText(this.primaryButton, label2);
            TextBinder.bindText(this.secondaryButton, label2);
            TextBinder.bindText(this.tertiaryButton, label2);
            TextBinder.bindText(this.tertiaryAltButton, label2);
        }
        if ((j & 13) != 0) {
            AppUtils.setVisible(this.primaryButton, primaryVisible);
            AppUtils.setVisible(this.secondaryButton, primaryVisible2);
            AppUtils.setVisible(this.tertiaryButton, secondaryVisible);
            AppUtils.setVisible(this.tertiaryAltButton, tertiaryVisible);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the initial -1, counts as pending.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object localFieldId, int state) {
        // Field 0 is the value observable and field 1 the name observable, as registered in
        // executeBindings; only property id 0 marks them dirty, and other ids return false.
        if (fieldId == 0) {
            if (state != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        } else if (fieldId != 1) {
            return false;
        } else {
            if (state != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
    }
}
