/*
 * Data-binding base class for a layout whose root holds one attention notification banner, exposed
 * through a final field that the constructor sets.
 */
package app.core;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import de.jaldavik.ui.core.notificationbanner.NBFNotificationBannerAttention;

public abstract class BannerBinding extends ViewDataBinding {

   public final NBFNotificationBannerAttention banner;

   public BannerBinding(Object bindingComponent, View root, NBFNotificationBannerAttention banner) {
      super(bindingComponent, root, 0);
      this.banner = banner;
   }
}
