/*
 * Binds a banner layout to a DisruptorBannerPresenter2 whose view exposes eleven observable
 * fields: flags, values, progress models and an item list. A change to any field sets a bit in
 * pendingFlags, and executeBindings() pushes the dirty fields into texts, visibilities, text
 * appearances, a fragment container and a RecyclerView. Bits 0x1 to 0x400 track the fields, 0x1000
 * marks a new presenter from setVariable() and 0x2000 marks invalidateAll(); either of the last
 * two refreshes every field. Taps on the close icon and the action button come back through
 * onPositionSelected(), which runs the presenter's failure or success callback and then stops its
 * detail sink.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import de.jaldavik.ui.core.button.NBFSecondaryButton;

import java.util.LinkedHashMap;

public final class DisruptorBannerBinding extends BindingBase2 implements IndexClickListener.IndexCallback {
    
    /**
     * Maps the ids of views that have no binding expression to their slots in the array that
     * mapBindings() fills. The static block registers three of them, at slots 8 to 10, which the
     * private constructor reads as the ConstraintLayout and the two Guidelines.
     */
    public static final SparseIntArray viewIndexById;
    
    /**
     * Built with index 2, which onPositionSelected() handles with the presenter's onFailure
     * callback; executeBindings() attaches it to closeIcon, not to the action button.
     */
    public final IndexClickListener actionClickListener;
    
    /**
     * Built with index 1, which onPositionSelected() handles with the presenter's onSuccess
     * callback; executeBindings() attaches it to actionButton.
     */
    public final IndexClickListener closeClickListener;
    
    /**
     * Starts as -1, with every bit set, until the constructor's call to invalidateAll() replaces it with
     * 0x2000.
     */
    public long pendingFlags = -1L;
    
    /**
     * Slot 7 of the bindings array; it receives the presenter view's item list and, in a pass
     * after invalidateAll(), a spacing decoration.
     */
    public final RecyclerView recycler;
    
    public DisruptorBannerBinding(final View view, final MarkerInterface2 logger) {
        // mapBindings() returns the 11 views that the private constructor then casts by slot.
        this(view, logger, ViewDataBinding.mapBindings(logger, view, 11, null, viewIndexById));
    }
    
    private DisruptorBannerBinding(final View view, final MarkerInterface2 logger, final Object[] bindings) {
        // The views in slots 1 to 6 go to the base class; a slot holding a different view type
        // throws ClassCastException here.
        super(logger, view, (TextView) bindings[6], (FrameLayout) bindings[3], (ImageView) bindings[4], (TextView) bindings[5], (NBFSecondaryButton) bindings[2], (TextView) bindings[1]);
        final Guideline guideline = (Guideline)bindings[10];
        final Guideline guideline2 = (Guideline)bindings[9];
        final ConstraintLayout constraintLayout = (ConstraintLayout)bindings[8];
        // Clears the tag on each bound view and on the root ScrollView in slot 0.
        this.descriptionView.setTag(null);
        this.fragmentContainer.setTag(null);
        this.closeIcon.setTag(null);
        this.titleView.setTag(null);
        this.actionButton.setTag(null);
        this.infoText.setTag(null);
        final ScrollView scrollView = (ScrollView)bindings[0];
        scrollView.setTag(null);
        (this.recycler = (RecyclerView)bindings[7]).setTag(null);
        // Stores this binding on the root view under the dataBinding id so it can be retrieved
        // from that view.
        view.setTag(com.jaldavik.mobile.android.invest.R.id.dataBinding, this);
        this.closeClickListener = new IndexClickListener(this, 1);
        this.actionClickListener = new IndexClickListener(this, 2);
        // Must run after both listeners exist, because the first executeBindings() it leads to attaches them in
        // the 0x2000 block.
        this.invalidateAll();
    }
    
    // Builds the characters of a check message from the given seed.
    private char[] decodeFirst(int value) {
        // Only chars[1] depends on the seed, and every other slot is XORed from a slot filled
        // above it, so these lines must keep their order; a change to the seed or any constant
        // changes the name passed to Checks.requireNonNullParam.
        char[] chars = new char[6];
        chars[1] = (char) (0x7a44 ^ value);
        chars[4] = (char) (chars[1] ^ 7);
        chars[5] = (char) (chars[4] ^ 0x4d);
        chars[3] = (char) (chars[5] ^ 0x57);
        chars[0] = (char) (chars[1] ^ 0x48);
        chars[2] = (char) (chars[1] ^ 0x1c);
        return chars;
    }
    
    // Builds the characters of a check message from the given seed.
    private char[] decodeSecond(int value) {
        char[] chars = new char[6];
        // chars[2] is the only slot taken from the seed; each following line reads a slot set
        // before it, so the order of the lines matters.
        chars[2] = (char) (0x601f ^ value);
        chars[3] = (char) (chars[2] ^ 1);
        chars[1] = (char) (chars[3] ^ 0x1d);
        chars[5] = (char) (chars[1] ^ 0x4a);
        chars[0] = (char) (chars[1] ^ 0x48);
        chars[4] = (char) (chars[3] ^ 0x1a);
        return chars;
    }
    
    @Override
    public final void executeBindings() {
        // Flags are taken and zeroed under the lock. A bit that onFieldChange() sets during this pass survives
        // for the next one.
        final long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.pendingFlags;
            this.pendingFlags = 0L;
        }
        // Read once, so every block in this pass works with the same presenter even if
        // setVariable() replaces it in the meantime.
        final DisruptorBannerPresenter2 presenter = this.presenter;
        boolean primaryActionEnabled;
        androidx.databinding.ObservableArrayList items;
        boolean clickActionEnabled;
        String iconUrl;
        Toggleable2 iconState;
        boolean dismissActionEnabled;
        int actionAppearance;
        CharSequence description;
        String subtitle;
        int visibilityAppearance;
        CharSequence title;
        // 0x37ff covers the eleven field bits plus 0x1000 and 0x2000. When none of them is set, no
        // getter runs and no observer registration changes.
        if ((0x37ffL & dirtyFlags) != 0L) {
            BannerPresenter view;
            // A null presenter makes every field read as null, false or 0 and passes null to each
            // updateRegistration call; those defaults are still written to the views below.
            if (presenter != null) {
                view = presenter.view;
            } else {
                view = null;
            }
            // Each field block tests its own bit together with 0x3000, so a new presenter or
            // invalidateAll() reloads it as well. Example: dirtyFlags 0x80 from onFieldChange(7)
            // runs only the description block among the reads, and only the descriptionView write
            // below.
            if ((dirtyFlags & 0x3001L) != 0L) {
                ObservableFlag primaryAction;
                if (view != null) {
                    primaryAction = view.getPrimaryAction();
                } else {
                    primaryAction = null;
                }
                // The observer slot passed to updateRegistration must equal the case in onFieldChange() that sets bit
                // 1<<slot; here slot 0 pairs with 0x1.
                this.updateRegistration(0, primaryAction);
                if (primaryAction != null) {
                    primaryActionEnabled = primaryAction.enabled;
                } else {
                    primaryActionEnabled = false;
                }
            } else {
                primaryActionEnabled = false;
            }
            if ((dirtyFlags & 0x3002L) != 0L) {
                if (view != null) {
                    items = view.getDataBinding();
                } else {
                    items = null;
                }
                // The item list is registered as a list, in slot 1, matching case 1 in onFieldChange().
                this.updateRegistration(1, items);
            } else {
                items = null;
            }
            if ((dirtyFlags & 0x3004L) != 0L) {
                ObservableFlag clickAction;
                if (view != null) {
                    clickAction = view.getClickAction();
                } else {
                    clickAction = null;
                }
                this.updateRegistration(2, clickAction);
                if (clickAction != null) {
                    clickActionEnabled = clickAction.enabled;
                } else {
                    clickActionEnabled = false;
                }
            } else {
                clickActionEnabled = false;
            }
            if ((dirtyFlags & 0x3008L) != 0L) {
                ObservableValue iconUrlValue;
                if (view != null) {
                    iconUrlValue = view.getIconUrl();
                } else {
                    iconUrlValue = null;
                }
                this.updateRegistration(3, iconUrlValue);
                if (iconUrlValue != null) {
                    iconUrl = (String) iconUrlValue.value;
                } else {
                    iconUrl = null;
                }
            } else {
                iconUrl = null;
            }
            if ((dirtyFlags & 0x3010L) != 0L) {
                ObservableValue iconStateValue;
                if (view != null) {
                    iconStateValue = view.getIconState();
                } else {
                    iconStateValue = null;
                }
                this.updateRegistration(4, iconStateValue);
                if (iconStateValue != null) {
                    iconState = (Toggleable2) iconStateValue.value;
                } else {
                    iconState = null;
                }
            } else {
                iconState = null;
            }
            if ((dirtyFlags & 0x3020L) != 0L) {
                ObservableFlag dismissAction;
                if (view != null) {
                    dismissAction = view.getDismissAction();
                } else {
                    dismissAction = null;
                }
                this.updateRegistration(5, dismissAction);
                if (dismissAction != null) {
                    dismissActionEnabled = dismissAction.enabled;
                } else {
                    dismissActionEnabled = false;
                }
            } else {
                dismissActionEnabled = false;
            }
            if ((dirtyFlags & 0x3040L) != 0L) {
                ProgressModel actionState;
                if (view != null) {
                    actionState = view.getActionState();
                } else {
                    actionState = null;
                }
                this.updateRegistration(6, actionState);
                if (actionState != null) {
                    actionAppearance = actionState.progress;
                } else {
                    actionAppearance = 0;
                }
            } else {
                actionAppearance = 0;
            }
            if ((dirtyFlags & 0x3080L) != 0L) {
                ObservableValue descriptionValue;
                if (view != null) {
                    descriptionValue = view.getDescription();
                } else {
                    descriptionValue = null;
                }
                this.updateRegistration(7, descriptionValue);
                if (descriptionValue != null) {
                    description = (CharSequence) descriptionValue.value;
                } else {
                    description = null;
                }
            } else {
                description = null;
            }
            if ((dirtyFlags & 0x3100L) != 0L) {
                ObservableValue subtitleValue;
                if (view != null) {
                    subtitleValue = view.getSubtitle();
                } else {
                    subtitleValue = null;
                }
                this.updateRegistration(8, subtitleValue);
                if (subtitleValue != null) {
                    subtitle = (String) subtitleValue.value;
                } else {
                    subtitle = null;
                }
            } else {
                subtitle = null;
            }
            if ((dirtyFlags & 0x3200L) != 0L) {
                ProgressModel visibilityState;
                if (view != null) {
                    visibilityState = view.getVisibilityState();
                } else {
                    visibilityState = null;
                }
                this.updateRegistration(9, visibilityState);
                if (visibilityState != null) {
                    visibilityAppearance = visibilityState.progress;
                } else {
                    visibilityAppearance = 0;
                }
            } else {
                visibilityAppearance = 0;
            }
            if ((dirtyFlags & 0x3400L) != 0L) {
                ObservableValue titleValue;
                if (view != null) {
                    titleValue = view.getTitle();
                } else {
                    titleValue = null;
                }
                this.updateRegistration(10, titleValue);
                if (titleValue != null) {
                    title = (CharSequence) titleValue.value;
                } else {
                    title = null;
                }
            } else {
                title = null;
            }
        } else {
            title = null;
            visibilityAppearance = 0;
            primaryActionEnabled = false;
            clickActionEnabled = false;
            iconUrl = null;
            items = null;
            iconState = null;
            dismissActionEnabled = false;
            actionAppearance = 0;
            description = null;
            subtitle = null;
        }
        // Each view write uses the same mask as the read that produced its value, so a view is
        // written only in a pass that loaded that value.
        if ((dirtyFlags & 0x3080L) != 0L) {
            TextBinder.setText(this.descriptionView, description);
        }
        if ((dirtyFlags & 0x3040L) != 0L) {
            final TextView descriptionView = this.descriptionView;
            // The seed is computed at run time and decoded into the name passed with
            // descriptionView to Checks.requireNonNullParam.
            final char[] chars = decodeSecond((0x50b8a617 ^ 0x619cc637) + 87);
            Checks.requireNonNullParam(descriptionView, new String(chars).intern());
            // A progress of 0, which is also the value for a null model, leaves descriptionView's
            // current text appearance in place; any other value is used as a text appearance
            // resource.
            if (actionAppearance != 0) {
                descriptionView.setTextAppearance(actionAppearance);
            }
        }
        if ((dirtyFlags & 0x3010L) != 0L) {
            // The icon state value, not the icon URL, drives the fragment container.
            ContainerBinder.bindFragment(this.fragmentContainer, iconState, null, false, null);
        }
        // Only invalidateAll() sets 0x2000, so listeners, the tinted info icon and the spacing decoration are
        // applied only in the pass after invalidateAll().
        if ((0x2000L & dirtyFlags) != 0L) {
            this.closeIcon.setOnClickListener(this.actionClickListener);
            this.actionButton.setOnClickListener(this.closeClickListener);
            final TextView infoText = this.infoText;
            // Places the info drawable in the first of the four drawable positions and tints it
            // with a color resolved from the view's context.
            TextViewDrawables.setCompoundDrawablesWithTint(infoText, CommonUtils.loadDrawable(infoText.getContext(), com.jaldavik.mobile.android.invest.R.drawable.ic_info), null, null, null,
                    this.infoText.getContext().getColor(com.jaldavik.mobile.android.invest.R.color.nbf_core_background_05));
            final RecyclerView recycler = this.recycler;
            // getDimension() gives pixels as a float and intValue() truncates, so 12.75 becomes a
            // spacing of 12.
            final Number spacing = recycler.getResources()
                    .getDimension(com.jaldavik.mobile.android.invest.R.dimen.disruptor_banner_button_spacing);
            final LinkedHashMap registry = TouchHelperBinder.attachedHelpers;
            final IntConstant itemSpacing = new IntConstant(spacing != null ? spacing.intValue() : 0);
            recycler.addItemDecoration(new SpacingItemDecoration(itemSpacing));
        }
        if ((dirtyFlags & 0x3004L) != 0L) {
            // clickAction controls closeIcon's visibility, while dismissAction controls
            // actionButton and primaryAction controls infoText.
            AppUtils.setVisible(this.closeIcon, clickActionEnabled);
        }
        if ((0x3400L & dirtyFlags) != 0L) {
            TextBinder.setText(this.titleView, title);
        }
        if ((0x3200L & dirtyFlags) != 0L) {
            final TextView titleView = this.titleView;
            final char[] chars = decodeFirst(1862546676 - 841792272 + 76);
            Checks.requireNonNullParam(titleView, new String(chars).intern());
            // As with descriptionView, a progress of 0 from visibilityState keeps titleView's
            // current appearance.
            if (visibilityAppearance != 0) {
                titleView.setTextAppearance(visibilityAppearance);
            }
        }
        if ((0x3008L & dirtyFlags) != 0L) {
            // infoText shows the value read through getIconUrl() as its text.
            TextBinder.setText(this.infoText, iconUrl);
        }
        if ((0x3020L & dirtyFlags) != 0L) {
            AppUtils.setVisible(this.actionButton, dismissActionEnabled);
        }
        if ((0x3100L & dirtyFlags) != 0L) {
            // The subtitle value becomes the action button's label.
            TextBinder.setText(this.actionButton, subtitle);
        }
        if ((dirtyFlags & 0x3001L) != 0L) {
            AppUtils.setVisible(this.infoText, primaryActionEnabled);
        }
        if ((dirtyFlags & 0x3002L) != 0L) {
            // The list is passed even when it is null, for example when there is no presenter.
            TouchHelperBinder.bind(this.recycler, items, 0, null, null);
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        // True for any pending bit, including 0x1000 from setVariable() before its rebind has run.
        synchronized (this) {
            return this.pendingFlags != 0L;
        }
    }
    
    @Override
    public final void onPositionSelected(final int n) {
        // Index 1 runs onSuccess and index 2 runs onFailure, each followed by detailSink.stop();
        // any other index, or a null presenter, does nothing.
        if (n != 1) {
            if (n == 2) {
                final DisruptorBannerPresenter2 presenter = this.presenter;
                if (presenter != null) {
                    presenter.state2.onFailure.invoke();
                    presenter.detailSink.stop();
                }
            }
        }
        else {
            final DisruptorBannerPresenter2 presenter = this.presenter;
            if (presenter != null) {
                presenter.state2.onSuccess.invoke();
                presenter.detailSink.stop();
            }
        }
    }
    
    @Override
    protected final boolean onFieldChange(final int n, final Object o, final int n2) {
        // Observer slot n sets bit 1<<n, so slot 7 sets 0x80. Only field id 0 marks the slot dirty
        // and returns true; any other field id, or an unknown slot, returns false and leaves
        // pendingFlags unchanged.
        switch (n) {
            default: {
                return false;
            }
            case 10: {
                final ObservableValue title = (ObservableValue) o;
                if (n2 == 0) {
                    synchronized (this) {
                        this.pendingFlags |= 0x400L;
                    }
                    return true;
                }
                return false;
            }
            case 9: {
                final ProgressModel visibilityState = (ProgressModel) o;
                if (n2 == 0) {
                    synchronized (this) {
                        this.pendingFlags |= 0x200L;
                    }
                    return true;
                }
                return false;
            }
            case 8: {
                final ObservableValue subtitle = (ObservableValue) o;
                if (n2 == 0) {
                    synchronized (this) {
                        this.pendingFlags |= 0x100L;
                    }
                    return true;
                }
                return false;
            }
            case 7: {
                final ObservableValue description = (ObservableValue) o;
                if (n2 == 0) {
                    synchronized (this) {
                        this.pendingFlags |= 0x80L;
                    }
                    return true;
                }
                return false;
            }
            case 6: {
                final ProgressModel actionState = (ProgressModel) o;
                if (n2 == 0) {
                    synchronized (this) {
                        this.pendingFlags |= 0x40L;
                    }
                    return true;
                }
                return false;
            }
            case 5: {
                final ObservableFlag dismissAction = (ObservableFlag) o;
                if (n2 == 0) {
                    synchronized (this) {
                        this.pendingFlags |= 0x20L;
                    }
                    return true;
                }
                return false;
            }
            case 4: {
                final ObservableValue iconState = (ObservableValue) o;
                if (n2 == 0) {
                    synchronized (this) {
                        this.pendingFlags |= 0x10L;
                    }
                    return true;
                }
                return false;
            }
            case 3: {
                final ObservableValue iconUrl = (ObservableValue) o;
                if (n2 == 0) {
                    synchronized (this) {
                        this.pendingFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
            }
            case 2: {
                final ObservableFlag clickAction = (ObservableFlag) o;
                if (n2 == 0) {
                    synchronized (this) {
                        this.pendingFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            }
            case 1: {
                final androidx.databinding.ObservableList items = (androidx.databinding.ObservableList) o;
                if (n2 == 0) {
                    synchronized (this) {
                        this.pendingFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            }
            case 0: {
                final ObservableFlag primaryAction = (ObservableFlag) o;
                if (n2 == 0) {
                    synchronized (this) {
                        this.pendingFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
        }
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, which drops any pending field bits; nothing is lost
            // because 0x2000 makes every field block run.
            this.pendingFlags = 8192L;
        }
        this.requestRebind();
    }
    
    @Override
    public final boolean setVariable(final int n, final Object o) {
        // Variable id 3 is accepted with true but sets no flag and requests no rebind. Id 16
        // stores the presenter, and every other id returns false.
        if (3 == n) {
            final androidx.fragment.app.FragmentManager activity = (androidx.fragment.app.FragmentManager) o;
        }
        else {
            if (16 != n) {
                return false;
            }
            this.presenter = (DisruptorBannerPresenter2)o;
            synchronized (this) {
                // 0x1000 reloads all eleven fields in the next pass, which also moves the observer
                // registrations to the new presenter's view.
                this.pendingFlags |= 0x1000L;
            }
            this.notifyPropertyChanged(16);
            this.requestRebind();
        }
        return true;
    }
    
    static {
        (viewIndexById = new SparseIntArray()).put(com.jaldavik.mobile.android.invest.R.id.disruptor_banner_top_action_container, 8);
        // Slots 8 to 10 must match the casts in the private constructor; an index changed here
        // needs the same change there.
        DisruptorBannerBinding.viewIndexById.put(com.jaldavik.mobile.android.invest.R.id.disruptor_banner_item_close_icon_vertical_guideline, 9);
        DisruptorBannerBinding.viewIndexById.put(com.jaldavik.mobile.android.invest.R.id.disruptor_banner_item_close_icon_horizontal_guideline, 10);
    }
}
