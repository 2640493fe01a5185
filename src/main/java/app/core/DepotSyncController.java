/*
 * Reports depot sync activity to an analytics session tied to whichever activity is in the
 * foreground. Both entry points follow the same path: take the current activity from
 * activityProvider, go on only if it is a ComponentActivity, load the invoice for the depot id
 * from database, derive its DepotType, obtain an AnalyticsViewModel through a ViewModelProvider,
 * and build an event path from the sync type plus a depot-type suffix. notifyStatus can send a
 * primary or secondary marker and then a descriptor carrying the caller's value, while
 * refreshDepot sends one marker with the path. Any missing link in that chain ends the call
 * quietly without sending anything.
 */
package app.core;

import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.ViewModelStore;
import android.app.Activity;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import de.jaldavik.libsdepot.depots.DepotType;

public final class DepotSyncController implements RichTextSource {
   /**
    * Source of the current Activity; it is read on every call, so the result depends on what is in
    * the foreground at that moment.
    */
   public final ActivityCallbacks activityProvider;
   /**
    * Resolves a depot id to its Invoice; a null result stops either method before any event is
    * sent.
    */
   public final DepotRepository database;

   public DepotSyncController(ActivityCallbacks activityProvider, DepotRepository database) {
      this.activityProvider = activityProvider;
      this.database = database;
   }

   @Override
   public final void notifyStatus(long depotId, OrderType syncType, String value, boolean trackStatus) {
      // Assembles, one char at a time, the label passed with value to checkParameterNotNull, which
      // runs before any lookup.
      char[] _c = new char[8];
      _c[3] = (char) (0x105 ^ 0x171);
      _c[4] = (char) (_c[3] ^ 0x37);
      _c[1] = (char) (_c[3] ^ 0xc);
      _c[2] = (char) (_c[1] ^ 0x11);
      _c[7] = (char) (_c[4] ^ 0x26);
      _c[0] = (char) (_c[7] ^ 0);
      _c[6] = (char) (_c[0] ^ 1);
      _c[5] = (char) (_c[4] ^ 0x2c);
      Checks.checkParameterNotNull(value, new String(_c).intern());
      // Depot id 0 and OrderType.DEFAULT both end the call with nothing sent; refreshDepot has
      // neither guard.
      if (depotId != 0L) {
         if (syncType != OrderType.DEFAULT) {
            Activity current = this.activityProvider.getCurrentActivity();
            ComponentActivity activity = null;
            // The provider helpers take a ComponentActivity, so a plain Activity or a null current
            // activity makes the method do nothing.
            if (current instanceof ComponentActivity) {
               activity = (ComponentActivity) current;
            }

            if (activity != null) {
               SyncFactoryProvider factoryProvider = new SyncFactoryProvider(activity);
               ClassRef mgr = ServiceRegistry.wrap(AnalyticsViewModel.class);
               SyncStoreProvider provider = new SyncStoreProvider(activity);
               SyncExtrasProvider extrasProvider = new SyncExtrasProvider(activity);
               Invoice invoice = this.database.findById(depotId);
               if (invoice != null) {
                  DepotType type = DepotAccounts.resolveDepotType(invoice);
                  if (type != null) {
                     // ViewModelProvider returns the AnalyticsViewModel already held in the store
                     // or creates one through the factory and extras, so repeated calls on the
                     // same activity share one view model and its session.
                     ViewModelProvider.Factory factory = (ViewModelProvider.Factory) factoryProvider.invoke();
                     ViewModelStore store = (ViewModelStore) provider.invoke();
                     ViewModelProvider factory2 = new ViewModelProvider(store, factory, (CreationExtras) extrasProvider.invoke());
                     AnalyticsViewModel viewModel = (AnalyticsViewModel) factory2.get(CommonUtils.resolveClass(mgr));
                     // Boxing the primitive flag means front is never null, so the nullSafeEquals
                     // checks below reduce to trackStatus being true.
                     Boolean front = trackStatus;
                     DepotTrackingReporter trans = viewModel.getSession();
                     // Dereferences the session so that a null from getSession fails here with a
                     // NullPointerException rather than later at sendEvent.
                     trans.getClass();
                     // the path suffix depends on the depot type
                     String appendix;
                     // The switch map translates the depot type's ordinal into a case number; case
                     // 1 yields a three-char suffix, case 2 a four-char one, and any other type an
                     // empty suffix for resolvePath.
                     switch (DepotTypeSwitchMap.$SwitchMap$de$jaldavik$libsdepot$depots$DepotType[type.ordinal()]) {
                        case 1: {
                           char[] c1 = new char[3];
                           c1[2] = (char) (0xffff9f36 ^ 0xffff9f46);
                           c1[0] = (char) (c1[2] ^ 0x14);
                           c1[1] = (char) (c1[2] ^ 7);
                           appendix = new String(c1).intern();
                           break;
                        }
                        case 2: {
                           char[] c1 = new char[4];
                           c1[2] = (char) (0x3643 ^ 0x3628);
                           c1[1] = (char) (c1[2] ^ 0xe);
                           c1[3] = (char) (c1[1] ^ 4);
                           c1[0] = (char) (c1[2] ^ 0xf);
                           appendix = new String(c1).intern();
                           break;
                        }
                        default:
                           appendix = "";
                           break;
                     }
                     String path = KeyInfoCodec.resolvePath(syncType, appendix);
                     // Dispatch is on the raw ordinal of syncType, so reordering the OrderType
                     // constants changes which marker is sent.
                     int mode = syncType.ordinal();
                     // Builds the first element of the descriptor triple, the same twelve chars on
                     // every call.
                     char[] c2 = new char[12];
                     c2[7] = (char) (0x14c0 ^ 0x14a5);
                     c2[11] = (char) (c2[7] ^ 0x16);
                     c2[4] = (char) (c2[11] ^ 0x36);
                     c2[2] = (char) (c2[11] ^ 0x3c);
                     c2[1] = (char) (c2[7] ^ 0x20);
                     c2[10] = (char) (c2[4] ^ 0x2c);
                     c2[9] = (char) (c2[4] ^ 0x2b);
                     c2[0] = (char) (c2[10] ^ 0x27);
                     c2[6] = (char) (c2[9] ^ 9);
                     c2[5] = (char) (c2[7] ^ 0x17);
                     c2[8] = (char) (c2[9] ^ 0xc);
                     c2[3] = (char) (c2[0] ^ 0x63);
                     String which = new String(c2).intern();
                     ConstantTriple descriptor;
                     switch (mode) {
                        case 0:
                        case 1:
                           // With trackStatus true, ordinals 0 and 1 first send the PRIMARY marker
                           // with the path; either way the value descriptor follows.
                           if (Checks.nullSafeEquals(front, Boolean.TRUE)) {
                              trans.sendEvent(ProtocolConstants.PRIMARY, path);
                           }

                           descriptor = new ConstantTriple(which, path, value);
                           break;
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                        case 7:
                        case 8:
                        case 9:
                        case 12:
                           // Example: a sync type with ordinal 3 and trackStatus true sends
                           // SECONDARY with the path, then the triple (which, path, value); with
                           // trackStatus false only the triple is sent.
                           if (Checks.nullSafeEquals(front, Boolean.TRUE)) {
                              trans.sendEvent(ProtocolConstants.SECONDARY, path);
                           }

                           descriptor = new ConstantTriple(which, path, value);
                           break;
                        // Ordinals 10 and 11, and any beyond 12, send nothing at all, although
                        // refreshDepot treats 10 and 11 as secondary.
                        case 10:
                        case 11:
                        default:
                           return;
                     }
                     // The descriptor travels as the event itself, with a null path.
                     trans.sendEvent(descriptor, null);
                  }
               }
            }
         }
      }
   }

   @Override
   public final void refreshDepot(long depotId, OrderType syncType) {
      // Builds the label for the syncType null check; unlike notifyStatus, no guard on depot id 0
      // or DEFAULT follows.
      char[] _c = new char[14];
      _c[9] = (char) (0x7477 ^ 0x7404);
      _c[6] = (char) (_c[9] ^ 0x10);
      _c[5] = (char) (_c[6] ^ 0xc);
      _c[10] = (char) (_c[5] ^ 0x3b);
      _c[3] = (char) (_c[9] ^ 0x23);
      _c[1] = (char) (_c[3] ^ 0x35);
      _c[12] = (char) (_c[6] ^ 0x13);
      _c[0] = (char) (_c[3] ^ 0x3e);
      _c[11] = (char) (_c[9] ^ 0xa);
      _c[4] = (char) (_c[5] ^ 0x1d);
      _c[2] = (char) (_c[9] ^ 0x1c);
      _c[8] = (char) (_c[5] ^ 0x1c);
      _c[7] = (char) (_c[10] ^ 0x31);
      _c[13] = (char) (_c[9] ^ 0x16);
      Checks.checkParameterNotNull(syncType, new String(_c).intern());
      Activity current = this.activityProvider.getCurrentActivity();
      ComponentActivity activity = null;
      if (current instanceof ComponentActivity) {
         activity = (ComponentActivity) current;
      }

      if (activity != null) {
         // Same lookup chain as notifyStatus, but through the Update provider helpers built from
         // the same activity.
         UpdateFactoryProvider factory = new UpdateFactoryProvider(activity);
         ClassRef cls = ServiceRegistry.wrap(AnalyticsViewModel.class);
         UpdateStoreProvider provider = new UpdateStoreProvider(activity);
         UpdateExtrasProvider extrasProvider = new UpdateExtrasProvider(activity);
         Invoice invoice = this.database.findById(depotId);
         if (invoice != null) {
            DepotType type = DepotAccounts.resolveDepotType(invoice);
            if (type != null) {
               ViewModelProvider.Factory factory2 = (ViewModelProvider.Factory) factory.invoke();
               ViewModelStore store = (ViewModelStore) provider.invoke();
               ViewModelProvider provider2 = new ViewModelProvider(store, factory2, (CreationExtras) extrasProvider.invoke());
               AnalyticsViewModel viewModel = (AnalyticsViewModel) provider2.get(CommonUtils.resolveClass(cls));
               DepotTrackingReporter trans = viewModel.getSession();
               trans.getClass();
               // the path suffix depends on the depot type
               String appendix;
               // Same depot-type suffix selection as notifyStatus: three chars for case 1, four
               // for case 2, empty otherwise.
               switch (DepotTypeSwitchMap.$SwitchMap$de$jaldavik$libsdepot$depots$DepotType[type.ordinal()]) {
                  case 1: {
                     char[] c1 = new char[3];
                     c1[2] = (char) (0xffffee6d ^ 0xffffee1d);
                     c1[1] = (char) (c1[2] ^ 7);
                     c1[0] = (char) (c1[2] ^ 0x14);
                     appendix = new String(c1).intern();
                     break;
                  }
                  case 2: {
                     char[] c1 = new char[4];
                     c1[1] = (char) (0xffffbbe9 ^ 0xffffbb8c);
                     c1[0] = (char) (c1[1] ^ 1);
                     c1[2] = (char) (c1[1] ^ 0xe);
                     c1[3] = (char) (c1[0] ^ 5);
                     appendix = new String(c1).intern();
                     break;
                  }
                  default:
                     appendix = "";
                     break;
               }
               String path = KeyInfoCodec.resolvePath(syncType, appendix);
               ConstantTriple descriptor;
               // Ordinals 0 and 1 choose PRIMARY and 2 through 12 SECONDARY; anything higher
               // returns without sending.
               switch (syncType.ordinal()) {
                  case 0:
                  case 1:
                     descriptor = ProtocolConstants.PRIMARY;
                     break;
                  case 2:
                  case 3:
                  case 4:
                  case 5:
                  case 6:
                  case 7:
                  case 8:
                  case 9:
                  case 10:
                  case 11:
                  case 12:
                     descriptor = ProtocolConstants.SECONDARY;
                     break;
                  default:
                     return;
               }

               // Exactly one event is sent per call, carrying the marker and the resolved path; no
               // caller value is included.
               trans.sendEvent(descriptor, path);
            }
         }
      }
   }
}
