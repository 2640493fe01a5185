/*
 * Binds an activity to the application and a lazily created graph, and answers registry requests
 * through the shared KoinProvider.
 */
package app.core;

import androidx.fragment.app.FragmentActivity;
import android.app.Activity;

import de.jaldavik.sdepot.launch.DepotApplication;

public final class KoinActivityComponent implements KoinHost {
   public final Activity activity;
   public final DepotApplication application;
   public final LazyType koinGraph;

   public KoinActivityComponent(FragmentActivity activity, DepotApplication application) {
      char[] cs = new char[8];
      cs[5] = (char) (0xfffff524 ^ 0xfffff54d);
      cs[1] = (char) (cs[5] ^ 0xa);
      cs[7] = (char) (cs[1] ^ 0x1a);
      cs[0] = (char) (cs[5] ^ 8);
      cs[3] = (char) (cs[7] ^ 0x10);
      cs[4] = (char) (cs[1] ^ 0x15);
      cs[6] = (char) (cs[4] ^ 2);
      cs[2] = (char) (cs[3] ^ 0x1d);
      h62.f(activity, new String(cs).intern());
      this.activity = activity;
      this.application = application;
      // The graph is set up through StdlibHelpers.lazy in SYNCHRONIZED mode from a ScopeResolver
      // that receives this component.
      this.koinGraph = StdlibHelpers.lazy(LazyMode.SYNCHRONIZED, new ScopeResolver(this));
   }

   @Override
   public final ResourceRegistry getKoin() {
      // Resolves through the shared provider rather than koinGraph, so the result does not depend
      // on this instance's fields.
      return KoinHost.KoinProvider.resolveKoin();
   }
}
