/*
 * Renders an asset category section header and wires its click behaviour. When bound to a
 * `SectionHeaderItem`, it looks up the data binding on its view. It picks a title string from the
 * category ordinal and passes the relatable flag and a click action to the binding. For relatable
 * headers, the click reports an analytics event through an activity-scoped `AnalyticsViewModel`.
 * If the header carries a bank code entry, the click then builds a depot limit URL and launches a
 * labelled request through the router. Non-relatable headers share one lazily created
 * `ActionRunner`.
 */
package app.core;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;
import android.view.View;

import com.jaldavik.mobile.android.invest.R;

import de.jaldavik.libsdepot.depots.DepotType;
import de.jaldavik.libsfservices.sfm.model.SfmConfiguration;
import de.jaldavik.sdepot.launch.MainActivity;

public final class AssetCategoryBinder extends BaseViewHolder {
    /**
     * Item view whose data binding is fetched on every `bind` call and whose context supplies all
     * title strings.
     */
    public final View view;
    /**
     * Receives the request launched when a relatable header is clicked.
     */
    public final NavigationHost router;

    public AssetCategoryBinder(View view, NavigationHost router) {
        super(view);
        // Builds a label string from XOR-combined char values and passes it with `view` to the
        // non-null check before the field is stored.
        char[] cs = new char[4];
        cs[0] = (char) (0xffffc163 ^ 0xffffc115);
        cs[1] = (char) (cs[0] ^ 0x1f);
        cs[2] = (char) (cs[0] ^ 0x13);
        cs[3] = (char) (cs[1] ^ 0x1e);
        Checks.requireNonNullParam(view, new String(cs).intern());
        // Same check for `router`, with its own char-built label string.
        char[] cs1 = new char[9];
        cs1[1] = (char) (0xffff83cb ^ 0xffff83aa);
        cs1[6] = (char) (cs1[1] ^ 0x15);
        cs1[0] = (char) (cs1[1] ^ 0xf);
        cs1[8] = (char) (cs1[6] ^ 6);
        cs1[3] = (char) (cs1[0] ^ 7);
        cs1[7] = (char) (cs1[3] ^ 6);
        cs1[4] = (char) (cs1[7] ^ 8);
        cs1[5] = (char) (cs1[3] ^ 8);
        cs1[2] = (char) (cs1[7] ^ 0x19);
        Checks.requireNonNullParam(router, new String(cs1).intern());
        this.view = view;
        this.router = router;
    }

    @Override
    public final void bind(final SessionSource2 content) {
        if (content instanceof SectionHeaderItem) {
            DepotCategoryBinding binding = (DepotCategoryBinding) androidx.databinding.DataBindingUtil.getBinding(this.view);
            // A view without an attached data binding is left unchanged instead of failing.
            if (binding == null) {
                return;
            }
            final SectionHeaderItem sectionHeaderContent = (SectionHeaderItem) content;
            String title;
            // Maps the category ordinal 0 to 10 onto a fixed title resource, for example ordinal 2
            // gives the bonds title. Any other ordinal throws `SdkException`, so a new category
            // constant needs its own case here.
            switch (sectionHeaderContent.category.ordinal()) {
                case 0:
                    title = this.view.getContext().getString(
                            R.string.asset_detail_category_title_not_relatable);
                    break;
                case 1:
                    title = this.view.getContext().getString(
                            R.string.asset_detail_category_title_shares);
                    break;
                case 2:
                    title = this.view.getContext().getString(
                            R.string.asset_detail_category_title_bonds);
                    break;
                case 3:
                    title = this.view.getContext().getString(
                            R.string.asset_detail_category_title_warrants);
                    break;
                case 4:
                    title = this.view.getContext().getString(
                            R.string.asset_detail_category_title_umbrella_fund);
                    break;
                case 5:
                    title = this.view.getContext().getString(
                            R.string.asset_detail_category_title_certificates);
                    break;
                case 6:
                    title = this.view.getContext().getString(
                            R.string.asset_detail_category_title_asset_management);
                    break;
                case 7:
                    title = this.view.getContext().getString(
                            R.string.asset_detail_category_title_liquidity);
                    break;
                case 8:
                    title = this.view.getContext().getString(
                            R.string.asset_detail_category_title_property_fund);
                    break;
                case 9:
                    title = this.view.getContext().getString(
                            R.string.asset_detail_category_title_others);
                    break;
                case 10:
                    title = this.view.getContext().getString(
                            R.string.asset_detail_category_title_uncategorized);
                    break;
                default:
                    throw new SdkException();
            }
            binding.categoryTitle.setText(title);
            // The binding gets the relatable flag alongside the click action chosen below, so both
            // come from the same item state.
            binding.setRelatable(sectionHeaderContent.relatable);
            // Relatable headers get a fresh runner that captures this item. Others reuse the
            // shared lazy instance from `ActionRunner.Factory`.
            ActionRunner actionRunner = sectionHeaderContent.relatable
                    ? new ActionRunner() {
                        @Override
                        public final void run() {
                            // If no activity is found, the analytics step is skipped, but the URL
                            // launch below still runs.
                            MainActivity activity = ViewHelper.findActivity(AssetCategoryBinder.this
                                            .view);
                            if (activity != null) {
                                // Resolves the activity-scoped view model and reports the event
                                DefaultFactoryProvider factoryProvider =
                                        new DefaultFactoryProvider(activity);
                                ClassRef viewModelClass =
                                        ServiceRegistry.wrap(AnalyticsViewModel.class);
                                ViewModelStoreProvider storeProvider =
                                        new ViewModelStoreProvider(activity);
                                SavedStateOwnerProvider extrasProvider =
                                        new SavedStateOwnerProvider(activity);
                                // Factory, store and extras all come from the same activity, so
                                // `ViewModelProvider.get` returns the activity-scoped
                                // `AnalyticsViewModel`.
                                androidx.lifecycle.ViewModelProvider.Factory factory =
                                        (androidx.lifecycle.ViewModelProvider.Factory) factoryProvider.invoke();
                                ViewModelStore store = (ViewModelStore) storeProvider.invoke();
                                CreationExtras extras = (CreationExtras) extrasProvider.invoke();
                                ((AnalyticsViewModel) new androidx.lifecycle.ViewModelProvider(store, factory, extras)
                                        .get(CommonUtils.resolveClass(viewModelClass)))
                                        .trackEvent(ThemeConstants.secondaryStyle, null);
                            }
                            SfmConfiguration.BankCodeEntry prefillURL = sectionHeaderContent.bankCode;
                            // Without a bank code entry, the click only records analytics and
                            // opens nothing.
                            if (prefillURL == null) {
                                return;
                            }
                            // Fills the account alarm URL template with the depot notes as a
                            // single key. The result is an `Either` holding either the built
                            // string or an error.
                            Either<Throwable, String> res = UriBuilders.buildUri(prefillURL.getAccountAlarmUrl(),
                                            new NamedKey.SingleKey(sectionHeaderContent.depot.notes));
                            // Falls back to the unmodified URL when building failed
                            Object resolvedUrl = prefillURL.getAccountAlarmUrl();
                            // `Right` supplies the built URL. `Left` keeps the raw template URL
                            // set just above. Any other `Either` subtype throws `SdkException`.
                            if (res instanceof Either.Right) {
                                resolvedUrl = ((Either.Right) res).value;
                            } else if (!(res instanceof Either.Left)) {
                                throw new SdkException();
                            }
                            String url = (String) resolvedUrl;
                            // The depot's `invoiceId` is what goes into the descriptor's depot id
                            // slot.
                            long depotId = sectionHeaderContent.depot.invoiceId;
                            String logoURL = prefillURL.getServletURL();
                            String titleDesc = AssetCategoryBinder.this
                                    .view.getContext().getString(
                                            R.string
                                                    .depot_asset_list_webview_title_depot_limit);
                            // Refresh is requested for every depot type except `DEKA_DE`.
                            boolean refreshNeeded = DepotAccounts.resolveDepotType(
                                    sectionHeaderContent.depot) != DepotType.DEKA_DE;
                            OrderType orderType = OrderType.DEPOT_LIMIT;
                            // The resolved title string is checked for null before it enters the
                            // descriptor.
                            Checks.checkNotNull(titleDesc);
                            // Bundles URL, depot id, title, `DEPOT_LIMIT` order type, servlet URL
                            // as logo URL, refresh flag and the constant 64, and hands them to the
                            // router.
                            RequestLauncher.launchRequest(
                                new Descriptor3.LabeledDescriptor(url, depotId, titleDesc,
                                orderType, logoURL, refreshNeeded, 64),
                                AssetCategoryBinder.this.router);
                        }
                    } : (ActionRunner) ActionRunner.Factory.lazyInstance.getValue();
            binding.setClickAction(actionRunner);
        }
    }
}
