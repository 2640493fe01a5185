package com.jaldavik.mobile.android.invest;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.core.BindingMapper;
import app.core.MarkerInterface2;

/**
 * Maps the app module's layouts to their generated bindings: layout id to binding index, binding
 * index to binding constructor, and layout tag back to layout id. The other modules' layouts come
 * through collectDependencies.
 */
public class DataBinderMapperImpl extends BindingMapper {
    private static final int LAYOUT_BOTTOM_SHEET_OUTCOME = 1;
    private static final int LAYOUT_FRAGMENT_DEPOT_SETUP_DEPOT_TYPE = 2;
    private static final int LAYOUT_FRAGMENT_DEPOT_SETUP_DEPOT_TYPE_DIRECT_BANK = 3;
    private static final int LAYOUT_FRAGMENT_DEPOT_SETUP_SELECT_BANK = 4;
    private static final int LAYOUT_FRAGMENT_IMPORT_DATA = 5;
    private static final int LAYOUT_FRAGMENT_NEWS = 6;
    private static final int LAYOUT_FRAGMENT_PORTFOLIO = 7;
    private static final int LAYOUT_FRAGMENT_SELECT_TAN_LIST = 8;
    private static final int LAYOUT_SETUP_BIOMETRIC_FRAGMENT = 9;
    private static final int LAYOUT_SETUP_PASSWORD_FRAGMENT = 10;
    private static final int LAYOUT_SETUP_REPEAT_PASSWORD_FRAGMENT = 11;
    private static final int LAYOUT_VIEW_ASSET_OVERVIEW = 12;
    private static final int LAYOUT_VIEW_HOLDER_ASSET_DETAIL_ACTIONS = 13;
    private static final int LAYOUT_VIEW_HOLDER_DEPOT_CATEGORY = 14;
    private static final int LAYOUT_VIEW_HOLDER_DEPOT_ASSET = 15;
    private static final int LAYOUT_VIEW_HOLDER_DEPOT_HEADER = 16;
    private static final int LAYOUT_VIEW_HOLDER_DEPOT_FOOTER = 17;
    private static final int LAYOUT_VIEW_HOLDER_DEPOT_NO_ASSETS = 18;
    private static final int LAYOUT_VIEW_HOLDER_DEPOT_CONTACTS = 19;
    private static final int LAYOUT_VIEW_HOLDER_DEPOT_STATUS_NOTE = 20;
    private static final int LAYOUT_VIEW_HOLDER_DEPOT_STATUS_ACTION = 21;
    private static final int LAYOUT_VIEW_HOLDER_DEPOT_TRADING_ACTIVATION = 22;
    private static final int LAYOUT_VIEW_HOLDER_DEPOT_BANK_LINKS = 23;
    private static final int LAYOUT_FRAGMENT_CHOOSE_DATA_SOURCE = 24;
    private static final int LAYOUT_FRAGMENT_DEPOT_SETUP_ANALYTICS = 25;
    private static final int LAYOUT_VIEW_HOLDER_PORTFOLIO_HEADER = 26;
    private static final int LAYOUT_VIEW_HOLDER_PORTFOLIO_TITLE = 27;
    private static final int LAYOUT_VIEW_HOLDER_PORTFOLIO_ADD_DEPOT = 28;
    private static final int LAYOUT_VIEW_HOLDER_PORTFOLIO_FOOTER = 29;
    private static final int LAYOUT_VIEW_HOLDER_DEPOT_SETUP_PROVIDER = 30;
    private static final int LAYOUT_VIEW_HOLDER_PORTFOLIO_DEPOT = 31;
    private static final int LAYOUT_VIEW_HOLDER_PORTFOLIO_VALUE = 32;
    private static final int LAYOUT_VIEW_HOLDER_PORTFOLIO_OBSERVABLE = 33;
    private static final int LAYOUT_FRAGMENT_DEVICE_IDENTIFIKATION_INSTITUTE = 34;
    private static final int LAYOUT_FRAGMENT_DEVICE_IDENTIFIICATION_ACCESS = 35;
    private static final int LAYOUT_VIEW_HOLDER_DEVICE_IDENTIFICATION_INSTITUTE = 36;
    private static final int LAYOUT_VIEW_HOLDER_ASSET_DETAIL_OVERVIEW = 37;
    private static final int LAYOUT_VIEW_HOLDER_ASSET_PAYMENTS = 38;
    private static final int LAYOUT_VIEW_HOLDER_ASSET_DETAIL_SAVINGS_PLANS = 39;
    private static final int LAYOUT_VIEW_HOLDER_ASSET_DETAIL_CHART = 40;
    private static final int LAYOUT_VIEW_HOLDER_ASSET_DETAIL_DETAILS = 41;
    private static final int LAYOUT_VIEW_HOLDER_ASSET_DETAIL_CONTACT = 42;
    private static final int LAYOUT_VIEW_HOLDER_ASSET_DETAIL_SUBITEMS = 43;
    private static final int LAYOUT_HINT_MESSAGE = 44;
    private static final int LAYOUT_HINT_MESSAGE_ANTARES = 45;
    private static final int LAYOUT_DISRUPTOR_BANNER = 46;
    private static final int LAYOUT_SHARED_UI_CLICKABLE_SECTION = 47;
    private static final int LAYOUT_INVESTMENT_IDEA_INDIVIDUAL = 48;
    private static final int LAYOUT_SHARED_UI_LOADING = 49;
    private static final int LAYOUT_VIEW_HOLDER_PORTFOLIO_DEVICE_IDENTIFICATION = 50;
    private static final int LAYOUT_PORTFOLIO_WATCHLIST_DEPOT = 51;
    private static final int LAYOUT_PORTFOLIO_WATCHLIST_CONTENT = 52;
    private static final int LAYOUT_FRAGMENT_ADD_TO_WATCHLIST_BOTTOM_SHEET = 53;
    private static final int LAYOUT_VIEW_HOLDER_PORTFOLIO_DIVIDER = 54;

    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(12);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_outcome, LAYOUT_BOTTOM_SHEET_OUTCOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_depot_setup_depot_type, LAYOUT_FRAGMENT_DEPOT_SETUP_DEPOT_TYPE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_depot_setup_depot_type_direct_bank, LAYOUT_FRAGMENT_DEPOT_SETUP_DEPOT_TYPE_DIRECT_BANK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_depot_setup_select_bank, LAYOUT_FRAGMENT_DEPOT_SETUP_SELECT_BANK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_import_data, LAYOUT_FRAGMENT_IMPORT_DATA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_news, LAYOUT_FRAGMENT_NEWS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_portfolio, LAYOUT_FRAGMENT_PORTFOLIO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_tan_list, LAYOUT_FRAGMENT_SELECT_TAN_LIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setup_biometric_fragment, LAYOUT_SETUP_BIOMETRIC_FRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setup_password_fragment, LAYOUT_SETUP_PASSWORD_FRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setup_repeat_password_fragment, LAYOUT_SETUP_REPEAT_PASSWORD_FRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_asset_overview, LAYOUT_VIEW_ASSET_OVERVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_asset_detail_actions, LAYOUT_VIEW_HOLDER_ASSET_DETAIL_ACTIONS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_depot_category, LAYOUT_VIEW_HOLDER_DEPOT_CATEGORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_depot_asset, LAYOUT_VIEW_HOLDER_DEPOT_ASSET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_depot_header, LAYOUT_VIEW_HOLDER_DEPOT_HEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_depot_footer, LAYOUT_VIEW_HOLDER_DEPOT_FOOTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_depot_no_assets, LAYOUT_VIEW_HOLDER_DEPOT_NO_ASSETS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_depot_contacts, LAYOUT_VIEW_HOLDER_DEPOT_CONTACTS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_choose_data_source, LAYOUT_FRAGMENT_CHOOSE_DATA_SOURCE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_depot_setup_analytics, LAYOUT_FRAGMENT_DEPOT_SETUP_ANALYTICS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_depot_status_note, LAYOUT_VIEW_HOLDER_DEPOT_STATUS_NOTE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_depot_status_action, LAYOUT_VIEW_HOLDER_DEPOT_STATUS_ACTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_depot_trading_activation, LAYOUT_VIEW_HOLDER_DEPOT_TRADING_ACTIVATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_depot_bank_links, LAYOUT_VIEW_HOLDER_DEPOT_BANK_LINKS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_portfolio_header, LAYOUT_VIEW_HOLDER_PORTFOLIO_HEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_portfolio_title, LAYOUT_VIEW_HOLDER_PORTFOLIO_TITLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_portfolio_add_depot, LAYOUT_VIEW_HOLDER_PORTFOLIO_ADD_DEPOT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_portfolio_footer, LAYOUT_VIEW_HOLDER_PORTFOLIO_FOOTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_depot_setup_provider, LAYOUT_VIEW_HOLDER_DEPOT_SETUP_PROVIDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_portfolio_depot, LAYOUT_VIEW_HOLDER_PORTFOLIO_DEPOT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_portfolio_value, LAYOUT_VIEW_HOLDER_PORTFOLIO_VALUE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_portfolio_observable, LAYOUT_VIEW_HOLDER_PORTFOLIO_OBSERVABLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_device_identifikation_institute, LAYOUT_FRAGMENT_DEVICE_IDENTIFIKATION_INSTITUTE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_device_identifiication_access, LAYOUT_FRAGMENT_DEVICE_IDENTIFIICATION_ACCESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_device_identification_institute, LAYOUT_VIEW_HOLDER_DEVICE_IDENTIFICATION_INSTITUTE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_asset_detail_overview, LAYOUT_VIEW_HOLDER_ASSET_DETAIL_OVERVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_asset_payments, LAYOUT_VIEW_HOLDER_ASSET_PAYMENTS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_asset_detail_savings_plans, LAYOUT_VIEW_HOLDER_ASSET_DETAIL_SAVINGS_PLANS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_asset_detail_chart, LAYOUT_VIEW_HOLDER_ASSET_DETAIL_CHART);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_asset_detail_details, LAYOUT_VIEW_HOLDER_ASSET_DETAIL_DETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_asset_detail_contact, LAYOUT_VIEW_HOLDER_ASSET_DETAIL_CONTACT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_asset_detail_subitems, LAYOUT_VIEW_HOLDER_ASSET_DETAIL_SUBITEMS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hint_message, LAYOUT_HINT_MESSAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hint_message_antares, LAYOUT_HINT_MESSAGE_ANTARES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.disruptor_banner, LAYOUT_DISRUPTOR_BANNER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shared_ui_clickable_section, LAYOUT_SHARED_UI_CLICKABLE_SECTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.investment_idea_individual, LAYOUT_INVESTMENT_IDEA_INDIVIDUAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shared_ui_loading, LAYOUT_SHARED_UI_LOADING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_portfolio_device_identification, LAYOUT_VIEW_HOLDER_PORTFOLIO_DEVICE_IDENTIFICATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.portfolio_watchlist_depot, LAYOUT_PORTFOLIO_WATCHLIST_DEPOT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_to_watchlist_bottom_sheet, LAYOUT_FRAGMENT_ADD_TO_WATCHLIST_BOTTOM_SHEET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.portfolio_watchlist_content, LAYOUT_PORTFOLIO_WATCHLIST_CONTENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_portfolio_divider, LAYOUT_VIEW_HOLDER_PORTFOLIO_DIVIDER);
    }

    private static final HashMap<String, Integer> LAYOUT_IDS_BY_TAG = new HashMap<String, Integer>(12);

    static {
        LAYOUT_IDS_BY_TAG.put("layout/bottom_sheet_outcome_0", R.layout.bottom_sheet_outcome);
        LAYOUT_IDS_BY_TAG.put("layout/fragment_depot_setup_depot_type_0", R.layout.fragment_depot_setup_depot_type);
        LAYOUT_IDS_BY_TAG.put("layout/fragment_depot_setup_depot_type_direct_bank_0", R.layout.fragment_depot_setup_depot_type_direct_bank);
        LAYOUT_IDS_BY_TAG.put("layout/fragment_depot_setup_select_bank_0", R.layout.fragment_depot_setup_select_bank);
        LAYOUT_IDS_BY_TAG.put("layout/fragment_import_data_0", R.layout.fragment_import_data);
        LAYOUT_IDS_BY_TAG.put("layout/fragment_news_0", R.layout.fragment_news);
        LAYOUT_IDS_BY_TAG.put("layout/fragment_portfolio_0", R.layout.fragment_portfolio);
        LAYOUT_IDS_BY_TAG.put("layout/fragment_select_tan_list_0", R.layout.fragment_select_tan_list);
        LAYOUT_IDS_BY_TAG.put("layout/setup_biometric_fragment_0", R.layout.setup_biometric_fragment);
        LAYOUT_IDS_BY_TAG.put("layout/setup_password_fragment_0", R.layout.setup_password_fragment);
        LAYOUT_IDS_BY_TAG.put("layout/setup_repeat_password_fragment_0", R.layout.setup_repeat_password_fragment);
        LAYOUT_IDS_BY_TAG.put("layout/view_asset_overview_0", R.layout.view_asset_overview);
        LAYOUT_IDS_BY_TAG.put("layout/view_holder_asset_detail_actions_0", R.layout.view_holder_asset_detail_actions);
        LAYOUT_IDS_BY_TAG.put("layout/view_holder_depot_category_0", R.layout.view_holder_depot_category);
        LAYOUT_IDS_BY_TAG.put("layout/view_holder_depot_asset_0", R.layout.view_holder_depot_asset);
        LAYOUT_IDS_BY_TAG.put("layout/fragment_choose_data_source_0", R.layout.fragment_choose_data_source);
        LAYOUT_IDS_BY_TAG.put("layout/fragment_depot_setup_analytics_0", R.layout.fragment_depot_setup_analytics);
        LAYOUT_IDS_BY_TAG.put("layout/view_holder_depot_header_0", R.layout.view_holder_depot_header);
        LAYOUT_IDS_BY_TAG.put("layout/view_holder_depot_footer_0", R.layout.view_holder_depot_footer);
        LAYOUT_IDS_BY_TAG.put("layout/view_holder_depot_no_assets_0", R.layout.view_holder_depot_no_assets);
        LAYOUT_IDS_BY_TAG.put("layout/view_holder_depot_contacts_0", R.layout.view_holder_depot_contacts);
        LAYOUT_IDS_BY_TAG.put("layout/view_holder_depot_status_note_0", R.layout.view_holder_depot_status_note);
        LAYOUT_IDS_BY_TAG.put("layout/view_holder_depot_status_action_0", R.layout.view_holder_depot_status_action);
        LAYOUT_IDS_BY_TAG.put("layout/view_holder_depot_trading_activation_0", R.layout.view_holder_depot_trading_activation);
        LAYOUT_IDS_BY_TAG.put("layout/view_holder_depot_bank_links_0", R.layout.view_holder_depot_bank_links);
        LAYOUT_IDS_BY_TAG.put("layout/view_holder_portfolio_header_0", R.layout.view_holder_portfolio_header);
        LAYOUT_IDS_BY_TAG.put("layout/view_holder_portfolio_title_0", R.layout.view_holder_portfolio_title);
        LAYOUT_IDS_BY_TAG.put("layout/view_holder_portfolio_add_depot_0", R.layout.view_holder_portfolio_add_depot);
        LAYOUT_IDS_BY_TAG.put("layout/view_holder_portfolio_footer_0", R.layout.view_holder_portfolio_footer);
        LAYOUT_IDS_BY_TAG.put("layout/view_holder_depot_setup_provider_0", R.layout.view_holder_depot_setup_provider);
        LAYOUT_IDS_BY_TAG.put("layout/view_holder_portfolio_depot_0", R.layout.view_holder_portfolio_depot);
        LAYOUT_IDS_BY_TAG.put("layout/view_holder_portfolio_value_0", R.layout.view_holder_portfolio_value);
        LAYOUT_IDS_BY_TAG.put("layout/view_holder_portfolio_observable_0", R.layout.view_holder_portfolio_observable);
        LAYOUT_IDS_BY_TAG.put("layout/fragment_device_identifikation_institute_0", R.layout.fragment_device_identifikation_institute);
        LAYOUT_IDS_BY_TAG.put("layout/fragment_device_identifiication_access_0", R.layout.fragment_device_identifiication_access);
        LAYOUT_IDS_BY_TAG.put("layout/view_holder_device_identification_institute_0", R.layout.view_holder_device_identification_institute);
        LAYOUT_IDS_BY_TAG.put("layout/view_holder_asset_detail_overview_0", R.layout.view_holder_asset_detail_overview);
        LAYOUT_IDS_BY_TAG.put("layout/view_holder_asset_payments_0", R.layout.view_holder_asset_payments);
        LAYOUT_IDS_BY_TAG.put("layout/view_holder_asset_detail_savings_plans_0", R.layout.view_holder_asset_detail_savings_plans);
        LAYOUT_IDS_BY_TAG.put("layout/view_holder_asset_detail_chart_0", R.layout.view_holder_asset_detail_chart);
        LAYOUT_IDS_BY_TAG.put("layout/view_holder_asset_detail_details_0", R.layout.view_holder_asset_detail_details);
        LAYOUT_IDS_BY_TAG.put("layout/view_holder_asset_detail_contact_0", R.layout.view_holder_asset_detail_contact);
        LAYOUT_IDS_BY_TAG.put("layout/view_holder_asset_detail_subitems_0", R.layout.view_holder_asset_detail_subitems);
        LAYOUT_IDS_BY_TAG.put("layout/hint_message_0", R.layout.hint_message);
        LAYOUT_IDS_BY_TAG.put("layout/hint_message_antares_0", R.layout.hint_message_antares);
        LAYOUT_IDS_BY_TAG.put("layout/disruptor_banner_0", R.layout.disruptor_banner);
        LAYOUT_IDS_BY_TAG.put("layout/shared_ui_clickable_section_0", R.layout.shared_ui_clickable_section);
        LAYOUT_IDS_BY_TAG.put("layout/investment_idea_individual_0", R.layout.investment_idea_individual);
        LAYOUT_IDS_BY_TAG.put("layout/shared_ui_loading_0", R.layout.shared_ui_loading);
        LAYOUT_IDS_BY_TAG.put("layout/view_holder_portfolio_device_identification_0", R.layout.view_holder_portfolio_device_identification);
        LAYOUT_IDS_BY_TAG.put("layout/portfolio_watchlist_depot_0", R.layout.portfolio_watchlist_depot);
        LAYOUT_IDS_BY_TAG.put("layout/fragment_add_to_watchlist_bottom_sheet_0", R.layout.fragment_add_to_watchlist_bottom_sheet);
        LAYOUT_IDS_BY_TAG.put("layout/portfolio_watchlist_content_0", R.layout.portfolio_watchlist_content);
        LAYOUT_IDS_BY_TAG.put("layout/view_holder_portfolio_divider_0", R.layout.view_holder_portfolio_divider);
    }

    @Override
    public ViewDataBinding createBinding(MarkerInterface2 component, View view, int layoutId) {
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId <= 0) {
            return null;
        }
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        switch (localizedLayoutId) {
            case LAYOUT_BOTTOM_SHEET_OUTCOME:
                if ("layout/bottom_sheet_outcome_0".equals(tag)) {
                    return new app.core.OutcomeBottomSheetBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for bottom_sheet_outcome is invalid. Received: " + tag);
            case LAYOUT_FRAGMENT_DEPOT_SETUP_DEPOT_TYPE:
                if ("layout/fragment_depot_setup_depot_type_0".equals(tag)) {
                    return new app.core.DepotSetupProcessSelectionBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for fragment_depot_setup_depot_type is invalid. Received: " + tag);
            case LAYOUT_FRAGMENT_DEPOT_SETUP_DEPOT_TYPE_DIRECT_BANK:
                if ("layout/fragment_depot_setup_depot_type_direct_bank_0".equals(tag)) {
                    return new app.core.DepotSetupProviderSelectionBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for fragment_depot_setup_depot_type_direct_bank is invalid. Received: " + tag);
            case LAYOUT_FRAGMENT_DEPOT_SETUP_SELECT_BANK:
                if ("layout/fragment_depot_setup_select_bank_0".equals(tag)) {
                    return new app.core.DepotSetupInstituteBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for fragment_depot_setup_select_bank is invalid. Received: " + tag);
            case LAYOUT_FRAGMENT_IMPORT_DATA:
                if ("layout/fragment_import_data_0".equals(tag)) {
                    return new app.core.ImportDataBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for fragment_import_data is invalid. Received: " + tag);
            case LAYOUT_FRAGMENT_NEWS:
                if ("layout/fragment_news_0".equals(tag)) {
                    return new app.core.ActivityInvestmentIdeaBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for fragment_news is invalid. Received: " + tag);
            case LAYOUT_FRAGMENT_PORTFOLIO:
                if ("layout/fragment_portfolio_0".equals(tag)) {
                    return new app.core.PortfolioFragmentBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for fragment_portfolio is invalid. Received: " + tag);
            case LAYOUT_FRAGMENT_SELECT_TAN_LIST:
                if ("layout/fragment_select_tan_list_0".equals(tag)) {
                    return new app.core.SelectTanBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for fragment_select_tan_list is invalid. Received: " + tag);
            case LAYOUT_SETUP_BIOMETRIC_FRAGMENT:
                if ("layout/setup_biometric_fragment_0".equals(tag)) {
                    return new app.core.DepotSetupBiometricAuthBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for setup_biometric_fragment is invalid. Received: " + tag);
            case LAYOUT_SETUP_PASSWORD_FRAGMENT:
                if ("layout/setup_password_fragment_0".equals(tag)) {
                    return new app.core.DepotPasswordSetupBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for setup_password_fragment is invalid. Received: " + tag);
            case LAYOUT_SETUP_REPEAT_PASSWORD_FRAGMENT:
                if ("layout/setup_repeat_password_fragment_0".equals(tag)) {
                    return new app.core.DepotSetupPasswordConfirmBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for setup_repeat_password_fragment is invalid. Received: " + tag);
            case LAYOUT_VIEW_ASSET_OVERVIEW:
                if ("layout/view_asset_overview_0".equals(tag)) {
                    return new app.core.AssetOverviewBinding2(view, component);
                }
                throw new IllegalArgumentException("The tag for view_asset_overview is invalid. Received: " + tag);
            case LAYOUT_VIEW_HOLDER_ASSET_DETAIL_ACTIONS:
                if ("layout/view_holder_asset_detail_actions_0".equals(tag)) {
                    return new app.core.AssetDetailsActionsBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for view_holder_asset_detail_actions is invalid. Received: " + tag);
            case LAYOUT_VIEW_HOLDER_DEPOT_CATEGORY:
                if ("layout/view_holder_depot_category_0".equals(tag)) {
                    return new app.core.DepotCategoryBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for view_holder_depot_category is invalid. Received: " + tag);
            case LAYOUT_VIEW_HOLDER_DEPOT_ASSET:
                if ("layout/view_holder_depot_asset_0".equals(tag)) {
                    return new app.core.AssetDetailBinding2(view, component);
                }
                throw new IllegalArgumentException("The tag for view_holder_depot_asset is invalid. Received: " + tag);
            case LAYOUT_VIEW_HOLDER_DEPOT_HEADER:
                if ("layout/view_holder_depot_header_0".equals(tag)) {
                    return new app.core.PlainRowBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for view_holder_depot_header is invalid. Received: " + tag);
            case LAYOUT_VIEW_HOLDER_DEPOT_FOOTER:
                if ("layout/view_holder_depot_footer_0".equals(tag)) {
                    return new app.core.PlainRowBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for view_holder_depot_footer is invalid. Received: " + tag);
            case LAYOUT_VIEW_HOLDER_DEPOT_NO_ASSETS:
                if ("layout/view_holder_depot_no_assets_0".equals(tag)) {
                    return new app.core.PlainRowBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for view_holder_depot_no_assets is invalid. Received: " + tag);
            case LAYOUT_VIEW_HOLDER_DEPOT_CONTACTS:
                if ("layout/view_holder_depot_contacts_0".equals(tag)) {
                    return new app.core.PlainRowBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for view_holder_depot_contacts is invalid. Received: " + tag);
            case LAYOUT_VIEW_HOLDER_DEPOT_STATUS_NOTE:
                if ("layout/view_holder_depot_status_note_0".equals(tag)) {
                    return new app.core.PlainRowBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for view_holder_depot_status_note is invalid. Received: " + tag);
            case LAYOUT_VIEW_HOLDER_DEPOT_STATUS_ACTION:
                if ("layout/view_holder_depot_status_action_0".equals(tag)) {
                    return new app.core.PlainRowBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for view_holder_depot_status_action is invalid. Received: " + tag);
            case LAYOUT_FRAGMENT_CHOOSE_DATA_SOURCE:
                if ("layout/fragment_choose_data_source_0".equals(tag)) {
                    return new app.core.DepotSetupOverviewBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for fragment_choose_data_source is invalid. Received: " + tag);
            case LAYOUT_FRAGMENT_DEPOT_SETUP_ANALYTICS:
                if ("layout/fragment_depot_setup_analytics_0".equals(tag)) {
                    return new app.core.DepotSetupAnalyticsBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for fragment_depot_setup_analytics is invalid. Received: " + tag);
            case LAYOUT_VIEW_HOLDER_DEPOT_TRADING_ACTIVATION:
                if ("layout/view_holder_depot_trading_activation_0".equals(tag)) {
                    return new app.core.PrimaryButtonBinding2(view, component);
                }
                throw new IllegalArgumentException("The tag for view_holder_depot_trading_activation is invalid. Received: " + tag);
            case LAYOUT_VIEW_HOLDER_DEPOT_BANK_LINKS:
                if ("layout/view_holder_depot_bank_links_0".equals(tag)) {
                    return new app.core.ItemInfoBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for view_holder_depot_bank_links is invalid. Received: " + tag);
            case LAYOUT_VIEW_HOLDER_PORTFOLIO_HEADER:
                if ("layout/view_holder_portfolio_header_0".equals(tag)) {
                    return new app.core.PlainRowBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for view_holder_portfolio_header is invalid. Received: " + tag);
            case LAYOUT_VIEW_HOLDER_PORTFOLIO_TITLE:
                if ("layout/view_holder_portfolio_title_0".equals(tag)) {
                    return new app.core.EyeIconBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for view_holder_portfolio_title is invalid. Received: " + tag);
            case LAYOUT_VIEW_HOLDER_PORTFOLIO_ADD_DEPOT:
                if ("layout/view_holder_portfolio_add_depot_0".equals(tag)) {
                    return new app.core.PlainRowBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for view_holder_portfolio_add_depot is invalid. Received: " + tag);
            case LAYOUT_VIEW_HOLDER_PORTFOLIO_FOOTER:
                if ("layout/view_holder_portfolio_footer_0".equals(tag)) {
                    return new app.core.PlainRowBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for view_holder_portfolio_footer is invalid. Received: " + tag);
            case LAYOUT_VIEW_HOLDER_DEPOT_SETUP_PROVIDER:
                if ("layout/view_holder_depot_setup_provider_0".equals(tag)) {
                    return new app.core.DepotSetupProviderSelectionBinding2(view, component);
                }
                throw new IllegalArgumentException("The tag for view_holder_depot_setup_provider is invalid. Received: " + tag);
            case LAYOUT_VIEW_HOLDER_PORTFOLIO_DEPOT:
                if ("layout/view_holder_portfolio_depot_0".equals(tag)) {
                    return new app.core.DepotViewBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for view_holder_portfolio_depot is invalid. Received: " + tag);
            case LAYOUT_VIEW_HOLDER_PORTFOLIO_VALUE:
                if ("layout/view_holder_portfolio_value_0".equals(tag)) {
                    return new app.core.PlainRowBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for view_holder_portfolio_value is invalid. Received: " + tag);
            case LAYOUT_VIEW_HOLDER_PORTFOLIO_OBSERVABLE:
                if ("layout/view_holder_portfolio_observable_0".equals(tag)) {
                    return new app.core.PlainRowBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for view_holder_portfolio_observable is invalid. Received: " + tag);
            case LAYOUT_FRAGMENT_DEVICE_IDENTIFIKATION_INSTITUTE:
                if ("layout/fragment_device_identifikation_institute_0".equals(tag)) {
                    return new app.core.DeviceIdentificationBinding3(view, component);
                }
                throw new IllegalArgumentException("The tag for fragment_device_identifikation_institute is invalid. Received: " + tag);
            case LAYOUT_FRAGMENT_DEVICE_IDENTIFIICATION_ACCESS:
                if ("layout/fragment_device_identifiication_access_0".equals(tag)) {
                    return new app.core.DeviceIdentificationBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for fragment_device_identifiication_access is invalid. Received: " + tag);
            case LAYOUT_VIEW_HOLDER_DEVICE_IDENTIFICATION_INSTITUTE:
                if ("layout/view_holder_device_identification_institute_0".equals(tag)) {
                    return new app.core.DeviceIdentificationBinding4(view, component);
                }
                throw new IllegalArgumentException("The tag for view_holder_device_identification_institute is invalid. Received: " + tag);
            case LAYOUT_VIEW_HOLDER_ASSET_DETAIL_OVERVIEW:
                if ("layout/view_holder_asset_detail_overview_0".equals(tag)) {
                    return new app.core.AssetDetailBinding4(view, component);
                }
                throw new IllegalArgumentException("The tag for view_holder_asset_detail_overview is invalid. Received: " + tag);
            case LAYOUT_VIEW_HOLDER_ASSET_PAYMENTS:
                if ("layout/view_holder_asset_payments_0".equals(tag)) {
                    return new app.core.AssetPaymentsViewHolderBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for view_holder_asset_payments is invalid. Received: " + tag);
            case LAYOUT_VIEW_HOLDER_ASSET_DETAIL_SAVINGS_PLANS:
                if ("layout/view_holder_asset_detail_savings_plans_0".equals(tag)) {
                    return new app.core.PlainRowBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for view_holder_asset_detail_savings_plans is invalid. Received: " + tag);
            case LAYOUT_VIEW_HOLDER_ASSET_DETAIL_CHART:
                if ("layout/view_holder_asset_detail_chart_0".equals(tag)) {
                    return new app.core.ChartBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for view_holder_asset_detail_chart is invalid. Received: " + tag);
            case LAYOUT_VIEW_HOLDER_ASSET_DETAIL_DETAILS:
                if ("layout/view_holder_asset_detail_details_0".equals(tag)) {
                    return new app.core.AssetDetailsBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for view_holder_asset_detail_details is invalid. Received: " + tag);
            case LAYOUT_VIEW_HOLDER_ASSET_DETAIL_CONTACT:
                if ("layout/view_holder_asset_detail_contact_0".equals(tag)) {
                    return new app.core.PlainRowBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for view_holder_asset_detail_contact is invalid. Received: " + tag);
            case LAYOUT_VIEW_HOLDER_ASSET_DETAIL_SUBITEMS:
                if ("layout/view_holder_asset_detail_subitems_0".equals(tag)) {
                    return new app.core.PlainRowBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for view_holder_asset_detail_subitems is invalid. Received: " + tag);
            // the hint dialog's content (HintMessageItem): the plain row has a divider, the antares card none
            case LAYOUT_HINT_MESSAGE:
                if ("layout/hint_message_0".equals(tag)) {
                    return new app.core.ItemActionRowBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for hint_message is invalid. Received: " + tag);
            case LAYOUT_HINT_MESSAGE_ANTARES:
                if ("layout/hint_message_antares_0".equals(tag)) {
                    return new app.core.ActionCardBindingImpl(view, component);
                }
                throw new IllegalArgumentException("The tag for hint_message_antares is invalid. Received: " + tag);
            case LAYOUT_DISRUPTOR_BANNER:
                if ("layout/disruptor_banner_0".equals(tag)) {
                    return new app.core.DisruptorBannerBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for disruptor_banner is invalid. Received: " + tag);
            case LAYOUT_SHARED_UI_CLICKABLE_SECTION:
                if ("layout/shared_ui_clickable_section_0".equals(tag)) {
                    return new app.core.ActionButtonsBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for shared_ui_clickable_section is invalid. Received: " + tag);
            case LAYOUT_INVESTMENT_IDEA_INDIVIDUAL:
                if ("layout/investment_idea_individual_0".equals(tag)) {
                    return new app.core.InvestmentIdeaIndividualBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for investment_idea_individual is invalid. Received: " + tag);
            case LAYOUT_SHARED_UI_LOADING:
                if ("layout/shared_ui_loading_0".equals(tag)) {
                    return new app.core.LoadingBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for shared_ui_loading is invalid. Received: " + tag);
            case LAYOUT_VIEW_HOLDER_PORTFOLIO_DEVICE_IDENTIFICATION:
                if ("layout/view_holder_portfolio_device_identification_0".equals(tag)) {
                    return new app.core.NotificationBannerAttentionBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for view_holder_portfolio_device_identification is invalid. Received: " + tag);
            case LAYOUT_PORTFOLIO_WATCHLIST_DEPOT:
                if ("layout/portfolio_watchlist_depot_0".equals(tag)) {
                    return new app.core.WatchlistDepotBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for portfolio_watchlist_depot is invalid. Received: " + tag);
            case LAYOUT_FRAGMENT_ADD_TO_WATCHLIST_BOTTOM_SHEET:
                if ("layout/fragment_add_to_watchlist_bottom_sheet_0".equals(tag)) {
                    return new app.core.AddToWatchlistSheetBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for fragment_add_to_watchlist_bottom_sheet is invalid. Received: " + tag);
            case LAYOUT_PORTFOLIO_WATCHLIST_CONTENT:
                if ("layout/portfolio_watchlist_content_0".equals(tag)) {
                    return new app.core.WatchlistContentBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for portfolio_watchlist_content is invalid. Received: " + tag);
            case LAYOUT_VIEW_HOLDER_PORTFOLIO_DIVIDER:
                if ("layout/view_holder_portfolio_divider_0".equals(tag)) {
                    return new app.core.PlainRowBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for view_holder_portfolio_divider is invalid. Received: " + tag);
        }
        return null;
    }

    @Override
    public ViewDataBinding createBindings(MarkerInterface2 component, View[] views, int layoutId) {
        if (views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        Integer layoutId = LAYOUT_IDS_BY_TAG.get(tag);
        return layoutId == null ? 0 : layoutId;
    }

    @Override
    public List<androidx.databinding.DataBinderMapper> collectDependencies() {
        ArrayList<androidx.databinding.DataBinderMapper> mappers = new ArrayList<androidx.databinding.DataBinderMapper>(1);
        mappers.add(new de.jaldavik.core.DataBinderMapperImpl());
        return mappers;
    }
}
