/*
 * Runs a news screen whose content is a JavaScript-enabled WebView inside a scroll view, with
 * tabs, an app bar and two layout pieces that can be shown or hidden. The constructor prepares two
 * synchronized lazy services and a view model. The view model's store and creation extras come
 * from one owner lazy built on FragmentProvider, and PresenterFactory supplies its factory.
 * onCreateView inflates the binding and registers the fragment as a menu provider. onViewCreated
 * then wires the WebView clients, the key, tab and scroll listeners and the presenter's content
 * collector, so it relies on the binding set just before. onDestroyView drops the binding and
 * resets the bound selection state.
 */
package de.jaldavik.sdepot.feature.investment_idea.implementation;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import androidx.fragment.app.Fragment;
import androidx.databinding.DataBindingUtil;
import app.core.ChipSelectionState;
import app.core.FintsCodec;
import app.core.FragmentUiKt;
import app.core.FullscreenChromeClient;
import app.core.InvestmentIdeaBinding;
import app.core.LazyMode;
import app.core.MenuCallbacks;
import app.core.NewsKeyListener;
import app.core.NewsScrollListener;
import app.core.NewsWebViewClient;
import app.core.NewsTabListener;
import app.core.RequestOptions2;
import app.core.ScreenPresenter;
import app.core.ServiceRegistry;
import app.core.Checks;
import app.core.CoroutineJob;
import app.core.ValueProvider3;
import app.core.ViewHandle;
import app.core.ViewModelUtilsKt;

/**
 * Implements MenuCallbacks so that the addMenuProvider(this, this) call in onCreateView routes
 * onCreateMenu and onMenuItemSelected to this same object.
 */
public final class NewsFragment extends Fragment implements MenuCallbacks {

    /**
     * Constant 0, read by PresenterFactory.invoke when it builds the factory.
     */
    public static final int INITIAL_INDEX = 0;
    /**
     * Created on first getValue through BvServiceFactory; PresenterFactory casts the value to
     * DialogFactory.
     */
    public final ValueProvider3 bvService;
    /**
     * Created on first getValue through AvServiceFactory; PresenterFactory casts the value to
     * ResultCallback4.
     */
    public final ValueProvider3 avService;
    public androidx.core.view.WindowInsetsControllerCompat job;
    /**
     * Assigned in onCreateView and set to null in onDestroyView; every method except
     * setWebViewHeight dereferences it without a check, so they may run only between those two
     * calls.
     */
    public InvestmentIdeaBinding binding;
    /**
     * getValue yields the ScreenPresenter that onViewCreated binds to and resets.
     */
    public final ViewModelLazy viewModel;
    public ViewHandle newsTabs;
    public ViewHandle pagerController;
    public boolean isFirstLoad;
    /**
     * Starts as the provider default, is replaced by the dispatcher binding in onViewCreated, and
     * is reset in onDestroyView, so it is non-null from construction onward.
     */
    public ChipSelectionState disposable;
    /**
     * Set back to 0 each time a new view is created.
     */
    public int pageIndex;
    public boolean hasPendingLoad;
    /**
     * Starts empty and keeps entries in insertion order.
     */
    public final LinkedHashMap linkedCache;

    public NewsFragment() {
        // Both service lazies use SYNCHRONIZED mode, so concurrent first reads create a single
        // instance each.
        this.bvService = FintsCodec.createCodec(LazyMode.SYNCHRONIZED, new BvServiceFactory(this));
        this.avService = FintsCodec.createCodec(LazyMode.SYNCHRONIZED, new AvServiceFactory(this));

        // Hands this fragment to the owner lazy below; PresenterFactory likewise keeps the
        // fragment so it can read the service lazies when the factory is requested.
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        PresenterFactory screenPresenterProvider = new PresenterFactory(this);

        // The store provider and the extras provider share this one lazy, so both resolve the same
        // owner. NONE mode skips locking, which suits creation on a single thread.
        ValueProvider3 ownerLazy = FintsCodec.createCodec(LazyMode.NONE, new OwnerProvider(fragmentProvider));

        // Keys the view model by the ScreenPresenter class and passes three producers: the owner's
        // store, its default creation extras (empty for owners without defaults), and the
        // PresenterFactory-built factory.
        this.viewModel = ViewModelUtilsKt.createFactory(this, ServiceRegistry.wrap(ScreenPresenter.class),
                new ViewModelStoreProvider(ownerLazy),
                new DefaultFactoryProvider(ownerLazy),
                screenPresenterProvider);

        this.linkedCache = new LinkedHashMap<>();
        this.isFirstLoad = true;
        ChipSelectionState.provider.getClass();
        // Gives disposable a value before any binding, so onDestroyView can call reset without a
        // null check.
        this.disposable = ChipSelectionState.Provider2.getDefault();
    }

    @Override
    public final boolean onMenuItemSelected(MenuItem item) {
        // Assembles the parameter name as a string at runtime and passes it, together with the
        // item, to Checks.requireNonNullParam before the item is used.
        char[] chars = new char[8];
        chars[3] = (char) (0xffffcc3f ^ 0xffffcc4a);
        chars[2] = (char) (chars[3] ^ 0x1b);
        chars[0] = (char) (chars[3] ^ 0x18);
        chars[1] = (char) (chars[0] ^ 8);
        chars[7] = (char) (chars[0] ^ 0);
        chars[5] = (char) (chars[1] ^ 0x11);
        chars[6] = (char) (chars[3] ^ 0x10);
        chars[4] = (char) (chars[1] ^ 0x2c);
        Checks.requireNonNullParam(item, new String(chars).intern());
        boolean handled;

        // WebView navigation
        boolean canGoBack = binding.webView.canGoBack();
        // Reports the item as handled only when the WebView had history and stepped back one page.
        // With no history it returns false and changes nothing.
        if (canGoBack) {
            binding.webView.goBack();
            handled = true;
        } else {
            handled = false;
        }

        return handled;
    }

    @SuppressLint({"SetJavaScriptEnabled", "ClickableViewAccessibility"})
    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        // Builds the name for the non-null check on the view parameter at runtime.
        char[] chars = new char[4];
        chars[1] = (char) (0xffff9369 ^ 0xffff9300);
        chars[3] = (char) (chars[1] ^ 0x1e);
        chars[0] = (char) (chars[3] ^ 1);
        chars[2] = (char) (chars[1] ^ 0xc);
        Checks.requireNonNullParam(view, new String(chars).intern());
        super.onViewCreated(view, bundle);

        // Restarts paging at index 0 for each newly created view.
        this.pageIndex = 0;

        GestureAwareWebView webView = this.binding.webView;
        // The WebView client, chrome client and key listener all receive this fragment, so their
        // callbacks can reach its binding and fields.
        webView.setWebViewClient(new NewsWebViewClient(this));
        webView.setWebChromeClient(new FullscreenChromeClient(this));
        this.binding.appBar.setExpanded(true);
        // JavaScript stays off until this line, so pages run scripts only after the clients above
        // are installed.
        this.binding.webView.getSettings().setJavaScriptEnabled(true);
        webView.setOnKeyListener(new NewsKeyListener(this));

        ScreenPresenter presenter = (ScreenPresenter) this.viewModel.getValue();
        // Binds a NewsContentCollector to the presenter's dispatcher. The returned state is kept
        // so onDestroyView can reset it.
        this.disposable = presenter.dispatcher.bind(new NewsContentCollector(this));

        // add the tab listener only once
        NewsTabListener tabListener = new NewsTabListener(this);
        // Registered before selectTab so that the listener sees the initial selection; if that tab
        // is already selected, TabLayout reports a reselection instead.
        this.binding.tabs.addOnTabSelectedListener((TabLayout.OnTabSelectedListener) tabListener);
        TabLayout tabs = this.binding.tabs;
        // The starting tab comes from RequestOptions2.DEFAULT.position; getTabAt returns null for
        // a position outside the tab count.
        tabs.selectTab(tabs.getTabAt(RequestOptions2.DEFAULT.position), true);

        ((ScreenPresenter) this.viewModel.getValue()).onReset();

        // Builds the name used in the non-null check on the WebView before it is handed to the
        // back-navigation helper.
        char[] webViewChars = new char[21];
        webViewChars[6] = (char) (0xffffb4a6 ^ 0xffffb4d1);
        webViewChars[20] = (char) (webViewChars[6] ^ 0x16);
        webViewChars[7] = (char) (webViewChars[20] ^ 0x28);
        webViewChars[9] = (char) (webViewChars[6] ^ 1);
        webViewChars[1] = (char) (webViewChars[9] ^ 0x13);
        webViewChars[17] = (char) (webViewChars[20] ^ 0x28);
        webViewChars[0] = (char) (webViewChars[6] ^ 0);
        webViewChars[5] = (char) (webViewChars[0] ^ 0x12);
        webViewChars[13] = (char) (webViewChars[5] ^ 8);
        webViewChars[12] = (char) (webViewChars[1] ^ 0x11);
        webViewChars[10] = (char) (webViewChars[5] ^ 0);
        webViewChars[4] = (char) (webViewChars[12] ^ 0x1d);
        webViewChars[11] = (char) (webViewChars[13] ^ 0x1e);
        webViewChars[14] = (char) (webViewChars[0] ^ 0x12);
        webViewChars[16] = (char) (webViewChars[13] ^ 0x19);
        webViewChars[18] = (char) (webViewChars[14] ^ 1);
        webViewChars[19] = (char) (webViewChars[11] ^ 0x16);
        webViewChars[15] = (char) (webViewChars[14] ^ 0xb);
        webViewChars[2] = (char) (webViewChars[7] ^ 0x2b);
        webViewChars[3] = (char) (webViewChars[18] ^ 0x12);
        webViewChars[8] = (char) (webViewChars[9] ^ 0x18);
        Checks.checkNotNullNamed(this.binding.webView, new String(webViewChars).intern());
        // Passes the fragment, its WebView and the flag false to
        // FragmentUiKt.attachWebBackNavigation.
        FragmentUiKt.attachWebBackNavigation(this, this.binding.webView, false);

        // The scroll listener is attached last, after the WebView and tabs are configured.
        this.binding.scroll.setOnScrollChangeListener(new NewsScrollListener(this));
    }

    @Override
    public final void onCreateMenu(Menu menu, MenuInflater inflater) {
        // Builds the names for the non-null checks on menu and inflater at runtime.
        char[] menuChars = new char[4];
        menuChars[3] = (char) (0x594a ^ 0x593f);
        menuChars[0] = (char) (menuChars[3] ^ 0x18);
        menuChars[2] = (char) (menuChars[3] ^ 0x1b);
        menuChars[1] = (char) (menuChars[3] ^ 0x10);
        Checks.requireNonNullParam(menu, new String(menuChars).intern());
        char[] inflaterChars = new char[12];
        inflaterChars[3] = (char) (0xffff915c ^ 0xffff9129);
        inflaterChars[0] = (char) (inflaterChars[3] ^ 0x18);
        inflaterChars[6] = (char) (inflaterChars[3] ^ 0x13);
        inflaterChars[2] = (char) (inflaterChars[0] ^ 3);
        inflaterChars[7] = (char) (inflaterChars[6] ^ 0xa);
        inflaterChars[5] = (char) (inflaterChars[7] ^ 2);
        inflaterChars[9] = (char) (inflaterChars[3] ^ 1);
        inflaterChars[4] = (char) (inflaterChars[0] ^ 0x24);
        inflaterChars[8] = (char) (inflaterChars[5] ^ 0xf);
        inflaterChars[10] = (char) (inflaterChars[8] ^ 4);
        inflaterChars[11] = (char) (inflaterChars[9] ^ 6);
        inflaterChars[1] = (char) (inflaterChars[4] ^ 0x2c);
        Checks.requireNonNullParam(inflater, new String(inflaterChars).intern());
    }

    /**
     * Shows or hides the spacer and the bottom card together: 0 is View.VISIBLE and 8 is
     * View.GONE. For example, setProgressVisible(false) sets both views to 8, removing them from
     * the layout rather than only making them invisible.
     */
    public final void setProgressVisible(boolean show) {
        int topVisibility = 0;
        int hiddenVisibility = 8;

        // Builds the name used in the non-null check on the spacer view at runtime.
        char[] spacerChars = new char[41];
        spacerChars[37] = (char) (0x307e ^ 0x300e);
        spacerChars[35] = (char) (spacerChars[37] ^ 0);
        spacerChars[20] = (char) (spacerChars[37] ^ 0x14);
        spacerChars[3] = (char) (spacerChars[37] ^ 0x15);
        spacerChars[12] = (char) (spacerChars[3] ^ 0);
        spacerChars[29] = (char) (spacerChars[3] ^ 0xc);
        spacerChars[16] = (char) (spacerChars[37] ^ 0x14);
        spacerChars[24] = (char) (spacerChars[12] ^ 0x26);
        spacerChars[18] = (char) (spacerChars[3] ^ 0x13);
        spacerChars[10] = (char) (spacerChars[35] ^ 0x39);
        spacerChars[26] = (char) (spacerChars[16] ^ 0xa);
        spacerChars[38] = (char) (spacerChars[37] ^ 0x11);
        spacerChars[2] = (char) (spacerChars[35] ^ 6);
        spacerChars[13] = (char) (spacerChars[18] ^ 0x17);
        spacerChars[8] = (char) (spacerChars[35] ^ 0x1e);
        spacerChars[22] = (char) (spacerChars[16] ^ 5);
        spacerChars[4] = (char) (spacerChars[29] ^ 0x1a);
        spacerChars[25] = (char) (spacerChars[13] ^ 0xe);
        spacerChars[27] = (char) (spacerChars[29] ^ 0x1d);
        spacerChars[9] = (char) (spacerChars[3] ^ 0x11);
        spacerChars[5] = (char) (spacerChars[2] ^ 2);
        spacerChars[19] = (char) (spacerChars[35] ^ 0x19);
        spacerChars[36] = (char) (spacerChars[27] ^ 0x27);
        spacerChars[17] = (char) (spacerChars[22] ^ 8);
        spacerChars[23] = (char) (spacerChars[16] ^ 8);
        spacerChars[0] = (char) (spacerChars[18] ^ 0x1f);
        spacerChars[7] = (char) (spacerChars[37] ^ 0x15);
        spacerChars[39] = (char) (spacerChars[7] ^ 6);
        spacerChars[31] = (char) (spacerChars[5] ^ 0x11);
        spacerChars[28] = (char) (spacerChars[35] ^ 0x11);
        spacerChars[1] = (char) (spacerChars[10] ^ 0x27);
        spacerChars[14] = (char) (spacerChars[35] ^ 0x39);
        spacerChars[15] = (char) (spacerChars[25] ^ 1);
        spacerChars[34] = (char) (spacerChars[31] ^ 0xa);
        spacerChars[32] = (char) (spacerChars[27] ^ 6);
        spacerChars[21] = (char) (spacerChars[32] ^ 7);
        spacerChars[40] = (char) (spacerChars[16] ^ 1);
        spacerChars[33] = (char) (spacerChars[0] ^ 0x3d);
        spacerChars[30] = (char) (spacerChars[31] ^ 0xb);
        spacerChars[11] = (char) (spacerChars[36] ^ 0x37);
        spacerChars[6] = (char) (spacerChars[9] ^ 0x19);
        View spacer = this.binding.spacer;
        Checks.checkNotNullNamed(spacer, new String(spacerChars).intern());
        spacer.setVisibility(show ? topVisibility : hiddenVisibility);

        // Builds the name used in the non-null check on the bottom card view at runtime.
        char[] cardChars = new char[36];
        cardChars[10] = (char) (0xffffcec7 ^ 0xffffce8e);
        cardChars[7] = (char) (cardChars[10] ^ 0x2c);
        cardChars[19] = (char) (cardChars[7] ^ 0xc);
        cardChars[17] = (char) (cardChars[10] ^ 0x20);
        cardChars[8] = (char) (cardChars[17] ^ 7);
        cardChars[25] = (char) (cardChars[10] ^ 0x26);
        cardChars[34] = (char) (cardChars[19] ^ 6);
        cardChars[31] = (char) (cardChars[10] ^ 0x2c);
        cardChars[12] = (char) (cardChars[19] ^ 0xc);
        cardChars[24] = (char) (cardChars[17] ^ 0x2a);
        cardChars[9] = (char) (cardChars[34] ^ 0x1b);
        cardChars[14] = (char) (cardChars[31] ^ 0x2c);
        cardChars[28] = (char) (cardChars[31] ^ 4);
        cardChars[29] = (char) (cardChars[25] ^ 6);
        cardChars[23] = (char) (cardChars[10] ^ 0x25);
        cardChars[22] = (char) (cardChars[29] ^ 8);
        cardChars[20] = (char) (cardChars[29] ^ 0xd);
        cardChars[2] = (char) (cardChars[28] ^ 0x17);
        cardChars[4] = (char) (cardChars[10] ^ 0x3a);
        cardChars[18] = (char) (cardChars[24] ^ 0x35);
        cardChars[35] = (char) (cardChars[4] ^ 3);
        cardChars[0] = (char) (cardChars[25] ^ 6);
        cardChars[6] = (char) (cardChars[14] ^ 0x24);
        cardChars[21] = (char) (cardChars[18] ^ 3);
        cardChars[3] = (char) (cardChars[7] ^ 0);
        cardChars[1] = (char) (cardChars[12] ^ 0xb);
        cardChars[16] = (char) (cardChars[9] ^ 0x10);
        cardChars[33] = (char) (cardChars[34] ^ 0x3b);
        cardChars[15] = (char) (cardChars[9] ^ 0x1a);
        cardChars[30] = (char) (cardChars[22] ^ 0xf);
        cardChars[27] = (char) (cardChars[19] ^ 0x1d);
        cardChars[32] = (char) (cardChars[18] ^ 4);
        cardChars[26] = (char) (cardChars[25] ^ 1);
        cardChars[11] = (char) (cardChars[20] ^ 0);
        cardChars[5] = (char) (cardChars[20] ^ 0x10);
        cardChars[13] = (char) (cardChars[32] ^ 0x13);
        View cardBottom = this.binding.cardBottom;
        Checks.checkNotNullNamed(cardBottom, new String(cardChars).intern());
        cardBottom.setVisibility(show ? topVisibility : hiddenVisibility);
    }

    @Override
    public final void onDestroyView() {
        ScreenPresenter presenter = (ScreenPresenter) this.viewModel.getValue();
        // The binding is cleared after the superclass call so that no view references outlive the
        // destroyed view. Resetting disposable undoes the binding made in onViewCreated; a later
        // onViewCreated binds again.
        super.onDestroyView();
        this.binding = null;
        this.disposable.reset();
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Builds the name for the non-null check on the layout inflater at runtime.
        char[] chars = new char[8];
        chars[2] = (char) (0xffffcaa8 ^ 0xffffcace);
        chars[0] = (char) (chars[2] ^ 0xf);
        chars[6] = (char) (chars[0] ^ 0xc);
        chars[1] = (char) (chars[2] ^ 8);
        chars[4] = (char) (chars[0] ^ 8);
        chars[3] = (char) (chars[1] ^ 2);
        chars[5] = (char) (chars[4] ^ 0x15);
        chars[7] = (char) (chars[1] ^ 0x1c);
        Checks.requireNonNullParam(layoutInflater, new String(chars).intern());

        // Registers the fragment as its own menu provider before the view exists.
        FragmentUiKt.addMenuProvider(this, this);

        boolean attachToParent = false;
        // attachToParent is false because the fragment framework adds the returned root to the
        // container itself; attaching here would add it twice.
        InvestmentIdeaBinding inflatedBinding = (InvestmentIdeaBinding) DataBindingUtil.inflate(layoutInflater,
                com.jaldavik.mobile.android.invest.R.layout.fragment_news, viewGroup, attachToParent, null);
        // Stored before any other step so that onViewCreated and later methods find the binding.
        this.binding = inflatedBinding;

        View root = this.binding.getRoot();
        // Builds the name used in the non-null check on the root view before it is returned.
        char[] rootChars = new char[8];
        rootChars[5] = (char) (0xffffddd5 ^ 0xffffddfb);
        rootChars[6] = (char) (rootChars[5] ^ 0);
        rootChars[1] = (char) (rootChars[6] ^ 0x5b);
        rootChars[4] = (char) (rootChars[1] ^ 0x5b);
        rootChars[7] = (char) (rootChars[4] ^ 7);
        rootChars[2] = (char) (rootChars[6] ^ 0x40);
        rootChars[3] = (char) (rootChars[4] ^ 6);
        rootChars[0] = (char) (rootChars[3] ^ 0x5a);
        Checks.checkNotNullNamed(root, new String(rootChars).intern());

        return root;
    }

    /**
     * Does nothing when the binding or WebView is absent, or when the WebView's layout params are
     * not ConstraintLayout params. Otherwise, for example, setWebViewHeight(1200) sets the height
     * to 1200 px and requests layout on the WebView, the root and the scroll view, so the scroll
     * view measures the new height.
     */
    public final void setWebViewHeight(int height) {
        ViewGroup.LayoutParams layoutParams = null;
        if (binding != null) {
            View webView = binding.webView;
            if (webView != null) {
                layoutParams = webView.getLayoutParams();
            }
        }
        ConstraintLayout.LayoutParams lp = layoutParams instanceof ConstraintLayout.LayoutParams ? (ConstraintLayout.LayoutParams) layoutParams : null;
        if (lp != null) {
            lp.height = height;
            binding.webView.setLayoutParams(lp);
            binding.webView.requestLayout();
            // Layout is requested on the parents as well, because changing only the child's params
            // would leave the enclosing scroll range unchanged until some other pass.
            binding.root.requestLayout();
            binding.scroll.requestLayout();
        }
    }
}
