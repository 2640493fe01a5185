package de.jaldavik.sdepot.feature.login.onboarding;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ComponentName;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import app.core.BaseExchangeConsumer;

import com.jaldavik.mobile.android.core.exchange.ExchangeConsumer;
import com.jaldavik.mobile.android.invest.R;

import de.jaldavik.sdepot.launch.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

/** Onboarding from the app's start: welcome, then the data-source chooser. */
@RunWith(RobolectricTestRunner.class)
public class OnboardingTest {

    @Test
    public void welcomeContinueOpensDataSourceChooser() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.HIDE_OVERLAY_WINDOWS);
        installPartnerApp(app);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        NavController nav = Navigation.findNavController(activity, R.id.nav_host_fragment);
        assertEquals(R.id.welcomeFragment, nav.getCurrentDestination().getId());

        activity.findViewById(R.id.welcome_primaryButton_continue).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.chooseDataSourceFragment, nav.getCurrentDestination().getId());
        // the chooser's three buttons show their words
        assertEquals("Überspringen", text(activity, R.id.depotSetupOverview_tertiaryButton_skip));
        assertEquals("Aus der Partner-App übertragen", text(activity, R.id.depotSetupOverview_primaryButton_transferFromSApp));
        assertEquals("Manuell einrichten", text(activity, R.id.depotSetupOverview_secondaryButton_manually));

        activity.findViewById(R.id.depotSetupOverview_secondaryButton_manually).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.depotSetupFragment, nav.getCurrentDestination().getId());
    }

    static String text(MainActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The partner app, whose depots can be imported, as the launcher knows it. */
    static void installPartnerApp(Context app) {
        String pkg = BaseExchangeConsumer.remotePackageNameOf(
                new ExchangeConsumer(app, app.getString(com.jaldavik.kernel.R.string.app_name)));
        ShadowPackageManager pm = shadowOf(app.getPackageManager());
        ComponentName main = new ComponentName(pkg, pkg + ".MainActivity");
        pm.addActivityIfNotPresent(main);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        pm.addIntentFilterForActivity(main, filter);
    }
}
