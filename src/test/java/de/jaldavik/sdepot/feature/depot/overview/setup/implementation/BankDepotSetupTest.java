package de.jaldavik.sdepot.feature.depot.overview.setup.implementation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A bank depot set up from the app's start (the banking kernel's stand-in is the bank of
 * stubs/kernel/bank.json: bank code 12345678, user demo, PIN 12345): depot type, bank, user name
 * and PIN, then the import screen with the depot's card.
 */
@RunWith(RobolectricTestRunner.class)
public class BankDepotSetupTest {
    private MainActivity activity;
    private NavController nav;

    /** The app's start, then the depot type sheet as the empty portfolio's "add depot" opens it. */
    @Before
    public void startAtDepotSetup() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.HIDE_OVERLAY_WINDOWS);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        nav = Navigation.findNavController(activity, R.id.nav_host_fragment);
        // the welcome screen's "continue" without the partner app (WelcomeClickListener): a setup
        // key for the app's store, then the portfolio, whose "add depot" opens the depot type sheet
        new ViewModelProvider(activity.getViewModelStore(), activity.getDefaultViewModelProviderFactory(),
                activity.getDefaultViewModelCreationExtras()).get(LoginViewModel.class).prepareSetup();
        nav.navigate(R.id.depotSetupFragment, new ActionToDepotSetup(BackNavigationTarget.PORTFOLIO, false).getArguments());
        idle();
        click(R.id.depotSetupProcessSelection_sparkasse);
        assertEquals(R.id.depotSetupSelectBankFragment, nav.getCurrentDestination().getId());
    }

    @Test
    public void bankDepotGoesFromBankAndLoginToTheImport() {
        bankCode("12345678");
        click(R.id.depotSetupInstitute_primaryButton_next);
        assertEquals(R.id.depotSetupUsernameFragment, nav.getCurrentDestination().getId());
        type(R.id.depotSetupCredentials_textInput_loginName, "demo");
        type(R.id.depotSetupCredentials_passwordInput_password, "12345");
        click(R.id.depotSetupCredentials_primaryButton_login);
        assertEquals(R.id.importDataFragment, nav.getCurrentDestination().getId());
        // the depot's card: its bank code and the user name it logs in with
        assertTrue(texts(activity.getWindow().getDecorView(), new ArrayList<>()).contains("12345678 / demo"));
    }

    @Test
    public void loginNeedsNameAndPin() {
        bankCode("12345678");
        click(R.id.depotSetupInstitute_primaryButton_next);
        type(R.id.depotSetupCredentials_textInput_loginName, "demo");
        assertFalse(find(R.id.depotSetupCredentials_primaryButton_login).isEnabled());
        type(R.id.depotSetupCredentials_passwordInput_password, "12345");
        assertTrue(find(R.id.depotSetupCredentials_primaryButton_login).isEnabled());
    }

    private void bankCode(String code) {
        ((NBFSearchInputLayout) find(R.id.depotSetupInstitute_searchInput_institute)).getEditText().setText(code);
        idle();
    }

    private void type(int id, String text) {
        ((NbfSimpleTextInput) find(id)).getTextInputEditText().setText(text);
        idle();
    }

    private void click(int id) {
        find(id).performClick();
        idle();
    }

    /** A view of the shown screen, in the activity or in a dialog (bottom sheet) it shows. */
    private View find(int id) {
        View view = activity.findViewById(id);
        for (Fragment host : activity.getSupportFragmentManager().getFragments()) {
            for (Fragment fragment : host.getChildFragmentManager().getFragments()) {
                if (view == null && fragment instanceof DialogFragment && ((DialogFragment) fragment).getDialog() != null) {
                    view = ((DialogFragment) fragment).getDialog().findViewById(id);
                }
            }
        }
        return view;
    }

    /** The texts of the shown text views, in layout order. */
    private static List<String> texts(View view, List<String> out) {
        if (view instanceof TextView && view.isShown()) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
        return out;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
