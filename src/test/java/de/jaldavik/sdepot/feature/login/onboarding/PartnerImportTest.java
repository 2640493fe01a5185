package de.jaldavik.sdepot.feature.login.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.net.Uri;
import android.os.Looper;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import app.core.BaseExchangeConsumer;
import app.core.HybridCipher;

import com.jaldavik.mobile.android.core.exchange.ExchangeConsumer;
import com.jaldavik.mobile.android.core.exchange.model.common.ExchangeType;
import com.jaldavik.mobile.android.core.exchange.model.common.RequestDto;
import com.jaldavik.mobile.android.core.exchange.model.common.ResponseCode;
import com.jaldavik.mobile.android.core.exchange.model.common.ResponseDto;
import com.jaldavik.mobile.android.core.exchange.model.responsedata.Access;
import com.jaldavik.mobile.android.core.exchange.model.responsedata.Bank;
import com.jaldavik.mobile.android.core.exchange.model.responsedata.BankAccountDto;
import com.jaldavik.mobile.android.invest.R;

import de.jaldavik.sdepot.launch.MainActivity;

import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.BaseCursor;
import org.robolectric.shadows.ShadowContentResolver;

/**
 * Depots imported from the partner app: the test plays the partner's exchange provider (its public key, the
 * request the app posts, the answer with one bank access) and the user's return from the partner app.
 */
@RunWith(RobolectricTestRunner.class)
public class PartnerImportTest {

    /** The partner app's provider, as the cursors the app reads: its key, or its answer to the posted request. */
    static class PartnerProvider extends BaseCursor {
        final KeyPair keys;
        final ShadowContentResolver resolver;
        final ExchangeConsumer format;
        String value;

        PartnerProvider(KeyPair keys, ShadowContentResolver resolver, ExchangeConsumer format) {
            this.keys = keys;
            this.resolver = resolver;
            this.format = format;
        }

        @Override
        public void setQuery(Uri uri, String[] projection, String selection, String[] args, String order) {
            try {
                value = Base64.encodeToString(keys.getPublic().getEncoded(), Base64.NO_WRAP);
                for (ShadowContentResolver.InsertStatement posted : resolver.getInsertStatements()) {
                    if (uri.toString().startsWith(posted.getUri().toString())) {
                        value = answer(posted.getContentValues().valueSet().iterator().next().getValue().toString());
                    }
                }
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        }

        /** The request opened with the partner's key; one bank access sealed for the app's key. */
        String answer(String posted) throws Exception {
            RequestDto request = (RequestDto) format.getFormat().decodeFromString(RequestDto.Companion.serializer(),
                    HybridCipher.decryptString(posted, keys.getPrivate()));
            BankAccountDto account = new BankAccountDto(3, new Bank(3, "Demo Bank", "12345678"), new Access(3, "demo", "Depot"), null);
            // the importer reads only the data; ResponseCode holds no other code of the partner's protocol
            ResponseDto response = new ResponseDto(3, ResponseCode.ERROR,
                    Collections.singletonMap(ExchangeType.DEPOT_BANK_ACCOUNTS, Collections.singletonList(account)));
            String json = format.getFormat().encodeToString(ResponseDto.Companion.serializer(), response);
            return HybridCipher.encryptToBase64(json.getBytes("UTF-8"),
                    HybridCipher.parsePublicKey(Base64.decode(request.appInfo.appId, Base64.NO_WRAP)));
        }

        @Override public boolean moveToFirst() { return true; }
        @Override public int getColumnIndex(String name) { return 0; }
        @Override public String getString(int i) { return value; }
        @Override public void close() { }
    }

    @Test
    public void depotsOfThePartnerAppAreImported() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.HIDE_OVERLAY_WINDOWS);
        OnboardingTest.installPartnerApp(app);
        ExchangeConsumer format = new ExchangeConsumer(app, app.getString(com.jaldavik.kernel.R.string.app_name));
        String partner = BaseExchangeConsumer.remotePackageNameOf(format);
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        ShadowContentResolver resolver = shadowOf(app.getContentResolver());
        resolver.setCursor(new PartnerProvider(generator.generateKeyPair(), resolver, format));
        ActivityController<MainActivity> run = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = run.get();
        idle();
        NavController nav = Navigation.findNavController(activity, R.id.nav_host_fragment);
        activity.findViewById(R.id.welcome_primaryButton_continue).performClick();
        idle();
        assertEquals(R.id.chooseDataSourceFragment, nav.getCurrentDestination().getId());
        activity.findViewById(R.id.depotSetupOverview_primaryButton_transferFromSApp).performClick();
        awaitMainLooper();
        // one request posted to the partner's provider, and the partner app opened for the user's consent
        assertEquals(1, resolver.getInsertStatements().size());
        assertEquals(partner, shadowOf(activity).getNextStartedActivity().getComponent().getPackageName());

        // the user confirms in the partner app and comes back: the answer is read and its bank access shown
        run.pause().stop().restart().start().resume();
        awaitMainLooper();
        assertEquals(R.id.importDataFragment, nav.getCurrentDestination().getId());
        List<String> shown = texts(activity.getWindow().getDecorView(), new ArrayList<>());
        assertTrue(shown.contains("12345678"));
        assertTrue(shown.contains("Demo Bank / demo"));
    }

    private static void awaitMainLooper() {
        for (int i = 0; i < 20; i++) {
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    /** The texts of the shown text views, in layout order. */
    static List<String> texts(View view, List<String> out) {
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
