package de.jaldavik.sdepot.feature.investment_idea.implementation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import app.core.AppLauncher;
import app.core.Defaults2;
import app.core.KoinHost;
import app.core.LoginViewModel;
import app.core.ReplaceDefaultPasswordCoroutine;
import app.core.SecureTransport;
import app.core.ServiceRegistry;

import com.google.android.material.tabs.TabLayout;
import com.jaldavik.mobile.android.invest.R;

import de.jaldavik.sdepot.launch.MainActivity;
import de.jaldavik.ui.core.simpletextinput.NbfSimpleTextInput;
import standin.web.StandInWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The news tab, opened from the bottom navigation after logging in. */
@RunWith(RobolectricTestRunner.class)
public class NewsTest {

    static final String PASSWORD = "Depot2024x";

    private StandInWebServer server;

    @Before
    public void startServer() throws Exception {
        server = StandInWebServer.start();
    }

    /** Koin's stopKoin: Robolectric keeps statics from one test method to the next. */
    @After
    public void stopRegistry() {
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

    /**
     * The first start syncs the remote configuration with its investment ideas; after the app password's set-up and
     * the login, the news tab shows its three tabs, loads the selected tab's page and shows the tab's idea; another
     * tab shows its own idea, whose button opens the idea's page.
     */
    @Test
    public void newsTabsShowTheirOwnIdeasAndOpenTheIdeasPage() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.HIDE_OVERLAY_WINDOWS);
        Robolectric.buildActivity(MainActivity.class).setup().pause().stop();
        // the start-up sync's four requests (the configuration first), answered on the IO threads
        for (int i = 0; i < 10 && server.requests.size() < 4; i++) {
            awaitMainLooper();
        }
        assertTrue(server.requests.get(0).startsWith("POST /suffix/sinvest {"));
        LoginViewModel setup = new LoginViewModel();
        setup.prepareSetup();
        new ReplaceDefaultPasswordCoroutine(setup, PASSWORD, PASSWORD, null).invokeSuspend(Defaults2.INSTANCE);
        awaitMainLooper();
        setup.getService().connection.close();
        ((AppLauncher) KoinHost.KoinProvider.resolveKoin().sessions.defaultSession.get(null, ServiceRegistry.wrap(AppLauncher.class), null)).markWelcomeScreenShown();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        awaitMainLooper();
        NavController nav = Navigation.findNavController(activity, R.id.nav_host_fragment);
        ((NbfSimpleTextInput) activity.findViewById(R.id.passwordInput)).getTextInputEditText().setText(PASSWORD);
        activity.findViewById(R.id.login).performClick();
        awaitMainLooper();

        activity.findViewById(R.id.newsFragment).performClick();
        awaitMainLooper();
        assertEquals(R.id.newsFragment, nav.getCurrentDestination().getId());
        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        assertEquals(3, tabs.getTabCount());
        assertEquals(0, tabs.getSelectedTabPosition());
        WebView web = activity.findViewById(R.id.webview_investment_idea);
        assertEquals("http://127.0.0.1:18080/news/investment_idea", shadowOf(web).getLastLoadedUrl());
        // the tab's idea (the configuration's category 0, page 0) above the page
        ViewGroup top = activity.findViewById(R.id.investment_idea_individual_top_frame);
        List<String> shown = new ArrayList<>();
        collectTexts(top, shown);
        assertEquals(List.of("Save regularly", "A savings plan from 25 EUR a month.", "More"), shown);

        // another tab: its page and its own idea
        tabs.getTabAt(1).select();
        awaitMainLooper();
        assertEquals("http://127.0.0.1:18080/news/markets", shadowOf(web).getLastLoadedUrl());
        shown.clear();
        collectTexts(top, shown);
        assertEquals(List.of("Markets today", "Indices and currencies at a glance.", "Details"), shown);

        // its button opens the idea's page
        ((ViewGroup) top.getChildAt(0)).getChildAt(2).performClick();
        awaitMainLooper();
        Intent page = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertEquals("http://127.0.0.1:18080/ideas/markets", page.getDataString());
    }

    private static void collectTexts(View view, List<String> out) {
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** Lets the main looper run what the app posts with a delay (a second's worth). */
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
}
