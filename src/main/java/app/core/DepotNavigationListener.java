/*
 * Reacts to each navigation change by checking its inputs, showing a non-cancelable dialog built
 * from a config fetched through RemoteSource, recording the screen view, and then adjusting the
 * host activity's bottom navigation, toolbar, action bar and flags. It serves as a NavController
 * destination listener, and all work runs top to bottom in one callback method. Each visibility
 * choice comes from checking the new destination id against one of several id sets given at
 * construction. State that outlives a single callback lives outside this class, in the
 * application's killSwitchShown flag and the host's sessionChecked and backNavigationEnabled
 * fields.
 */
package app.core;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.appcompat.app.AlertDialog;

import com.jaldavik.mobile.android.invest.R;

import de.jaldavik.sdepot.launch.DepotApplication;

import java.util.Set;

/**
 * Holds only final references and recomputes every decision from the destination id on each
 * callback, so one instance serves repeated changes without any reset.
 */
public final class DepotNavigationListener implements NavController.OnDestinationChangedListener {

    /**
     * Destination ids for which the toolbar's refresh view is enabled; every other id disables it.
     */
    @NonNull
    public final Set<Integer> refreshEnabledIds;
    /**
     * Ids whose destination hides the invest toolbar, not the bottom navigation; for
     * depotSetupFragment a Bundle flag can also hide it.
     */
    @NonNull
    public final Set<Integer> hiddenNavIds;
    /**
     * Resolved on the first getValue() in onDestinationChanged, so the view model is not created
     * before the first navigation event.
     */
    @NonNull
    public final kotlin.Lazy<AnalyticsViewModel> stateLiveData;
    /**
     * Activity whose bottom navigation, toolbar, action bar and fields are changed; it also
     * supplies the Application used for the dialog setup.
     */
    public final SInvestNavigationActivity host;
    /**
     * By the code, membership hides the bottom navigation; any other id shows it and resets the
     * graph's start destination.
     */
    @NonNull
    public final Set<Integer> hiddenToolbarIds;
    /**
     * Its graph's start destination is rewritten to portfolioFragment whenever a destination
     * outside hiddenToolbarIds is reached.
     */
    @NonNull
    public final NavController navController;

    /**
     * For ids in this set, none of the back-icon, action bar, subtitle, menu or flag updates run.
     */
    @NonNull
    public final Set<Integer> rootIds;
    /**
     * Together with topLevelIds and fullScreenIds, membership turns off the action bar's
     * home-as-up display for non-root destinations.
     */
    @NonNull
    public final Set<Integer> drawerIds;

    @NonNull
    public final Set<Integer> topLevelIds;

    /**
     * Also decides host.backNavigationEnabled for non-root destinations: false for members, true
     * otherwise.
     */
    @NonNull
    public final Set<Integer> fullScreenIds;

    /**
     * The sets are stored as given, not copied, so changes a caller makes to them later take
     * effect on the next callback.
     */
    public DepotNavigationListener(SInvestNavigationActivity host,
                                   @NonNull Set hiddenToolbarIds,
                                   @NonNull NavController navController,
                                   @NonNull Set refreshEnabledIds,
                                   @NonNull androidx.lifecycle.ViewModelLazy stateLiveData,
                                   @NonNull Set hiddenNavIds,
                                   @NonNull Set rootIds,
                                   @NonNull Set drawerIds,
                                   @NonNull Set topLevelIds,
                                   @NonNull Set fullScreenIds) {
        this.host = host;
        this.hiddenToolbarIds = hiddenToolbarIds;
        this.navController = navController;
        this.refreshEnabledIds = refreshEnabledIds;
        this.stateLiveData = stateLiveData;
        this.hiddenNavIds = hiddenNavIds;
        this.rootIds = rootIds;
        this.drawerIds = drawerIds;
        this.topLevelIds = topLevelIds;
        this.fullScreenIds = fullScreenIds;
    }

    /**
     * The dialog check is skipped only for startFragment; screen tracking and the UI updates run
     * for every destination.
     */
    @Override
    public final void onDestinationChanged(@NonNull final NavController controller,
                                           @NonNull final NavDestination destination, @Nullable final Bundle arguments) {

        // Assembles at run time, through chained XOR steps, the message passed to the null check
        // of controller.
        char[] ctlChars = new char[10];
        ctlChars[3] = (char) (0xffffe785 ^ 0xffffe7f1);
        ctlChars[7] = (char) (ctlChars[3] ^ 0x18);
        ctlChars[0] = (char) (ctlChars[3] ^ 0x17);
        ctlChars[4] = (char) (ctlChars[7] ^ 0x1e);
        ctlChars[1] = (char) (ctlChars[4] ^ 0x1d);
        ctlChars[8] = (char) (ctlChars[7] ^ 9);
        ctlChars[2] = (char) (ctlChars[0] ^ 0xd);
        ctlChars[5] = (char) (ctlChars[3] ^ 0x1b);
        ctlChars[6] = (char) (ctlChars[0] ^ 0xf);
        ctlChars[9] = (char) (ctlChars[2] ^ 0x1c);
        Checks.requireNonNullParam(controller, new String(ctlChars).intern());

        // Uses the same technique for the destination check's message; each char is derived from
        // entries set earlier, so the statement order must be kept.
        char[] destChars = new char[11];
        destChars[2] = (char) (0xffffcbf1 ^ 0xffffcb82);
        destChars[0] = (char) (destChars[2] ^ 0x17);
        destChars[6] = (char) (destChars[0] ^ 5);
        destChars[9] = (char) (destChars[6] ^ 0xe);
        destChars[3] = (char) (destChars[2] ^ 7);
        destChars[4] = (char) (destChars[2] ^ 0x1a);
        destChars[7] = (char) (destChars[0] ^ 0x10);
        destChars[1] = (char) (destChars[2] ^ 0x16);
        destChars[5] = (char) (destChars[2] ^ 0x1d);
        destChars[8] = (char) (destChars[3] ^ 0x1d);
        destChars[10] = (char) (destChars[9] ^ 1);
        // Must stay ahead of every read of destination.getId() below.
        Checks.requireNonNullParam(destination, new String(destChars).intern());

        // Every destination other than startFragment fetches the config again, so the dialog can
        // reappear on later navigation.
        if (R.id.startFragment != destination.getId()) {
            final Application application = host.getApplication();
            // Builds the message for the Application null check, which fires before the cast to
            // DepotApplication below.
            char[] appChars = new char[81];
            appChars[52] = (char) (0xffff9b93 ^ 0xffff9bf7);
            appChars[16] = (char) (appChars[52] ^ 5);
            appChars[75] = (char) (appChars[52] ^ 7);
            appChars[53] = (char) (appChars[75] ^ 6);
            appChars[62] = (char) (appChars[52] ^ 7);
            appChars[58] = (char) (appChars[75] ^ 0xf);
            appChars[20] = (char) (appChars[53] ^ 0x11);
            appChars[63] = (char) (appChars[16] ^ 9);
            appChars[66] = (char) (appChars[20] ^ 0x11);
            appChars[37] = (char) (appChars[20] ^ 0x10);
            appChars[57] = (char) (appChars[16] ^ 0x4f);
            appChars[19] = (char) (appChars[37] ^ 0x44);
            appChars[15] = (char) (appChars[66] ^ 6);
            appChars[67] = (char) (appChars[62] ^ 0x13);
            appChars[21] = (char) (appChars[52] ^ 0xb);
            appChars[41] = (char) (appChars[62] ^ 0x17);
            appChars[39] = (char) (appChars[67] ^ 0x5e);
            appChars[49] = (char) (appChars[41] ^ 0xe);
            appChars[2] = (char) (appChars[39] ^ 0x42);
            appChars[5] = (char) (appChars[16] ^ 2);
            appChars[71] = (char) (appChars[63] ^ 0x18);
            appChars[60] = (char) (appChars[63] ^ 0x1d);
            appChars[33] = (char) (appChars[58] ^ 0x15);
            appChars[61] = (char) (appChars[20] ^ 0x1a);
            appChars[29] = (char) (appChars[41] ^ 0x18);
            appChars[24] = (char) (appChars[53] ^ 0xa);
            appChars[18] = (char) (appChars[16] ^ 0x15);
            appChars[69] = (char) (appChars[29] ^ 0x18);
            appChars[45] = (char) (appChars[62] ^ 0xa);
            appChars[74] = (char) (appChars[21] ^ 6);
            appChars[34] = (char) (appChars[45] ^ 0x19);
            appChars[54] = (char) (appChars[57] ^ 0x5e);
            appChars[0] = (char) (appChars[69] ^ 0x1a);
            appChars[17] = (char) (appChars[18] ^ 7);
            appChars[30] = (char) (appChars[62] ^ 0xf);
            appChars[13] = (char) (appChars[30] ^ 9);
            appChars[65] = (char) (appChars[75] ^ 0x27);
            appChars[22] = (char) (appChars[33] ^ 0x59);
            appChars[79] = (char) (appChars[67] ^ 0x1f);
            appChars[51] = (char) (appChars[15] ^ 0x10);
            appChars[40] = (char) (appChars[20] ^ 7);
            appChars[47] = (char) (appChars[74] ^ 8);
            appChars[76] = (char) (appChars[69] ^ 0x15);
            appChars[8] = (char) (appChars[40] ^ 0x1d);
            appChars[14] = (char) (appChars[63] ^ 0x48);
            appChars[31] = (char) (appChars[67] ^ 0x50);
            appChars[9] = (char) (appChars[30] ^ 3);
            appChars[26] = (char) (appChars[40] ^ 0x5e);
            appChars[23] = (char) (appChars[41] ^ 0x1a);
            appChars[68] = (char) (appChars[75] ^ 0xc);
            appChars[59] = (char) (appChars[66] ^ 4);
            appChars[77] = (char) (appChars[14] ^ 0x54);
            appChars[1] = (char) (appChars[18] ^ 1);
            appChars[44] = (char) (appChars[75] ^ 5);
            appChars[70] = (char) (appChars[40] ^ 0x32);
            appChars[7] = (char) (appChars[71] ^ 0x1e);
            appChars[6] = (char) (appChars[61] ^ 0xf);
            appChars[64] = (char) (appChars[15] ^ 0x4d);
            appChars[56] = (char) (appChars[44] ^ 0x12);
            appChars[43] = (char) (appChars[71] ^ 2);
            appChars[11] = (char) (appChars[43] ^ 0x52);
            appChars[27] = (char) (appChars[15] ^ 0xd);
            appChars[48] = (char) (appChars[21] ^ 1);
            appChars[10] = (char) (appChars[8] ^ 0x1a);
            appChars[46] = (char) (appChars[2] ^ 2);
            appChars[36] = (char) (appChars[74] ^ 0x49);
            appChars[55] = (char) (appChars[59] ^ 0xe);
            appChars[72] = (char) (appChars[2] ^ 0x1c);
            appChars[38] = (char) (appChars[53] ^ 0);
            appChars[25] = (char) (appChars[77] ^ 0x1a);
            appChars[78] = (char) (appChars[43] ^ 0x1b);
            appChars[28] = (char) (appChars[69] ^ 1);
            appChars[12] = (char) (appChars[58] ^ 0xe);
            appChars[32] = (char) (appChars[69] ^ 0);
            appChars[3] = (char) (appChars[47] ^ 0xd);
            appChars[4] = (char) (appChars[75] ^ 0x43);
            appChars[35] = (char) (appChars[61] ^ 0xb);
            appChars[80] = (char) (appChars[15] ^ 0xd);
            appChars[50] = (char) (appChars[61] ^ 0x40);
            appChars[73] = (char) (appChars[19] ^ 0x4c);
            appChars[42] = (char) (appChars[14] ^ 0x41);
            Checks.checkNotNullWithMessage(application, new String(appChars).intern());
            // The cast requires the host's Application to be a DepotApplication; any other type
            // throws ClassCastException here.
            final KoinActivityComponent component = new KoinActivityComponent(host, (DepotApplication) application);
            // From the config, name becomes the dialog text, visible controls the store button,
            // and enabled is passed to both click listeners.
            final ToggleSetting killSwitch = ((RemoteSource) component.koinGraph.getValue()).getConfig();
            final String message = killSwitch.name;
            final boolean blank = TextChecks.isBlank(message);
            final DepotApplication depotApplication = component.application;
            // Show the kill switch dialog when a message is present or it was shown before
            if (!blank || depotApplication.killSwitchShown) {
                // Once set, the flag keeps the condition true on later navigations, even when a
                // later config returns a blank name.
                depotApplication.killSwitchShown = true;
                final Activity activity = component.activity;
                final AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                // Non-cancelable, so the back key and taps outside cannot dismiss it; only its
                // buttons close it.
                builder.setCancelable(false);
                builder.setTitle(R.string.killswitch_title);
                builder.setMessage(message);
                final boolean showStoreButton = killSwitch.visible;
                final boolean blocking = killSwitch.enabled;
                // The neutral store button is added only when visible is set; the positive button
                // is always present.
                if (showStoreButton) {
                    final RateDialogClickListener storeListener = new RateDialogClickListener(component, blocking);
                    final CharSequence storeText = builder.getContext().getText(R.string.killswitch_store);
                    builder.setNeutralButton(storeText, storeListener);
                }
                builder.setPositiveButton(R.string.killswitch_button, new FinishOrDismissListener(component, blocking));
                builder.create().show();
            }
        }

        // Runs for every destination, including startFragment, whether or not the dialog was
        // shown; the first call creates the view model.
        stateLiveData.getValue().trackScreenView(destination.getId(), arguments);

        if (hiddenToolbarIds.contains(destination.getId())) {
            host.getBottomNavigation().setVisibility(View.GONE);
        } else {
            host.getBottomNavigation().setVisibility(View.VISIBLE);
            // Runs only in this branch, so destinations in hiddenToolbarIds leave the graph's
            // start destination as it was.
            this.navController.getGraph().setStartDestination(R.id.portfolioFragment);
        }

        // Assembles, with the same chained XOR steps, the Bundle key read below for
        // depotSetupFragment.
        char[] keyChars = new char[17];
        keyChars[7] = (char) (0xffff827e ^ 0xffff8217);
        keyChars[16] = (char) (keyChars[7] ^ 0x1b);
        keyChars[12] = (char) (keyChars[16] ^ 0x1d);
        keyChars[4] = (char) (keyChars[7] ^ 5);
        keyChars[5] = (char) (keyChars[12] ^ 0xb);
        keyChars[8] = (char) (keyChars[16] ^ 0x16);
        keyChars[15] = (char) (keyChars[12] ^ 0xe);
        keyChars[11] = (char) (keyChars[4] ^ 3);
        keyChars[0] = (char) (keyChars[7] ^ 0x1a);
        keyChars[1] = (char) (keyChars[11] ^ 7);
        keyChars[6] = (char) (keyChars[0] ^ 0x3b);
        keyChars[9] = (char) (keyChars[6] ^ 0x2d);
        keyChars[3] = (char) (keyChars[9] ^ 0x10);
        keyChars[10] = (char) (keyChars[8] ^ 0x30);
        keyChars[13] = (char) (keyChars[9] ^ 9);
        keyChars[14] = (char) (keyChars[13] ^ 0xe);
        keyChars[2] = (char) (keyChars[11] ^ 0);
        // For depotSetupFragment, the toolbar hides when the arguments hold that key as true or
        // when the id is in hiddenNavIds; for every other id only the set decides. Example:
        // depotSetupFragment with null arguments falls back to hiddenNavIds, and getBoolean
        // returns false when the key is absent.
        final boolean hideNav = destination.getId() == R.id.depotSetupFragment
                ? arguments != null
                && arguments.getBoolean(new String(keyChars).intern())
                || hiddenNavIds.contains(destination.getId())
                : hiddenNavIds.contains(destination.getId());
        if (hideNav) {
            host.getInvestToolbar().setVisibility(View.GONE);
        } else {
            host.getInvestToolbar().setVisibility(View.VISIBLE);
        }

        // Set explicitly on every change, so a refresh state left by the previous screen is
        // overwritten.
        host.getInvestToolbar().setEnableRefreshView(refreshEnabledIds.contains(destination.getId()));

        // Update some UI parts depending on whether root-fragment or not
        if (rootIds.contains(destination.getId())) {
        } else {
            // Zurückknopf anzeigen
            final androidx.appcompat.app.ActionBar actionBar = host.getSupportActionBar();
            if (actionBar != null) {
                actionBar.show();
            }
            // Every non-root destination gets the back icon, loaded from the drawable resource
            // each time.
            host.getInvestToolbar().setBackNavigationIcon(CommonUtils.loadDrawable(host, R.drawable.nbf_navigation_back));

            // True only on reaching loginFragment; any other non-root destination sets it to
            // false, while root destinations leave it unchanged.
            host.sessionChecked = R.id.loginFragment == destination.getId();

            // Example: an id only in drawerIds gives false, so home-as-up is hidden; an id in none
            // of the three sets gives true.
            final boolean enableDrawer = !drawerIds.contains(destination.getId()) &&
                    !topLevelIds.contains(destination.getId()) &&
                    !fullScreenIds.contains(destination.getId());
            // Fetched again instead of reusing actionBar; either may be null when no support
            // action bar is set.
            final androidx.appcompat.app.ActionBar toggle = host.getSupportActionBar();
            if (toggle != null) {
                toggle.setDisplayHomeAsUpEnabled(enableDrawer);
            }

            // Example: a fullScreenIds member sets it to false, and any other non-root id sets it
            // to true.
            host.backNavigationEnabled = !fullScreenIds.contains(destination.getId());

            // Clears the subtitle and menu items left by the previous screen; root destinations
            // keep whatever was set before.
            host.getInvestToolbar().getToolbar().setSubtitle(null);
            host.getInvestToolbar().setMenuItems(EmptyList.INSTANCE);
        }
    }

}
