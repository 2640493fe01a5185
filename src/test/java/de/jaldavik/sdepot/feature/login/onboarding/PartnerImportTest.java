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
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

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

import java.io.File;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.BaseCursor;
import org.robolectric.shadows.ShadowContentResolver;

import kotlinx.serialization.descriptors.SerialDescriptor;

import standin.web.StandInWebServer;

/**
 * Depots imported from the partner app: the test plays the partner's exchange provider (its public key, the
 * request the app posts, the answer with two bank accesses) and the user's return from the partner app.
 */
@RunWith(RobolectricTestRunner.class)
public class PartnerImportTest {

    /** The partner app's provider, as the cursors the app reads: its key, or its answer to the posted request. */
    static class PartnerProvider extends BaseCursor {
        final KeyPair keys;
        final ShadowContentResolver resolver;
        final ExchangeConsumer format;
        String value;
        /** The partner writes each account's missing TAN medium out as null. */
        boolean nullTanMedia;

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

        /** The request opened with the partner's key; two accesses at two banks sealed for the app's key. */
        String answer(String posted) throws Exception {
            RequestDto request = (RequestDto) format.getFormat().decodeFromString(RequestDto.Companion.serializer(),
                    HybridCipher.decryptString(posted, keys.getPrivate()));
            // the bank's first field is its bank code (the import reads it there), then its name
            List<BankAccountDto> accounts = List.of(
                    new BankAccountDto(3, new Bank(3, "12345678", "Demo Bank"), new Access(3, "demo", "Depot"), null),
                    new BankAccountDto(3, new Bank(3, "12355678", "Savings Bank"), new Access(3, "demo", "Savings"), null));
            // the importer reads only the data; ResponseCode holds no other code of the partner's protocol
            ResponseDto response = new ResponseDto(3, ResponseCode.ERROR,
                    Collections.singletonMap(ExchangeType.DEPOT_BANK_ACCOUNTS, accounts));
            String json = format.getFormat().encodeToString(ResponseDto.Companion.serializer(), response);
            if (nullTanMedia) {
                json = withNullTanMedia(JsonParser.parseString(json)).toString();
            }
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
        System.setProperty("stubs.kernel", "stubs/kernel/bank.json" + File.pathSeparator + "stubs/kernel/savings-bank.json");
        try (StandInWebServer server = StandInWebServer.start()) { // the bank information service, where the import looks its banks up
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
            OnboardingTest.tap(activity.findViewById(R.id.welcome_primaryButton_continue));
            assertEquals(R.id.chooseDataSourceFragment, nav.getCurrentDestination().getId());
            assertEquals("Aus der Partner-App übertragen", OnboardingTest.shown(activity, R.id.depotSetupOverview_primaryButton_transferFromSApp));
            OnboardingTest.tap(activity.findViewById(R.id.depotSetupOverview_primaryButton_transferFromSApp));
            awaitMainLooper();
            // one request posted to the partner's provider, and the partner app opened for the user's consent
            assertEquals(1, resolver.getInsertStatements().size());
            assertEquals(partner, shadowOf(activity).getNextStartedActivity().getComponent().getPackageName());

            // the user confirms in the partner app and comes back: the answer is read and its bank accesses shown
            run.pause().stop().restart().start().resume();
            awaitMainLooper();
            assertEquals(R.id.importDataFragment, nav.getCurrentDestination().getId());
            List<String> shown = texts(activity.getWindow().getDecorView(), new ArrayList<>());
            assertTrue(shown.toString(), shown.containsAll(List.of("Demo Bank", "12345678 / demo", "Savings Bank", "12355678 / demo")));
            // the second card's subtitle is reached by scrolling the cards; "Weiter" keeps its room below them
            ViewGroup cards = activity.findViewById(R.id.container_import_data_accounts);
            View second = cards.getChildAt(1).findViewById(R.id.refresh_dialog_subtitle);
            ((ScrollView) activity.findViewById(R.id.container_import_data_accounts_scrollView)).scrollToDescendant(second);
            idle();
            assertEquals("12355678 / demo", ((TextView) OnboardingTest.room(second)).getText().toString());
            assertEquals("Weiter", OnboardingTest.shown(activity, R.id.button_import_data_finish));
            OnboardingTest.tap(activity.findViewById(R.id.button_import_data_finish)); // no step is joined to it before the accesses' outcome
            assertEquals(R.id.importDataFragment, nav.getCurrentDestination().getId());
            // each access's PIN prompt (the second's after the container's restart), then the app password and the portfolio
            OnboardingTest.pin("12345");
            OnboardingTest.pin("12345");
            shown = OnboardingTest.appPasswordToPortfolio();
            // every depot of both banks, each with its number and owner, stored without a value
            assertEquals(List.of("Test Depot", "1000001 · Demo User", "Depotwert", "0,00\u00a0€"), OnboardingTest.row(shown, "Test Depot"));
            assertEquals(List.of("Test Fund Depot", "2000001 · Demo User", "Depotwert", "0,00\u00a0€"), OnboardingTest.row(shown, "Test Fund Depot"));
            assertEquals(List.of("Savings Depot", "3000001 · Demo User", "Depotwert", "0,00\u00a0€"), OnboardingTest.row(shown, "Savings Depot"));
            // the portfolio's refresh loads both banks' depots (each bank's PIN): two positions each at the bank's prices
            OnboardingTest.refresh();
            OnboardingTest.pin("12345");
            shown = OnboardingTest.rows(OnboardingTest.front());
            assertEquals(List.of("Test Depot", "1000001 · Demo User", "Depotwert", "1.519,00\u00a0€"), OnboardingTest.row(shown, "Test Depot"));
            assertEquals(List.of("Savings Depot", "3000001 · Demo User", "Depotwert", "1.519,00\u00a0€"), OnboardingTest.row(shown, "Savings Depot"));
        }
    }

    /** A partner answer that writes the accounts' missing TAN media as null: the bank accesses are shown all the same. */
    @Test
    public void partnerAnswerWithNullFieldsIsImported() throws Exception {
        System.setProperty("stubs.kernel", "stubs/kernel/bank.json" + File.pathSeparator + "stubs/kernel/savings-bank.json");
        try (StandInWebServer server = StandInWebServer.start()) {
            Application app = RuntimeEnvironment.getApplication();
            shadowOf(app).grantPermissions(Manifest.permission.HIDE_OVERLAY_WINDOWS);
            OnboardingTest.installPartnerApp(app);
            ExchangeConsumer format = new ExchangeConsumer(app, app.getString(com.jaldavik.kernel.R.string.app_name));
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(2048);
            ShadowContentResolver resolver = shadowOf(app.getContentResolver());
            PartnerProvider partner = new PartnerProvider(generator.generateKeyPair(), resolver, format);
            partner.nullTanMedia = true;
            resolver.setCursor(partner);
            ActivityController<MainActivity> run = Robolectric.buildActivity(MainActivity.class).setup();
            MainActivity activity = run.get();
            idle();
            OnboardingTest.tap(activity.findViewById(R.id.welcome_primaryButton_continue));
            OnboardingTest.tap(activity.findViewById(R.id.depotSetupOverview_primaryButton_transferFromSApp));
            awaitMainLooper();
            run.pause().stop().restart().start().resume();
            awaitMainLooper();
            assertEquals(R.id.importDataFragment, Navigation.findNavController(activity, R.id.nav_host_fragment).getCurrentDestination().getId());
            List<String> shown = texts(activity.getWindow().getDecorView(), new ArrayList<>());
            assertTrue(shown.toString(), shown.containsAll(List.of("Demo Bank", "12345678 / demo", "Savings Bank")));
        }
    }

    /** Each account object (one with a bank and an access) gets its TAN medium as an explicit null, under the DTO's own element names. */
    static JsonElement withNullTanMedia(JsonElement json) {
        SerialDescriptor account = BankAccountDto.Companion.serializer().getDescriptor();
        if (json.isJsonObject()) {
            JsonObject object = json.getAsJsonObject();
            if (object.has(account.getElementName(0)) && object.has(account.getElementName(1))) {
                object.add(account.getElementName(2), JsonNull.INSTANCE);
            }
            object.entrySet().forEach(entry -> withNullTanMedia(entry.getValue()));
        } else if (json.isJsonArray()) {
            json.getAsJsonArray().forEach(PartnerImportTest::withNullTanMedia);
        }
        return json;
    }

    /** Koin's stopKoin: Robolectric keeps statics from one test method to the next. */
    @After
    public void stopRegistry() {
        System.clearProperty("stubs.kernel");
        new OnboardingTest().stopRegistry();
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
