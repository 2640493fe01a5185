package de.jaldavik.sdepot.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.core.DepotRepository;
import app.core.Invoice;
import app.core.KoinHost;
import app.core.LoginService;
import app.core.Node;
import app.core.SecureTransport;
import app.core.ServiceRegistry;

import com.jaldavik.mobile.android.invest.R;

import de.jaldavik.sdepot.feature.login.onboarding.OnboardingTest;
import de.jaldavik.ui.core.button.NBFPrimaryButton;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import standin.web.StandInWebServer;

/** A stored robo-advisor depot whose product the service no longer offers: the start tells the user it was deleted. */
@RunWith(RobolectricTestRunner.class)
public class DeletedDepotsDialogTest {
    private StandInWebServer server;

    @After
    public void stop() {
        if (server != null) {
            server.close();
        }
        synchronized (SecureTransport.INSTANCE) {
            if (SecureTransport.registry != null) {
                SecureTransport.registry.closeAll();
            }
            SecureTransport.registry = null;
        }
    }

    @Test
    public void depotWhoseProductIsGoneIsReportedAtTheStart() throws Exception {
        MainActivity activity = startWithGoneDepot();
        View shown = findText(activity.getSupportFragmentManager(), activity.getString(R.string.error_bevestor_deleted_depots));
        assertNotNull(shown);
        assertTrue(shown.isShown());
        // the row's button says OK and closes the dialog
        View ok = findText(activity.getSupportFragmentManager(), activity.getString(R.string.button_positive_ok));
        assertTrue(ok instanceof NBFPrimaryButton);
        ok.performClick();
        awaitMainLooper();
        assertNull(findText(activity.getSupportFragmentManager(), activity.getString(R.string.error_bevestor_deleted_depots)));
    }

    /** The hint's close icon, with its art, closes it too. */
    @Test
    public void hintsCloseIconClosesIt() throws Exception {
        MainActivity activity = startWithGoneDepot();
        View text = findText(activity.getSupportFragmentManager(), activity.getString(R.string.error_bevestor_deleted_depots));
        ImageView close = (ImageView) ((ViewGroup) ((ViewGroup) text.getParent()).getChildAt(0)).getChildAt(0); // above the text
        assertNotNull(close.getDrawable());
        OnboardingTest.tap(close);
        awaitMainLooper();
        assertNull(findText(activity.getSupportFragmentManager(), activity.getString(R.string.error_bevestor_deleted_depots)));
    }

    /** A stored robo-advisor depot whose product the services no longer offer, then a start. */
    private MainActivity startWithGoneDepot() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.HIDE_OVERLAY_WINDOWS);
        // a first start (the services unreachable), with a depot stored as the product setup stores it
        ActivityController<MainActivity> firstRun = Robolectric.buildActivity(MainActivity.class).setup();
        awaitMainLooper();
        DepotRepository depots = (DepotRepository) KoinHost.KoinProvider.resolveKoin().sessions.defaultSession.get(null, ServiceRegistry.wrap(DepotRepository.class), null);
        ArrayList<Invoice> stored = new ArrayList<>();
        stored.add(new Invoice(0L, "Robo", null, "", null, null, "gone-product", null, "Stand-in Robo Advisor", null, null, null,
                "EUR", "Robo Depot", null, "2222222", 0L, null, null, null, null, null, null, null, null, null, false, 268344373));
        depots.saveDepots(stored, new Node(0L, "robo", "secret", null, null, 505), true);
        assertEquals(1, depots.getAll().size());
        firstRun.pause().stop();
        ((LoginService) KoinHost.KoinProvider.resolveKoin().sessions.defaultSession.get(null, ServiceRegistry.wrap(LoginService.class), null)).connection.close();

        // the next start reaches the services: the product list no longer has the depot's product
        server = StandInWebServer.start();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        awaitMainLooper();
        return activity;
    }

    /** The view showing the text in a dialog of the activity (or of its fragments). */
    private static View findText(FragmentManager fragments, String text) {
        for (Fragment fragment : fragments.getFragments()) {
            if (fragment instanceof DialogFragment && ((DialogFragment) fragment).getDialog() != null) {
                View found = findText(((DialogFragment) fragment).getDialog().getWindow().getDecorView(), text);
                if (found != null) {
                    return found;
                }
            }
            View found = findText(fragment.getChildFragmentManager(), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static View findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The fetches answer on the IO threads and resume on the main looper. */
    private static void awaitMainLooper() throws InterruptedException {
        for (int i = 0; i < 30; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
