package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import de.jaldavik.ui.core.button.NBFPrimaryButton;
import de.jaldavik.ui.core.button.NBFSecondaryButton;
import de.jaldavik.ui.core.button.NBFTertiaryButton;

/**
 * Dirty bits: 1 marks description changed, 2 marks title changed, 8 marks view model set, and 16
 * marks a full rebind. Mask 25 (16|8|1) drives the description, 26 (16|8|2) drives the title, and
 * 16 alone attaches the click listeners.
 */
public final class PushTanDialogBinding extends PushTanDialogBindingBase
        implements
        IndexClickListener.IndexCallback {

    public final IndexClickListener
            callbackThird;

    public final IndexClickListener
            callbackSecond;

    public final IndexClickListener
            callbackFirst;

    public static final SparseIntArray viewIdMap =
            new SparseIntArray();

    /**
     * Starts with all bits set. The constructor's requestRebind then narrows it to 16.
     */
    public long dirtyFlags = -1L;

    static {
        // Maps v_handle to slot 6 of the 7 bound views the constructor unpacks.
        viewIdMap.put(
                com.jaldavik.mobile.android.invest.R.id.v_handle,
                6
        );
    }

    public PushTanDialogBinding(
            View view,
            MarkerInterface2 bindingComponent
    ) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(
                bindingComponent,
                view,
                7,
                null,
                viewIdMap
        ));
    }

    private PushTanDialogBinding(View view, MarkerInterface2 bindingComponent, Object[] objectArray) {

        super(
                bindingComponent,
                view,
                (NBFPrimaryButton) objectArray[3],
                (NBFSecondaryButton) objectArray[4],
                (NBFTertiaryButton) objectArray[5],
                (TextView) objectArray[2],
                (TextView) objectArray[1]
        );

        NBFPrimaryButton bPrimary =
                (NBFPrimaryButton) objectArray[3];

        NBFSecondaryButton bSecondary =
                (NBFSecondaryButton) objectArray[4];

        NBFTertiaryButton bTertiary =
                (NBFTertiaryButton) objectArray[5];

        TextView textView =
                (TextView) objectArray[2];

        TextView textView2 =
                (TextView) objectArray[1];

        View view2 =
                (View) objectArray[6];

        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.tertiaryButton.setTag(null);

        ((LinearLayout) objectArray[0]).setTag(null);

        this.descriptionView.setTag(null);
        this.titleView.setTag(null);

        // Lets the binding be looked up again from its root view.
        view.setTag(
                com.jaldavik.mobile.android.invest.R.id.dataBinding,
                this
        );

        // The ids 3, 2 and 1 are what onPositionSelected receives to tell tertiary, secondary and
        // primary apart.
        this.callbackThird =
                new IndexClickListener(
                        this,
                        3
                );

        this.callbackSecond =
                new IndexClickListener(
                        this,
                        2
                );

        this.callbackFirst =
                new IndexClickListener(
                        this,
                        1
                );

        requestRebind();
    }

    @Override
    public final boolean setVariable(
            int i,
            Object obj
    ) {
        if (3 == i) {
            // Variable id 3 is accepted and cast, but it is not stored. Any id other than 3 or 16
            // is reported as unhandled.
            androidx.fragment.app.FragmentManager activity = (androidx.fragment.app.FragmentManager) obj;
        } else {
            if (16 != i) {
                return false;
            }
            setViewModel((ComponentBinder) obj);
        }

        return true;
    }

    @Override
    public final void setViewModel(
            ComponentBinder viewModel
    ) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 8 re-evaluates the texts only. Click listeners are reattached only through bit
            // 16, which requestRebind sets.
            this.dirtyFlags |= 8L;
        }

        notifyPropertyChanged(16);
        requestRebind();
    }


    @Override
    public final boolean onFieldChange(
            int fieldId,
            Object observableObject,
            int status
    ) {
        boolean changed = false;

        // Field id 0 is the description and id 1 is the title, matching the ids passed to C during
        // binding. Only status 0 marks the binding dirty and returns true.
        if (fieldId != 0) {

            if (fieldId != 1) {
                return false;
            }

            ObservableValue field = (ObservableValue) observableObject;

            if (status == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 2L;
                    changed = true;
                }
            }

            return changed;
        }

        ObservableValue field = (ObservableValue) observableObject;

        if (status == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                changed = true;
            }
        }

        return changed;
    }

    @Override
    public final void onPositionSelected(
            int i
    ) {

        if (i != 1) {

            if (i != 2) {

                if (i == 3) {

                    ComponentBinder viewModel =
                            this.viewModel;

                    // Clicks that arrive before a view model is set are dropped silently.
                    if (viewModel != null) {

                        viewModel.settings.onDismiss.invoke();
                    }
                }
            } else {

                ComponentBinder viewModel =
                        this.viewModel;

                if (viewModel != null) {

                    viewModel.settings.onCancel.invoke();
                }
            }
        } else {

            ComponentBinder viewModel =
                    this.viewModel;

            if (viewModel != null) {

                viewModel.settings.onConfirm.invoke();
            }
        }
    }

    @Override
    public final void executeBindings() {

        long flags;

        // The flags are snapshotted and cleared under the lock, so a change that arrives mid-bind
        // stays set for the next pass.
        synchronized (this) {

            flags = this.dirtyFlags;

            this.dirtyFlags = 0L;
        }

        ComponentBinder viewModel =
                this.viewModel;

        CharSequence boundDescription;
        CharSequence descriptionText = null;
        CharSequence titleText = null;

        if ((flags & 27) != 0) {
            DescribedItem item =
                    viewModel != null ? viewModel.reader : null;
            if ((flags & 25) != 0) {

                ObservableValue<CharSequence> description =
                        item != null ? item.getDescription() : null;

                // Registers a listener on the current field, or clears it when the argument is
                // null, so later field changes come back through onFieldChange.
                updateRegistration(0, description);

                if (description != null) {

                    descriptionText =
                            description.value;
                }
            }


            if ((flags & 26) != 0) {

                ObservableValue<CharSequence> title =
                        item != null ? item.getTitle() : null;

                updateRegistration(1, title);

                if (title != null) {

                    titleText =
                            title.value;
                }
            }

            boundDescription = descriptionText;
        } else {

            boundDescription = null;
        }

        if ((flags & 16) != 0) {
            this.primaryButton.setOnClickListener(this.callbackFirst);
            this.secondaryButton.setOnClickListener(this.callbackSecond);
            this.tertiaryButton.setOnClickListener(this.callbackThird);
        }

        if ((flags & 25) != 0) {
            // Runs on a full rebind too. With no view model, the text is bound as null.
            TextBinder.bindText(this.descriptionView, boundDescription);
        }

        if ((flags & 26) != 0) {
            TextBinder.bindText(this.titleView, titleText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {

        synchronized (this) {

            // Replaces all pending bits with 16. That bit alone satisfies every mask, so the whole
            // layout is rebound.
            this.dirtyFlags = 16L;
        }

        requestRebind();
    }
}
