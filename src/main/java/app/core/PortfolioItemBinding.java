/*
 * Binds a view with a content frame and an image to a SeriesConfig. Setting the config, a change
 * in its presenter's states value or animator flag, and a full invalidation each set a bit in
 * dirtyFlags. executeBindings takes and clears those bits under the object lock and refreshes only
 * the parts they cover. Clicks on the frame and on the image come back through onPositionSelected,
 * which calls the config's start or end mapper with its settings.
 */
package app.core;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public final class PortfolioItemBinding extends ViewBindingBase2 implements IndexClickListener.IndexCallback {
   /**
    * Bits: 1 states changed, 2 animator changed, 4 config set, 8 full rebind. Starts as -1 (all
    * bits set) until the constructor's invalidateAll replaces it with 8.
    */
   public long dirtyFlags = -1L;
   public final ImageView imageView;
   public final IndexClickListener clickCallbackA;
   public final IndexClickListener clickCallbackB;

   public PortfolioItemBinding(View v, MarkerInterface2 marker) {
      this(v, marker, ViewDataBinding.mapBindings(marker, v, 3, null, null));
   }

   // Bindings are mapped once and handed on to the base constructor
   private PortfolioItemBinding(View v, MarkerInterface2 marker, Object[] bindings) {
      // mapBindings was asked for three views: index 0 is the root ConstraintLayout, 1 the content
      // FrameLayout, 2 the image.
      super(marker, v, 2, (ConstraintLayout) bindings[0], (FrameLayout) bindings[1]);
      ((ConstraintLayout) contentView).setTag(null);
      ((FrameLayout) contentGroup).setTag(null);
      imageView = (ImageView) bindings[2];
      imageView.setTag(null);
      v.setTag(com.jaldavik.mobile.android.invest.R.id.dataBinding, this);
      // The index given to each listener is the value onPositionSelected branches on: 2 for the
      // image runs endMapper, 1 for the frame runs startMapper.
      clickCallbackA = new IndexClickListener(this, 2);
      clickCallbackB = new IndexClickListener(this, 1);
      invalidateAll();
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      boolean handled;
      if (16 == variableId) {
         dataObject = (SeriesConfig) value;
         synchronized (this) {
            dirtyFlags |= 4L;
         }
         notifyPropertyChanged(16);
         requestRebind();
         handled = true;
      } else {
         handled = false;
      }
      return handled;
   }

   @Override
   public final void onPositionSelected(int position) {
      // Any position other than 1 or 2, or a missing config, is ignored.
      if (position != 1) {
         if (position == 2) {
            SeriesConfig config = (SeriesConfig) this.dataObject;
            if (config != null) {
               config.endMapper.invoke(config.settings);
            }
         }
      } else {
         SeriesConfig config = (SeriesConfig) this.dataObject;
         if (config != null) {
            config.startMapper.invoke(config.settings);
         }
      }
   }

   @Override
   public final void executeBindings() {
      long flags;
      synchronized (this) {
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }
      SeriesConfig config = (SeriesConfig) this.dataObject;
      Toggleable2 content;
      boolean enabled;
      // Masks: 0xd is bits 1, 4 and 8, which affect the content; 0xe is bits 2, 4 and 8, which
      // affect the image's visibility. Example: after setVariable only bit 4 is set, so both
      // branches run but the click listeners (bit 8) are left alone.
      if ((0xfL & flags) != 0L) {
         BottomSheetHost presenter;
         if (config != null) {
            presenter = config.presenter;
         } else {
            presenter = null;
         }
         if ((flags & 0xdL) != 0L) {
            ObservableValue states;
            if (presenter != null) {
               states = presenter.getStates();
            } else {
               states = null;
            }
            // Slot 0 ties this observable to onFieldChange's localFieldId 0, so later changes to
            // it set bit 1; passing null drops the old registration.
            updateRegistration(0, states);
            if (states != null) {
               content = (Toggleable2) states.value;
            } else {
               content = null;
            }
         } else {
            content = null;
         }
         if ((flags & 0xeL) != 0L) {
            ObservableFlag animator;
            if (presenter != null) {
               animator = presenter.getAnimator();
            } else {
               animator = null;
            }
            // Slot 1 likewise maps to localFieldId 1 and bit 2.
            updateRegistration(1, animator);
            if (animator != null) {
               enabled = animator.enabled;
            } else {
               enabled = false;
            }
         } else {
            enabled = false;
         }
      } else {
         enabled = false;
         content = null;
      }
      if ((8L & flags) != 0L) {
         ((FrameLayout) contentGroup).setOnClickListener(clickCallbackB);
         imageView.setOnClickListener(clickCallbackA);
      }
      if ((0xdL & flags) != 0L) {
         ContainerBinder.bindFragment((FrameLayout) contentGroup, content, null, false, null);
      }
      if ((flags & 0xeL) != 0L) {
         AppUtils.setVisible(imageView, enabled);
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (dirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         dirtyFlags = 8L;
      }
      requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
      boolean changed = false;
      // Only field id 0 of either observable marks the binding dirty; any other field or slot
      // returns false.
      if (localFieldId != 0) {
         if (localFieldId != 1) {
            return false;
         }
         ObservableFlag flag = (ObservableFlag) observable;
         if (fieldId == 0) {
            synchronized (this) {
               dirtyFlags |= 2L;
               changed = true;
            }
         }
         return changed;
      }
      ObservableValue states = (ObservableValue) observable;
      if (fieldId == 0) {
         synchronized (this) {
            dirtyFlags |= 1L;
            changed = true;
         }
      }
      return changed;
   }
}
