/*
 * Binds an action row (icon, two texts, a fragment container and a primary button) to a
 * DepotBinder item and a FragmentManager, following the Android data binding pattern. Variables
 * set through setVariable and observable changes reported through onFieldChange each set one bit
 * in dirtyFlags and request a rebind. executeBindings later takes and clears those bits and pushes
 * only the affected values into the views. It also re-registers the item's observables on each
 * pass, so their later changes come back through onFieldChange. Clicks on the icon and button
 * arrive in onPositionSelected, which runs a cached task for the item and then the matching
 * callback on the item's source.
 */
package app.core;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.jaldavik.mobile.android.invest.R;

import de.jaldavik.ui.core.button.NBFPrimaryButton;

public final class ActionCardBindingImpl extends ItemRowBinding implements IndexClickListener.IndexCallback {

    public final IndexClickListener secondaryClickListener;
    public final IndexClickListener primaryClickListener;
    /**
     * Starts with every bit set, and the constructor's invalidateAll then replaces it with 512
     * alone. Bits 1 to 64 track the seven observables read in executeBindings (local ids 0 to 6),
     * 128 the FragmentManager variable, 256 the item, and 512 a full invalidation. Every write
     * happens inside synchronized(this).
     */
    public long dirtyFlags = -1L;

    /**
     * Public entry point: maps the six views under the root first, then hands the resulting array
     * to the private constructor.
     */
    public ActionCardBindingImpl(View view, MarkerInterface2 bindingComponent) {
        this(bindingComponent, view, bindViews(bindingComponent, view));
    }

    private ActionCardBindingImpl(MarkerInterface2 bindingComponent, View view, Object[] boundViews) {
        // Passes the mapped views at indices 2, 5, 4, 3 and 1 to the base class; index 0 is the
        // root ConstraintLayout, which only has its tag cleared below.
        super(bindingComponent, view, (ImageView) boundViews[2], (NBFPrimaryButton) boundViews[5], (FrameLayout) boundViews[4], (TextView) boundViews[3], (TextView) boundViews[1]);
        // Clears the tag of each bound view and of the root before the root is tagged with this
        // binding below.
        this.iconImage.setTag(null);
        ((NBFPrimaryButton) this.actionButton).setTag(null);
        this.container.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        ((ConstraintLayout) boundViews[0]).setTag(null);
        // Stores this binding on the root under R.id.dataBinding, the tag key the data binding
        // library reads to find the existing binding for a view.
        view.setTag(R.id.dataBinding, this);
        // Each listener calls back into onPositionSelected with its fixed id, so one callback
        // serves both views.
        this.secondaryClickListener = new IndexClickListener(this, 2);
        this.primaryClickListener = new IndexClickListener(this, 1);
        // Sets dirtyFlags to 512 and requests a rebind, so the first executeBindings attaches the
        // click listeners and reads every value.
        invalidateAll();
    }

    private static Object[] bindViews(MarkerInterface2 bindingComponent, View view) {
        // Maps 6 views; the two nulls mean there are no included layouts and no views bound only
        // by id.
        return ViewDataBinding.mapBindings(bindingComponent, view, 6, null, null);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object variable) {
        // Variable id 3 takes the FragmentManager (bit 128) and id 16 takes the item (bit 256).
        // Any other id returns false, telling the caller the variable was not handled, and a value
        // of the wrong type fails with ClassCastException at the cast.
        if (3 == variableId) {
            this.viewModel = (androidx.fragment.app.FragmentManager) variable;
            synchronized (this) {
                this.dirtyFlags |= 128;
            }
            // Notifies property listeners under the same id, then schedules executeBindings.
            notifyPropertyChanged(3);
            requestRebind();
            return true;
        } else if (16 != variableId) {
            return false;
        } else {
            this.itemData = (DepotBinder) variable;
            synchronized (this) {
                this.dirtyFlags |= 256;
            }
            notifyPropertyChanged(16);
            requestRebind();
            return true;
        }
    }

    // Id 1 comes from the icon, id 2 from the action button.
    @Override
    public final void onPositionSelected(int sourceId) {
        // Ids other than 1 and 2 do nothing, and a null item also does nothing. For both ids the
        // ResultTask cached under the item runs first, if one exists, and the source callback runs
        // after it.
        if (sourceId != 1) {
            if (sourceId == 2) {
                DepotBinder depotBinder = (DepotBinder) this.itemData;
                if (depotBinder != null) {
                    depotBinder.getClass();
                    // A missing cache entry is skipped, and the source callback below still runs.
                    ResultTask function = (ResultTask) WeakCacheHost.Cache.entries.get(depotBinder);
                    if (function != null) {
                        function.invoke();
                    }
                    depotBinder.source.onRefresh.invoke();
                }
            }
        } else {
            DepotBinder depotBinder = (DepotBinder) this.itemData;
            if (depotBinder != null) {
                depotBinder.getClass();
                ResultTask function = (ResultTask) WeakCacheHost.Cache.entries.get(depotBinder);
                if (function != null) {
                    function.invoke();
                }
                depotBinder.source.onClick.invoke();
            }
        }
    }

    // Each bit of dirtyFlags marks one observable or variable whose views need rebinding.
    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long flags;
        // Takes the pending bits and clears them under the lock, so a change that lands while the
        // views are being updated sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        androidx.fragment.app.FragmentManager viewModel = (androidx.fragment.app.FragmentManager) this.viewModel;
        DepotBinder depotBinder = (DepotBinder) this.itemData;
        // 904 is 512 | 256 | 128 | 8: the fragment key depends on the item, its items observable
        // and the FragmentManager, because bindFragment needs the manager as well.
        long keyFlags = 904 & flags;
        boolean subtitleShown;
        String titleTextValue;
        String buttonTextValue;
        RequestKey requestKey;
        boolean titleShown;
        boolean iconShown;
        String titleValue;
        // 1023 covers all ten bits. Each later mask is 512 | 256 plus one observable bit (769 for
        // 1, 770 for 2, 772 for 4, 784 for 16, 800 for 32, 832 for 64), so a full or item rebind
        // rereads everything while an observable change rereads only its own value. Example: the
        // description observable changes, bit 2 is set, only 770 matches, and only titleText's
        // text is set.
        if ((1023 & flags) != 0) {
            // With no item every observable is null, so each registration is cleared and the views
            // get null text and false visibility.
            ActionRowItem actionRowItem = depotBinder != null ? depotBinder.target : null;
            if ((769 & flags) != 0) {
                ObservableFlag subtitleVisible = actionRowItem != null ? actionRowItem.getTitleValid() : null;
                // updateRegistration ties local id 0 to this observable and drops the previous
                // one, so later changes to it reach onFieldChange case 0 and set bit 1; ids 1 to 6
                // below work the same way.
                updateRegistration(0, subtitleVisible);
                subtitleShown = subtitleVisible != null ? subtitleVisible.enabled : false;
            } else {
                subtitleShown = false;
            }
            if ((770 & flags) != 0) {
                ObservableValue titleText = actionRowItem != null ? actionRowItem.getDescription() : null;
                updateRegistration(1, titleText);
                titleTextValue = titleText != null ? (String) titleText.value : null;
            } else {
                titleTextValue = null;
            }
            if ((772 & flags) != 0) {
                ObservableValue buttonText = actionRowItem != null ? actionRowItem.getSubtitle() : null;
                updateRegistration(2, buttonText);
                buttonTextValue = buttonText != null ? (String) buttonText.value : null;
            } else {
                buttonTextValue = null;
            }
            if (keyFlags != 0) {
                ObservableValue key = actionRowItem != null ? actionRowItem.getItems() : null;
                updateRegistration(3, key);
                requestKey = key != null ? (RequestKey) key.value : null;
            } else {
                requestKey = null;
            }
            if ((flags & 784) != 0) {
                ObservableFlag titleVisible = actionRowItem != null ? actionRowItem.getDescriptionValid() : null;
                updateRegistration(4, titleVisible);
                titleShown = titleVisible != null ? titleVisible.enabled : false;
            } else {
                titleShown = false;
            }
            if ((flags & 800) != 0) {
                ObservableFlag iconVisible = actionRowItem != null ? actionRowItem.getLoading() : null;
                updateRegistration(5, iconVisible);
                iconShown = iconVisible != null ? iconVisible.enabled : false;
            } else {
                iconShown = false;
            }
            if ((flags & 832) != 0) {
                ObservableValue title = actionRowItem != null ? actionRowItem.getTitle() : null;
                updateRegistration(6, title);
                titleValue = title != null ? (String) title.value : null;
            } else {
                titleValue = null;
            }
        } else {
            titleValue = null;
            subtitleShown = false;
            titleTextValue = null;
            buttonTextValue = null;
            requestKey = null;
            titleShown = false;
            iconShown = false;
        }
        // Listeners are attached only on a full invalidation, not on item changes; they read
        // itemData when the click happens.
        if ((flags & 512) != 0) {
            this.iconImage.setOnClickListener(this.primaryClickListener);
            ((NBFPrimaryButton) this.actionButton).setOnClickListener(this.secondaryClickListener);
        }
        // Each view update below uses the same mask as the value it shows, so a value whose bits
        // are clear is not pushed again.
        if ((flags & 800) != 0) {
            AppUtils.setVisible(this.iconImage, iconShown);
        }
        if ((flags & 772) != 0) {
            TextBinder.setText((NBFPrimaryButton) this.actionButton, buttonTextValue);
        }
        if (keyFlags != 0) {
            // Also runs when only the FragmentManager changed, because bit 128 appears only in
            // keyFlags.
            ContainerBinder.bindFragment(this.container, requestKey, viewModel, false, null);
        }
        if ((flags & 770) != 0) {
            TextBinder.setText(this.titleText, titleTextValue);
        }
        if ((flags & 784) != 0) {
            AppUtils.setVisible(this.titleText, titleShown);
        }
        if ((flags & 832) != 0) {
            TextBinder.setText(this.subtitleText, titleValue);
        }
        if ((flags & 769) != 0) {
            AppUtils.setVisible(this.subtitleText, subtitleShown);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including 512 from invalidateAll.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; 512 is contained in every mask in executeBindings, so this
            // bit alone forces a full rebind.
            this.dirtyFlags = 512;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = true;
        // localFieldId is the id given to updateRegistration (0 to 6) and maps to bit 1 <<
        // localFieldId. Only fieldId 0, a change of the whole observable, marks that bit.
        // Returning true tells the library to schedule a rebind, while any other fieldId or an
        // unknown local id returns false.
        switch (localFieldId) {
            case 0:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1;
                    }
                } else {
                    changed = false;
                }
                break;
            case 1:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2;
                    }
                } else {
                    changed = false;
                }
                break;
            case 2:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 4;
                    }
                } else {
                    changed = false;
                }
                break;
            case 3:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 8;
                    }
                } else {
                    changed = false;
                }
                break;
            case 4:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 16;
                    }
                } else {
                    changed = false;
                }
                break;
            case 5:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 32;
                    }
                } else {
                    changed = false;
                }
                break;
            case 6:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 64;
                    }
                } else {
                    changed = false;
                }
                break;
            default:
                return false;
        }
        return changed;
    }
}
