/*
 * Zero-argument factory, passing 0 to LambdaBase, whose invoke builds the baseline BannerItem2
 * handed to BannerItem2.DEFAULT: empty label, hidden, weight and padding 0, and the IntAlwaysTrue
 * filter.
 */
package app.core;

import com.jaldavik.mobile.android.invest.R;

public final class ViewDefaults extends LambdaBase implements bh1 {
   public static final ViewDefaults INSTANCE = new ViewDefaults();

   public ViewDefaults() {
      super(0);
   }

   @Override
   public final Object invoke() {
      Object defaults = BannerItem2.DEFAULT;
      char[] chars = new char[0];
      String label = (new String(chars)).intern();
      IntAlwaysTrue filter = IntAlwaysTrue.INSTANCE;
      // Arguments follow constructor order, and textColor and hintColor share one colour resource.
      return new BannerItem2(label, false, R.color.nbf_core_readable_01, R.color.nbf_core_background_03, null, 0, R.color.nbf_core_readable_01, 0, filter);
   }
}
