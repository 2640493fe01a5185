/*
 * Data binding for a TAN-method selection layout driven by an OpticalChipTanDialog model. Eight
 * observables of the model's ItemListView, the model itself and a full-refresh marker each own one
 * bit in dirtyFlags. setModel, onFieldChange and invalidateAll set bits under the object lock and
 * request a rebind, and executeBindings takes and clears the bits, re-registers the observables
 * and updates only the views whose bits were set. Two nested listeners forward list selections to
 * listener collections on the model.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldavik.mobile.android.invest.R;

import java.util.ArrayList;

public final class TanMethodBinding extends ListScreenBinding2 {

  /**
   * Maps layout ids with no field of their own to slots 6 to 9 of the ten-slot array that
   * mapBindings fills; slots 0 to 5 feed the constructor.
   */
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();

  public SelectedItemListener selectedItemListener;
  public StatusListener statusListener;
  /**
   * Bits 0 to 7 match onFieldChange field ids 0 to 7, 256 (0x100) marks a new model and 512
   * (0x200) marks a full refresh.
   */
  public long dirtyFlags;

  static {
    VIEW_IDS.put(R.id.select_tan_method_title_textView, 6);
    VIEW_IDS.put(R.id.tan_method_cardView, 7);
    VIEW_IDS.put(R.id.tan_medium_cardView, 8);
    VIEW_IDS.put(R.id.tanMediaSpinnerNoMedia, 9);
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Assigning rather than OR-ing is safe because 512 is part of every mask tested in
      // executeBindings, so every block runs on the next pass.
      dirtyFlags = 512;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public final boolean setVariable(int variableId, Object viewModelObj) {
    boolean variableSet = true;
    // Only variable id 16 is the model; any other id is rejected with false so the caller knows it
    // was not applied.
    if (16 == variableId) {
      setModel((OpticalChipTanDialog) viewModelObj);

      variableSet = true;
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setModel(OpticalChipTanDialog viewModel) {
    this.model = viewModel;
    synchronized (this) {
      // Bit 256 is in every observable mask, so a new model makes every section re-read its
      // observables and re-register them.
      dirtyFlags |= 256;
    }
    notifyPropertyChanged(16);
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int fieldId, Object localObject, int state) {
    boolean handled = true;
    switch (fieldId) {
      case 0:
        androidx.databinding.ObservableList progress = (androidx.databinding.ObservableList) localObject;
        // Only state 0 marks a field dirty; any other state leaves dirtyFlags unchanged and
        // reports the change as unhandled.
        if (state == 0) {
          synchronized (this) {
            dirtyFlags |= 1;
          }
        } else {
          handled = false;
        }
        return handled;
      case 1:
        ObservableValue selectedMedia = (ObservableValue) localObject;
        if (state == 0) {
          synchronized (this) {
            dirtyFlags |= 2;
          }
        } else {
          handled = false;
        }
        return handled;
      case 2:
        ObservableValue statusMessage = (ObservableValue) localObject;
        if (state == 0) {
          synchronized (this) {
            dirtyFlags |= 4;
          }
        } else {
          handled = false;
        }
        return handled;
      case 3:
        ObservableValue helpMessage = (ObservableValue) localObject;
        if (state == 0) {
          synchronized (this) {
            dirtyFlags |= 8;
          }
        } else {
          handled = false;
        }
        return handled;
      case 4:
        ObservableFlag valueVisible = (ObservableFlag) localObject;
        if (state == 0) {
          synchronized (this) {
            dirtyFlags |= 16;
          }
        } else {
          handled = false;
        }
        return handled;
      case 5:
        ObservableFlag titleVisible = (ObservableFlag) localObject;
        if (state == 0) {
          synchronized (this) {
            dirtyFlags |= 32;
          }
        } else {
          handled = false;
        }
        return handled;
      case 6:
        androidx.databinding.ObservableList tanMedia = (androidx.databinding.ObservableList) localObject;
        if (state == 0) {
          synchronized (this) {
            dirtyFlags |= 64;
          }
        } else {
          handled = false;
        }
        return handled;
      case 7:
        ObservableValue helpMessageRaw = (ObservableValue) localObject;
        if (state == 0) {
          synchronized (this) {
            dirtyFlags |= 128;
          }
        } else {
          handled = false;
        }
        return handled;
    }
    // Unknown field ids are not handled.
    return false;
  }

  public TanMethodBinding(final View view, final MarkerInterface2 dataBindingComponent) {
    // The view is scanned into ten slots; 0 to 5 become the typed views passed to the superclass,
    // and 6 to 9 come from VIEW_IDS.
    this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 10, null, VIEW_IDS));
  }

  private TanMethodBinding(final MarkerInterface2 dataBindingComponent,
      final View view, final Object[] bindings) {
    super(dataBindingComponent, view, (ConstraintLayout) bindings[0],
        (TextView) bindings[4], (TextView) bindings[3], (TextView)
        bindings[2], (RecyclerView) bindings[5], (RecyclerView) bindings[1]);
    // invalidateAll below replaces this -1 with 512, so the first executeBindings runs every
    // block, including the one-time setup.
    this.dirtyFlags = -1L;
    this.rootLayout.setTag(null);
    this.titleView.setTag(null);
    this.valueView.setTag(null);
    this.hintView.setTag(null);
    this.primaryList.setTag(null);
    this.secondaryList.setTag(null);
    // Tagging the root view with this binding lets it be looked up again from the view.
    view.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long _dirtyFlags;
    boolean isShortGreyStripPrimaryListVisible = false;
    DepotKey2 selectedSecondaryMedia = null;
    boolean isShortGreyStripSecondaryListVisible = false;
    CharSequence helpMessage = null;
    TanMediaEntry selectedPrimaryMedia = null;
    // The flags are copied and cleared under the lock, so changes that arrive while views are
    // being updated set fresh bits for the next pass instead of being lost.
    synchronized (this) {
      _dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;

    }
    androidx.databinding.ObservableArrayList primaryMedia = null;
    StatusListener statusListenerAttr = null;
    SelectedItemListener selectedItemListenerAttr = null;
    OpticalChipTanDialog viewModel = this.model;
    androidx.databinding.ObservableArrayList tanMedia = null;
    CharSequence helpMessageRaw = null;
    ItemListView itemList = null;
    // 0x3ff covers all ten bits, so the model and its observables are read only when something is
    // dirty.
    if ((0x3ffL & _dirtyFlags) != 0L) {
      if (viewModel != null) {
        itemList = viewModel.dialog;
      }

      // 0x309 is bits 0 and 3 plus the model and refresh bits; for example, a change to field 3
      // alone (value 8) matches here and in the primary-list block near the end, and no other
      // block runs.
      if ((_dirtyFlags & 0x309L) != 0L) {
        ObservableValue selectedMediaObj = null;
        if (itemList != null) {
          primaryMedia = itemList.getSelectionObservable();
          selectedMediaObj = itemList.getSelectedItems();
        }
        // Registration indices match the field ids in onFieldChange, so later changes to these
        // observables set the matching bit; a null object still updates the registration for that
        // slot.
        updateRegistration(0, primaryMedia);
        updateRegistration(3, selectedMediaObj);
        if (selectedMediaObj != null) {
          selectedPrimaryMedia = (TanMediaEntry) selectedMediaObj.value;
        }
      }

      // 0x302 reacts to field 1, the labels observable shown as the value text.
      if ((_dirtyFlags & 0x302L) != 0L) {
        ObservableValue helpMessageObj = null;
        if (itemList != null) {
          helpMessageObj = itemList.getLabels();
        }
        updateRegistration(1, helpMessageObj);
        if (helpMessageObj != null) {
          helpMessage = (CharSequence) helpMessageObj.value;
        }
      }

      // 0x344 groups fields 2 and 6 because the secondary list needs its items and its selection
      // together.
      if ((_dirtyFlags & 0x344L) != 0L) {
        ObservableValue selectedSecondaryObj = null;
        if (itemList != null) {
          selectedSecondaryObj = itemList.getItems();
          tanMedia = itemList.getItemsObservable();
        }
        updateRegistration(2, selectedSecondaryObj);
        updateRegistration(6, tanMedia);
        if (selectedSecondaryObj != null) {
          selectedSecondaryMedia = (DepotKey2) selectedSecondaryObj.value;
        }
      }

      if ((_dirtyFlags & 0x310L) != 0L) {
        ObservableFlag isPrimaryListVisible = null;
        if (itemList != null) {
          isPrimaryListVisible = itemList.getItemFlow();
        }
        updateRegistration(4, isPrimaryListVisible);
        // A missing flag counts as false, so the related views are hidden when there is no model.
        isShortGreyStripPrimaryListVisible = (isPrimaryListVisible != null) ? isPrimaryListVisible.enabled : false;
      }

      if ((_dirtyFlags & 0x320L) != 0L) {
        ObservableFlag isSecondaryListVisible = null;
        if (itemList != null) {
          isSecondaryListVisible = itemList.getSelectionFlow();
        }
        updateRegistration(5, isSecondaryListVisible);
        isShortGreyStripSecondaryListVisible = (isSecondaryListVisible != null) ? isSecondaryListVisible.enabled : false;
      }

      if ((_dirtyFlags & 0x380L) != 0L) {
        ObservableValue helpMessageRawObj = null;
        if (itemList != null) {
          helpMessageRawObj = itemList.getHints();
        }
        updateRegistration(7, helpMessageRawObj);
        if (helpMessageRawObj != null) {
          helpMessageRaw = (CharSequence) helpMessageRawObj.value;
        }
      }

      // The listener is created once and reused; only its viewModel is refreshed, so the adapter
      // keeps receiving the same listener object.
      if ((_dirtyFlags & 0x309L) != 0L && viewModel != null) {
        selectedItemListenerAttr = this.selectedItemListener;
        if (selectedItemListenerAttr == null) {
          selectedItemListenerAttr = new SelectedItemListener();
          this.selectedItemListener = selectedItemListenerAttr;
        }
        selectedItemListenerAttr.viewModel = viewModel;
      }

      // Same reuse pattern as the selected-item listener, for the secondary list.
      if ((_dirtyFlags & 0x344L) != 0L && viewModel != null) {
        statusListenerAttr = this.statusListener;
        if (statusListenerAttr == null) {
          statusListenerAttr = new StatusListener();
          this.statusListener = statusListenerAttr;
        }
        statusListenerAttr.viewModel = viewModel;
      }
    }
    if ((_dirtyFlags & 0x320L) != 0L) {
      // titleView's visibility follows the selection flow of field 5.
      AppUtils.setVisible(this.titleView, isShortGreyStripSecondaryListVisible);
    }
    if ((_dirtyFlags & 0x302L) != 0L) {
      TextBinder.setText(this.valueView, helpMessage);
    }
    if ((_dirtyFlags & 0x310L) != 0L) {
      // valueView and hintView share one visibility flag, field 4's item flow.
      AppUtils.setVisible(this.valueView, isShortGreyStripPrimaryListVisible);
      AppUtils.setVisible(this.hintView, isShortGreyStripPrimaryListVisible);
    }
    // Bit 0x200 is set only by invalidateAll, so link movement and touch helpers are set up on the
    // first pass and on full refreshes, not on every field change.
    if ((_dirtyFlags & 0x200L) != 0L) {
      TextViewDrawables.enableLinkMovement(this.valueView);
      TextViewDrawables.enableLinkMovement(this.hintView);
      TouchHelperBinder.attachTouchHelper(this.primaryList);
      TouchHelperBinder.bind(this.primaryList,
                null, 0, null, null);
      TouchHelperBinder.attachTouchHelper(this.secondaryList);
      TouchHelperBinder.bind(this.secondaryList,
                null, 0, null, null);
    }
    if ((_dirtyFlags & 0x380L) != 0L) {
      TextBinder.setText(this.hintView, helpMessageRaw);
    }
    // Binds the primary RecyclerView with its list, current selection and listener; all three are
    // null when there is no model.
    if ((_dirtyFlags & 0x309L) != 0L) {
      RecyclerBinding2.bindAdapter(this.primaryList, primaryMedia, selectedPrimaryMedia,
                selectedItemListenerAttr);
    }
    if ((_dirtyFlags & 0x344L) != 0L) {
      RecyclerBinding2.bindSecondAdapter(this.secondaryList, tanMedia,
                selectedSecondaryMedia, statusListenerAttr);
    }
  }

  /**
   * Forwards a chosen TanMediaEntry to every entry of the model's urls list, in list order.
   */
  public static final class SelectedItemListener implements EventSink {
    public OpticalChipTanDialog viewModel;

    @Override
    public final void dispatch(final TanMediaEntry value) {
      final OpticalChipTanDialog viewModel = this.viewModel;

      // Throws NullPointerException if executeBindings has not yet set a model on this listener.
      viewModel.getClass();

      for (final Transformer listener : (ArrayList<Transformer>) viewModel.urls) {
        listener.transform(value);
      }
    }
  }

  /**
   * Forwards a chosen DepotKey2 to every entry of the model's pending list, in list order.
   */
  public static final class StatusListener implements PayloadListener {
    public OpticalChipTanDialog viewModel;

    @Override
    public final void accept(final DepotKey2 statusMessage) {
      final OpticalChipTanDialog viewModel = this.viewModel;

      viewModel.getClass();

      for (final Transformer listener : (ArrayList<Transformer>) viewModel.pending) {
        listener.transform(statusMessage);
      }
    }
  }
}
