/*
 * Binds an action row layout to a DepotBinder view model and a FragmentManager, using a ten-bit
 * dirty mask to redraw only what changed. setVariable and onFieldChange set bits and requestRebind
 * schedules executeBindings. That method swaps the mask out under the object lock, reads the
 * changed observables of the view model's target item, re-registers observers for them and pushes
 * the values into the views. Clicks on the two clickable views come back through
 * IndexClickListener as positions 1 and 2 and are routed to the view model's source callbacks.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.jaldavik.mobile.android.invest.R;

import de.jaldavik.ui.core.button.NBFPrimaryButton;

public final class ItemActionRowBinding extends PageBinding implements IndexClickListener.IndexCallback {
   /**
    * Maps the divider's view id to slot 6 of the seven-slot array that mapBindings fills.
    */
   public static final SparseIntArray VIEW_IDS = new SparseIntArray();
   /**
    * Bits 1 to 64 mark the seven observed item fields by registration slot 0 to 6, 128 the
    * fragment manager, 256 the view model and 512 a full rebind; the initial -1 is replaced by 512
    * in the constructor's invalidateAll call.
    */
   public long dirtyFlags = -1L;
   public final IndexClickListener firstClickListener;
   public final IndexClickListener secondClickListener;

   static {
      VIEW_IDS.put(R.id.divider, 6);
   }

   public ItemActionRowBinding(View root, MarkerInterface2 bindings) {
      this(root, bindings, ViewDataBinding.mapBindings(bindings, root, 7, null, VIEW_IDS));
   }

   private ItemActionRowBinding(View root, MarkerInterface2 bindings, Object[] views) {
      super(bindings, root, (ImageView) views[2], (NBFPrimaryButton) views[5], (FrameLayout) views[4], (TextView) views[3], (TextView) views[1]);
      this.callback.setTag((Object)null);
      this.bar.setTag((Object)null);
      this.root.setTag((Object)null);
      this.titleView.setTag((Object)null);
      this.subtitleView.setTag((Object)null);
      ((ConstraintLayout) views[0]).setTag((Object)null);
      // Stores this binding on the root view under R.id.dataBinding so it can be looked up from
      // the view.
      root.setTag(R.id.dataBinding, this);
      // The numbers 1 and 2 are the positions handed back to onPositionSelected when each listener
      // fires.
      this.firstClickListener = new IndexClickListener(this, 1);
      this.secondClickListener = new IndexClickListener(this, 2);
      this.invalidateAll();
   }

   /**
    * Returns false for any id other than 3 and 16, so the caller knows the variable is not part of
    * this layout. A successful set marks bit 128 or 256, each included in the masks that depend on
    * it, and schedules a rebind.
    */
   @Override
   public final boolean setVariable(int variableId, Object value) {
      switch(variableId) {
      case 3:
         this.fragmentHost = (androidx.fragment.app.FragmentManager)value;
         synchronized(this) {
            this.dirtyFlags |= 128L;
         }

         this.notifyPropertyChanged(3);
         this.requestRebind();
         return true;
      case 16:
         this.depotBinder = (DepotBinder)value;
         synchronized(this) {
            this.dirtyFlags |= 256L;
         }

         this.notifyPropertyChanged(16);
         this.requestRebind();
         return true;
      default:
         return false;
      }
   }

   /**
    * Position 1 runs the view model source's onClick and position 2 its onRefresh; other positions
    * and a null view model do nothing.
    */
   @Override
   public final void onPositionSelected(int position) {
      switch(position) {
      case 1:
         DepotBinder viewModel = this.depotBinder;
         boolean viewModelNotNull1 = viewModel != null;
         if (viewModelNotNull1) {
            // A registered handler for this view model runs before the row action.
            ResultTask handler = (ResultTask) WeakCacheHost.Cache.entries.get(viewModel);
            if (handler != null) {
               handler.invoke();
            }
            viewModel.source.onClick.invoke();
         }
         break;
      case 2:
         viewModel = this.depotBinder;
         boolean viewModelNotNull2 = viewModel != null;
         if (viewModelNotNull2) {
            ResultTask handler = (ResultTask) WeakCacheHost.Cache.entries.get(viewModel);
            if (handler != null) {
               handler.invoke();
            }
            viewModel.source.onRefresh.invoke();
         }
      }

   }

   /**
    * The flags are copied and cleared inside the lock, so a change that lands during binding sets
    * its bit again and leads to another pass instead of being lost.
    */
   @Override
   public final void executeBindings() {
      long dirtyFlagsLocal;
      synchronized(this) {
         dirtyFlagsLocal = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      androidx.fragment.app.FragmentManager fragment = this.fragmentHost;
      DepotBinder viewModel = this.depotBinder;
      String title = null;
      String buttonText = null;
      String subtitle = null;
      RequestKey requestKey = null;
      boolean subtitleVisible = false;
      boolean isTitleVisible = false;
      boolean isIconVisible = false;
      // 1023 covers all ten bits. Each inner mask is 768 (view model plus full rebind) plus one
      // field bit, except 904, which also adds 128 because the fragment host is needed to bind the
      // request key.
      if ((dirtyFlagsLocal & 1023L) != 0L) {
         ActionRowItem item = null;
         if (viewModel != null) {
            item = viewModel.target;
         }

         if ((dirtyFlagsLocal & 769L) != 0L) {
            ObservableFlag subtitleVisibleField = null;
            if (item != null) {
               subtitleVisibleField = item.getTitleValid();
            }

            // Registering the field in slot 0 routes its later changes to onFieldChange with
            // localFieldId 0, which sets bit 1. When the item or field is null the defaults stay
            // null or false, which hides the related view or binds null text.
            this.updateRegistration(0, subtitleVisibleField);
            if (subtitleVisibleField != null) {
               subtitleVisible = subtitleVisibleField.enabled;
            }
         }

         if ((dirtyFlagsLocal & 770L) != 0L) {
            ObservableValue titleTextField = null;
            if (item != null) {
               titleTextField = item.getDescription();
            }

            this.updateRegistration(1, titleTextField);
            if (titleTextField != null) {
               title = (String)titleTextField.value;
            }
         }

         if ((dirtyFlagsLocal & 772L) != 0L) {
            ObservableValue buttonTextField = null;
            if (item != null) {
               buttonTextField = item.getSubtitle();
            }

            this.updateRegistration(2, buttonTextField);
            if (buttonTextField != null) {
               buttonText = (String)buttonTextField.value;
            }
         }

         if ((dirtyFlagsLocal & 904L) != 0L) {
            ObservableValue requestKeyField = null;
            if (item != null) {
               requestKeyField = item.getItems();
            }

            this.updateRegistration(3, requestKeyField);
            if (requestKeyField != null) {
               requestKey = (RequestKey)requestKeyField.value;
            }
         }

         if ((dirtyFlagsLocal & 784L) != 0L) {
            ObservableFlag titleVisibleField = null;
            if (item != null) {
               titleVisibleField = item.getDescriptionValid();
            }

            this.updateRegistration(4, titleVisibleField);
            if (titleVisibleField != null) {
               isTitleVisible = titleVisibleField.enabled;
            }
         }

         if ((dirtyFlagsLocal & 800L) != 0L) {
            ObservableFlag iconVisibleField = null;
            if (item != null) {
               iconVisibleField = item.getLoading();
            }

            this.updateRegistration(5, iconVisibleField);
            if (iconVisibleField != null) {
               isIconVisible = iconVisibleField.enabled;
            }
         }

         if ((dirtyFlagsLocal & 832L) != 0L) {
            ObservableValue titleField = null;
            if (item != null) {
               titleField = item.getTitle();
            }

            this.updateRegistration(6, titleField);
            if (titleField != null) {
               subtitle = (String)titleField.value;
            }
         }
      }

      // Only a full rebind sets the click listeners, since the listener objects never change.
      if ((dirtyFlagsLocal & 512L) != 0L) {
         this.callback.setOnClickListener(this.firstClickListener);
         this.bar.setOnClickListener(this.secondClickListener);
      }

      if ((dirtyFlagsLocal & 800L) != 0L) {
         AppUtils.setVisible(this.callback, isIconVisible);
      }

      if ((dirtyFlagsLocal & 772L) != 0L) {
         TextBinder.bindText(this.bar, buttonText);
      }

      // Example: a new value in the items field sets bit 8, and 8 & 904 is nonzero, so the
      // fragment is bound into root again; 8 & 770 is zero, so the title text is left alone.
      if ((dirtyFlagsLocal & 904L) != 0L) {
         ContainerBinder.bindFragment(this.root, requestKey, fragment, false, null);
      }

      if ((dirtyFlagsLocal & 770L) != 0L) {
         TextBinder.bindText(this.titleView, title);
      }

      if ((dirtyFlagsLocal & 784L) != 0L) {
         AppUtils.setVisible(this.titleView, isTitleVisible);
      }

      if ((dirtyFlagsLocal & 832L) != 0L) {
         TextBinder.bindText(this.subtitleView, subtitle);
      }

      if ((dirtyFlagsLocal & 769L) != 0L) {
         AppUtils.setVisible(this.subtitleView, subtitleVisible);
      }

   }

   /**
    * Reads under the same lock the writers use.
    */
   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         return this.dirtyFlags != 0L;
      }
   }

   /**
    * Assigns rather than ORs, but 512 is in every mask, so the next executeBindings refreshes all
    * views and reattaches the listeners.
    */
   @Override
   public final void invalidateAll() {
      synchronized(this) {
         this.dirtyFlags = 512L;
      }

      this.requestRebind();
   }

   /**
    * Field id 0 signals a change of the whole observable and marks the bit matching the
    * registration slot; for example, slot 3 sets 8. Other field ids and unknown slots return false
    * and mark nothing.
    */
   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      boolean changed = true;
      switch(localFieldId) {
      case 0:
         if (fieldId == 0) {
            synchronized(this) {
               this.dirtyFlags |= 1L;
            }
         } else {
            changed = false;
         }
         return changed;
      case 1:
         if (fieldId == 0) {
            synchronized(this) {
               this.dirtyFlags |= 2L;
            }
         } else {
            changed = false;
         }
         return changed;
      case 2:
         if (fieldId == 0) {
            synchronized(this) {
               this.dirtyFlags |= 4L;
            }
         } else {
            changed = false;
         }
         return changed;
      case 3:
         if (fieldId == 0) {
            synchronized(this) {
               this.dirtyFlags |= 8L;
            }
         } else {
            changed = false;
         }
         return changed;
      case 4:
         if (fieldId == 0) {
            synchronized(this) {
               this.dirtyFlags |= 16L;
            }
         } else {
            changed = false;
         }
         return changed;
      case 5:
         if (fieldId == 0) {
            synchronized(this) {
               this.dirtyFlags |= 32L;
            }
         } else {
            changed = false;
         }
         return changed;
      case 6:
         if (fieldId == 0) {
            synchronized(this) {
               this.dirtyFlags |= 64L;
            }
         } else {
            changed = false;
         }
         return changed;
      default:
         return false;
      }
   }
}
