/*
 * Tests map entries whose values are views: transform reads the view's transition name and answers
 * whether names contains it.
 */
package app.core;

import android.view.View;

import java.util.Collection;
import java.util.Map;

public final class ViewNameFilter extends LambdaBase implements Transformer {

   public ViewNameFilter(final Collection<String> i) {
      super(1);
      names = i;
   }

   @Override
   public final Object transform(final Object i) {
      // The entry's value must be a View, or the cast below throws ClassCastException.
      final Map.Entry e = (Map.Entry)i;
      final char[] cs = new char[5];
      cs[2] = (char) (0xffffcf21 ^ 0xffffcf55);
      cs[1] = (char) (cs[2] ^ 0x1a);
      cs[3] = (char) (cs[1] ^ 0x1c);
      cs[0] = (char) (cs[3] ^ 0x17);
      cs[4] = (char) (cs[1] ^ 0x17);
      Checks.requireNonNullParam(e, new String(cs).intern());
      final String q = androidx.core.view.ViewCompat.getTransitionName((View)e.getValue());
      return ListUtils.contains(names, q);
   }
   
   /**
    * Kept as passed in, not copied, so later changes to the collection change the results.
    */
   public final Collection<String> names;
}
