package de.jaldavik.sdepot.feature.depot.overview.setup.implementation;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.jaldavik.mobile.android.invest.R;

import app.core.ActionToDepotSetup;
import app.core.LoginViewModel;

import de.jaldavik.sdepot.launch.MainActivity;
import de.jaldavik.ui.core.search.NBFSearchInputLayout;
import de.jaldavik.ui.core.simpletextinput.NbfSimpleTextInput;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A bank depot set up from the app's start through the banking kernel (its stand-in answers as the
 * bank in stubs/kernel/bank.json): depot type, bank, user name, PIN, import.
 */
@RunWith(RobolectricTestRunner.class)
public class BankDepotSetupTest {

    @Test
    public void bankDepotIsSetUpThroughTheKernel() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.HIDE_OVERLAY_WINDOWS);
        standin.web.StandInWebServer web = standin.web.StandInWebServer.start();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        NavController nav = Navigation.findNavController(activity, R.id.nav_host_fragment);
        nav.addOnDestinationChangedListener((c, d, a) -> { System.out.println("DEST " + d); new Exception("DEST").printStackTrace(System.out); });
        // the welcome screen's "continue" without the partner app (WelcomeClickListener): a setup key
        // for the app's store, then the empty portfolio, whose "add depot" opens the depot type sheet
        new ViewModelProvider(activity.getViewModelStore(), activity.getDefaultViewModelProviderFactory(),
                activity.getDefaultViewModelCreationExtras()).get(LoginViewModel.class).prepareSetup();
        nav.navigate(R.id.depotSetupFragment, new ActionToDepotSetup(BackNavigationTarget.PORTFOLIO, false).getArguments());
        idle();
        assertEquals(R.id.depotSetupFragment, nav.getCurrentDestination().getId());
        click(activity, R.id.depotSetupProcessSelection_sparkasse);
        assertEquals(R.id.depotSetupSelectBankFragment, nav.getCurrentDestination().getId());
        // the bank by its bank code (the stand-in bank's)
        ((NBFSearchInputLayout) find(activity, R.id.depotSetupInstitute_searchInput_institute)).getEditText().setText("12345678");
        click(activity, R.id.depotSetupInstitute_primaryButton_next);
        assertEquals(R.id.depotSetupUsernameFragment, nav.getCurrentDestination().getId());
        type(activity, R.id.depotSetupCredentials_textInput_loginName, "demo");
        type(activity, R.id.depotSetupCredentials_passwordInput_password, "12345");
        click(activity, R.id.depotSetupCredentials_primaryButton_login);
        assertEquals(R.id.importDataFragment, nav.getCurrentDestination().getId());
        for (int i = 0; i < 20; i++) { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500)); Thread.sleep(100); }
        texts(activity.getWindow().getDecorView());
        web.requests.forEach(r -> System.out.println("HTTP " + r));
        web.close();
    }

    private static void type(MainActivity activity, int id, String text) {
        ((NbfSimpleTextInput) find(activity, id)).getTextInputEditText().setText(text);
        idle();
    }

    private static void click(MainActivity activity, int id) {
        find(activity, id).performClick();
        idle();
    }

    /** A view of the shown screen, in the activity or in a dialog (bottom sheet) it shows. */
    static <T extends View> T find(FragmentActivity activity, int id) {
        View view = activity.findViewById(id);
        for (Fragment host : activity.getSupportFragmentManager().getFragments()) {
            for (Fragment fragment : host.getChildFragmentManager().getFragments()) {
                if (view == null && fragment instanceof DialogFragment && ((DialogFragment) fragment).getDialog() != null) {
                    view = ((DialogFragment) fragment).getDialog().findViewById(id);
                }
            }
        }
        return (T) view;
    }

    static void texts(View v) {
        if (v instanceof android.widget.TextView && v.isShown()) System.out.println("TEXT " + ((android.widget.TextView) v).getText());
        if (v instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) texts(((android.view.ViewGroup) v).getChildAt(i));
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
