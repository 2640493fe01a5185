/*
 * Exposes analytics state to the UI and forwards tracking calls to a DepotTrackingReporter. The
 * reporter and a DepotRepository are held in two lazy references built from RepositoryLookup and
 * ReporterLookup, which resolve them through this view model as a KoinHost. Three LiveData pairs
 * (busy, error, tracking enabled) are seeded in the constructor. setTrackingEnabled stores the
 * choice on the reporter and then mirrors it into LiveData. trackScreenView runs only while
 * tracking is on: it maps a navigation destination id, and for one destination its arguments, to a
 * screen title, then sends that title with the reporter's indexed tracking values.
 */
package app.core;

import android.os.Bundle;

import com.jaldavik.mobile.android.invest.R;

import java.util.Map;

public final class AnalyticsViewModel extends ScopedObjectCache implements KoinHost {

   public final ChangeNotifyingLiveData busy;
   public final ChangeNotifyingLiveData error;
   public final ChangeNotifyingLiveData trackingEnabled;
   /**
    * Holds the DepotRepository lookup; no method shown here reads it.
    */
   public final LazyRef value$delegate;
   /**
    * Holds the DepotTrackingReporter lookup that getSession reads.
    */
   public final LazyRef value$delegate$1;
   public final ChangeNotifyingLiveData<Boolean> busyFlag;
   public final ChangeNotifyingLiveData<Boolean> errorFlag;
   public final ChangeNotifyingLiveData<Boolean> trackingEnabledFlag;

   public AnalyticsViewModel() {
      // Both references use LazyMode.SYNCHRONIZED. Each lookup is given this view model, so it can
      // resolve through getKoin or through a DepotProvider source.
      this.value$delegate = LazyFactory.createCodec(LazyMode.SYNCHRONIZED, new RepositoryLookup(this));
      this.value$delegate$1 = LazyFactory.createCodec(LazyMode.SYNCHRONIZED, new ReporterLookup(this));
      this.busyFlag = new ChangeNotifyingLiveData<>();
      this.errorFlag = new ChangeNotifyingLiveData<>();
      // busy and error are the same objects as busyFlag and errorFlag, so a value posted through
      // either field reaches the same observers.
      this.busy = this.busyFlag;
      this.error = this.errorFlag;
      // trackingEnabled and trackingEnabledFlag also share one object, and setTrackingEnabled
      // posts through the flag.
      this.trackingEnabledFlag = new ChangeNotifyingLiveData<>();
      this.trackingEnabled = this.trackingEnabledFlag;
      // busy and error both start as FALSE before any work is reported.
      Boolean initialValue = Boolean.FALSE;
      this.busy.postValueIfChanged(initialValue);
      this.error.postValueIfChanged(initialValue);
      // Starts from the reporter's stored tracking setting rather than a default, so the UI
      // matches what is persisted (isReady: the tracking choice; isEnabled: the consent was asked).
      this.trackingEnabled.postValueIfChanged(this.getSession().networkState.isReady());
   }

   /**
    * Reads the second lazy reference. The constructor already calls this, so ReporterLookup runs
    * during construction at the latest.
    */
   public final DepotTrackingReporter getSession() {
      return (DepotTrackingReporter) this.value$delegate$1.getValue();
   }

   /**
    * Stores the choice on the reporter's networkState before posting the same value to
    * trackingEnabledFlag. As a result, observers see the new value only after the reporter holds
    * it.
    */
   public final void setTrackingEnabled(boolean newValue) {
      this.getSession().networkState.setEnabled(newValue);
      this.trackingEnabledFlag.postValueIfChanged(newValue);
   }

   @Override
   public final ResourceRegistry getKoin() {
      return KoinHost.KoinProvider.resolveKoin();
   }

   /**
    * Passes action to Checks.requireNonNullParam together with a string assembled from the char
    * array, then hands action and label to the reporter. label is not checked, so a null label
    * reaches sendEvent as is.
    */
   public final void trackEvent(ConstantTriple action, String label) {
      char[] chars = new char[5];
      chars[0] = (char) (0xffffa3f3 ^ 0xffffa396);
      chars[2] = (char) (chars[0] ^ 0);
      chars[1] = (char) (chars[2] ^ 0x13);
      chars[4] = (char) (chars[0] ^ 0x11);
      chars[3] = (char) (chars[1] ^ 0x18);
      Checks.requireNonNullParam(action, new String(chars).intern());
      this.getSession().sendEvent(action, label);
   }

   /**
    * Does nothing while the reporter's networkState is not ready. Otherwise the switch sets the
    * title: a listed destination id gives its analytics string, an unlisted id gives the empty
    * string, and mvvmScreen gives null unless its argument matches. Only a null title stops
    * sending, so an unlisted id still produces a hit with an empty title.
    */
   public final void trackScreenView(int destination, Bundle arguments) {
      DepotTrackingReporter session = this.getSession();
      if (session.networkState.isReady()) {
         String title;
         switch (destination) {
            case R.id.assetDetailFragment:
               title = session.context.getString(R.string.analytics_screen_investment_details);
               break;
            case R.id.contactsSettingsFragment:
               title = session.context.getString(R.string.analytics_screen_settings_contact);
               break;
            case R.id.depotAssetListFragment:
               title = session.context.getString(R.string.analytics_screen_depot_details);
               break;
            case R.id.depotContactFragment:
               title = session.context.getString(R.string.analytics_screen_contact_details);
               break;
            case R.id.depotSetupDepotTypeDirectBankFragment:
               title = session.context.getString(R.string.analytics_screen_depot_setup_commercial_paper_provider);
               break;
            case R.id.depotSetupFragment:
               title = session.context.getString(R.string.analytics_screen_depot_setup);
               break;
            case R.id.depotSetupPasswordFragment:
               title = session.context.getString(R.string.analytics_screen_set_app_password);
               break;
            case R.id.depotSetupSelectBankFragment:
               title = session.context.getString(R.string.analytics_screen_depot_setup_institute);
               break;
            case R.id.depotSetupUsernameFragment:
               title = session.context.getString(R.string.analytics_screen_depot_setup_username);
               break;
            case R.id.importDataFragment:
               title = session.context.getString(R.string.analytics_screen_depot_setup_state);
               break;
            case R.id.loginFragment:
               title = session.context.getString(R.string.analytics_screen_login);
               break;
            case R.id.marketsFragment:
               title = session.context.getString(R.string.analytics_screen_markets);
               break;
            case R.id.mvvmScreen:
               // The screen name depends on the argument the screen was opened with; unknown or missing ones are not tracked.
               title = null;
               // Without arguments the title stays null, so no hit is sent for this screen.
               if (arguments != null) {
                  // Assembles the Bundle key from the char array and reads the string stored under
                  // it; a missing key yields null.
                  char[] keyChars = new char[17];
                  keyChars[10] = (char) (0x4436 ^ 0x4461);
                  keyChars[15] = (char) (keyChars[10] ^ 0x1b);
                  keyChars[13] = (char) (keyChars[15] ^ 5);
                  keyChars[1] = (char) (keyChars[10] ^ 0x12);
                  keyChars[3] = (char) (keyChars[13] ^ 0x16);
                  keyChars[0] = (char) (keyChars[3] ^ 0x11);
                  keyChars[12] = (char) (keyChars[1] ^ 0x11);
                  keyChars[9] = (char) (keyChars[3] ^ 0x1a);
                  keyChars[5] = (char) (keyChars[10] ^ 0x12);
                  keyChars[6] = (char) (keyChars[1] ^ 7);
                  keyChars[2] = (char) (keyChars[10] ^ 0x18);
                  keyChars[11] = (char) (keyChars[5] ^ 0x1a);
                  keyChars[4] = (char) (keyChars[0] ^ 0x19);
                  keyChars[16] = (char) (keyChars[10] ^ 0x12);
                  keyChars[8] = (char) (keyChars[15] ^ 5);
                  keyChars[7] = (char) (keyChars[16] ^ 0x13);
                  keyChars[14] = (char) (keyChars[2] ^ 0x1b);
                  String argument = arguments.getString(new String(keyChars).intern());
                  // A null or blank argument skips the matching entirely and leaves the title
                  // null.
                  if (argument != null && !TextChecks.isBlank(argument)) {
                     // The hashCode switch narrows the argument to one candidate, and each case
                     // then confirms with equals because different strings can share a hash. For
                     // example, an argument hashing to 360615571 that does not equal the assembled
                     // nine-character string leaves the title null.
                     switch (argument.hashCode()) {
                        case -2054612624: {
                           // Each candidate string is rebuilt from its char array on every call
                           // and interned before the comparison.
                           char[] valueChars = new char[6];
                           valueChars[5] = (char) (0xffffc2bc ^ 0xffffc2d2);
                           valueChars[3] = (char) (valueChars[5] ^ 8);
                           valueChars[0] = (char) (valueChars[3] ^ 0x2d);
                           valueChars[4] = (char) (valueChars[3] ^ 3);
                           valueChars[1] = (char) (valueChars[5] ^ 0xf);
                           valueChars[2] = (char) (valueChars[4] ^ 0x10);
                           if (argument.equals(new String(valueChars).intern())) {
                              title = session.context.getString(R.string.analytics_screen_buy_commercial_paper);
                           }
                           break;
                        }
                        case 360615571: {
                           char[] valueChars = new char[9];
                           valueChars[3] = (char) (0xffff928e ^ 0xffff92e5);
                           valueChars[2] = (char) (valueChars[3] ^ 0x19);
                           valueChars[4] = (char) (valueChars[3] ^ 0xa);
                           valueChars[7] = (char) (valueChars[3] ^ 0xe);
                           valueChars[8] = (char) (valueChars[3] ^ 5);
                           valueChars[1] = (char) (valueChars[3] ^ 0xe);
                           valueChars[6] = (char) (valueChars[8] ^ 8);
                           valueChars[5] = (char) (valueChars[3] ^ 0x1e);
                           valueChars[0] = (char) (valueChars[3] ^ 0x3d);
                           if (argument.equals(new String(valueChars).intern())) {
                              title = session.context.getString(R.string.analytics_screen_sell_commercial_paper);
                           }
                           break;
                        }
                        // This case and the first one both set the buy title, so two different
                        // argument values share one screen name.
                        case 2021466121: {
                           char[] valueChars = new char[17];
                           valueChars[14] = (char) (0xffff851d ^ 0xffff857b);
                           valueChars[13] = (char) (valueChars[14] ^ 0x13);
                           valueChars[5] = (char) (valueChars[14] ^ 7);
                           valueChars[9] = (char) (valueChars[5] ^ 0x13);
                           valueChars[2] = (char) (valueChars[14] ^ 0x14);
                           valueChars[12] = (char) (valueChars[2] ^ 0x13);
                           valueChars[10] = (char) (valueChars[13] ^ 0x55);
                           valueChars[11] = (char) (valueChars[10] ^ 0x4b);
                           valueChars[8] = (char) (valueChars[2] ^ 0x17);
                           valueChars[7] = (char) (valueChars[11] ^ 2);
                           valueChars[1] = (char) (valueChars[8] ^ 0);
                           valueChars[0] = (char) (valueChars[1] ^ 0x32);
                           valueChars[15] = (char) (valueChars[2] ^ 0x17);
                           valueChars[3] = (char) (valueChars[10] ^ 0x54);
                           valueChars[16] = (char) (valueChars[12] ^ 0xf);
                           valueChars[6] = (char) (valueChars[1] ^ 0x15);
                           valueChars[4] = (char) (valueChars[5] ^ 0x11);
                           if (argument.equals(new String(valueChars).intern())) {
                              title = session.context.getString(R.string.analytics_screen_buy_commercial_paper);
                           }
                           break;
                        }
                        // This case and the next one both set the add-savings-plan title.
                        case 2052296609: {
                           char[] valueChars = new char[16];
                           valueChars[10] = (char) (0xffffca70 ^ 0xffffca1e);
                           valueChars[13] = (char) (valueChars[10] ^ 9);
                           valueChars[1] = (char) (valueChars[13] ^ 0x17);
                           valueChars[12] = (char) (valueChars[13] ^ 2);
                           valueChars[7] = (char) (valueChars[1] ^ 0x1e);
                           valueChars[8] = (char) (valueChars[1] ^ 0x50);
                           valueChars[2] = (char) (valueChars[7] ^ 0xf);
                           valueChars[11] = (char) (valueChars[12] ^ 9);
                           valueChars[4] = (char) (valueChars[10] ^ 0x1e);
                           valueChars[14] = (char) (valueChars[12] ^ 0);
                           valueChars[3] = (char) (valueChars[10] ^ 0x1c);
                           valueChars[15] = (char) (valueChars[13] ^ 9);
                           valueChars[5] = (char) (valueChars[15] ^ 2);
                           valueChars[6] = (char) (valueChars[1] ^ 0x11);
                           valueChars[9] = (char) (valueChars[7] ^ 0xf);
                           valueChars[0] = (char) (valueChars[11] ^ 0x3f);
                           if (argument.equals(new String(valueChars).intern())) {
                              title = session.context.getString(R.string.analytics_screen_add_savings_plan);
                           }
                           break;
                        }
                        case 2126286743: {
                           char[] valueChars = new char[8];
                           valueChars[1] = (char) (0xfffff9ce ^ 0xfffff9be);
                           valueChars[2] = (char) (valueChars[1] ^ 0x11);
                           valueChars[6] = (char) (valueChars[2] ^ 0);
                           valueChars[5] = (char) (valueChars[2] ^ 0xd);
                           valueChars[3] = (char) (valueChars[5] ^ 0x1e);
                           valueChars[0] = (char) (valueChars[2] ^ 0x32);
                           valueChars[7] = (char) (valueChars[6] ^ 0xf);
                           valueChars[4] = (char) (valueChars[5] ^ 0x1c);
                           if (argument.equals(new String(valueChars).intern())) {
                              title = session.context.getString(R.string.analytics_screen_add_savings_plan);
                           }
                           break;
                        }
                        // An argument whose hash matches no case leaves the title null.
                        default:
                           break;
                     }
                  }
               }
               break;
            case R.id.newsFragment:
               title = session.context.getString(R.string.analytics_screen_investment_ideas);
               break;
            case R.id.orderBookFragment:
               title = session.context.getString(R.string.analytics_screen_orderbook);
               break;
            case R.id.portfolioFragment:
               title = session.context.getString(R.string.analytics_screen_portfolio);
               break;
            case R.id.search:
               title = session.context.getString(R.string.analytics_screen_search);
               break;
            case R.id.securitySettingsFragment:
               title = session.context.getString(R.string.analytics_screen_security_settings);
               break;
            case R.id.settingsDepotFragment:
               title = session.context.getString(R.string.analytics_screen_depot_settings);
               break;
            case R.id.settingsMainFragment:
               title = session.context.getString(R.string.analytics_screen_settings);
               break;
            case R.id.welcomeFragment:
               title = session.context.getString(R.string.analytics_screen_welcome);
               break;
            // An unlisted destination gets an empty, non-null title, which still passes the null
            // check below.
            default:
               title = "";
               break;
         }

         // Only the mvvmScreen branch can leave the title null, so it is the only path that skips
         // the hit.
         if (title != null) {
            AnalyticsManager tracker = session.tracker;
            // The three-character key is assembled once. It is used both as the tracker setting
            // name and as the base of every indexed field name in the loop.
            char[] keyChars = new char[3];
            keyChars[1] = (char) (0x12dc ^ 0x12bf);
            keyChars[2] = (char) (keyChars[1] ^ 7);
            keyChars[0] = (char) (keyChars[2] ^ 0x42);
            String key = new String(keyChars).intern();
            // The title is stored on the tracker under the key before the hit fields are built.
            tracker.putSetting(key, title);
            // The session's populateStatistics is called before its trackingValues map is
            // iterated; keep this order when moving either call.
            session.populateStatistics();
            ValueMap2<ConfigBuilder> builder = new ConfigBuilder();

            // Each map entry becomes one field. Its integer key and key are combined by
            // IndexedText.formatIndexed; entry 2, for example, is stored under formatIndexed(2,
            // key) with its string value. An empty map still reaches sendHits with an empty
            // builder.
            for (Map.Entry<Integer, String> entry : session.trackingValues.entrySet()) {
               int index = entry.getKey();
               String value = entry.getValue();
               builder.put(IndexedText.formatIndexed(index, key), value);
            }

            // The builder is flattened and passed to the tracker in a single call, so all indexed
            // fields go out in one hit.
            tracker.sendHits(builder.flatten());
         }
      }
   }

   /** Resolves the DepotRepository from the host's own source if it has one, else from its Koin instance. */
   public static final class RepositoryLookup extends Lambda implements ResultTask {

      /**
       * The host queried on each invoke, either for its DepotProvider source or for its registry's
       * default session.
       */
      public final KoinHost host;

      public RepositoryLookup(KoinHost host) {
         // Arity 0 matches ResultTask: the lookup takes no arguments.
         super(0);
         this.host = host;
      }

      @Override
      public final Object invoke() {
         KoinHost source = this.host;
         return (source instanceof DepotProvider ? ((DepotProvider) source).getDepotSource() : source.getKoin().sessions.defaultSession)
               .resolve(null, ServiceRegistry.wrap(DepotRepository.class), null);
      }
   }

   /** Resolves the DepotTrackingReporter from the host's own source if it has one, else from its Koin instance. */
   public static final class ReporterLookup extends Lambda implements ResultTask {

      /**
       * Same role as RepositoryLookup.host.
       */
      public final KoinHost host;

      public ReporterLookup(KoinHost host) {
         super(0);
         this.host = host;
      }

      @Override
      public final Object invoke() {
         KoinHost source = this.host;
         return (source instanceof DepotProvider ? ((DepotProvider) source).getDepotSource() : source.getKoin().sessions.defaultSession)
               .resolve(null, ServiceRegistry.wrap(DepotTrackingReporter.class), null);
      }
   }
}
