package app.core;

import de.jaldavik.sdepot.feature.settings.implementation.SettingsItemNavigator;

/**
 * One open support sheet, as the support screens see it: the sheet itself and its content, the
 * handler that sends a support report, and the app-side pieces the report is built from. The
 * sheet part is implemented by BottomSheetSupport, the app part by the screen that opens the
 * sheet.
 */
public interface DepotSession {

    /** A fresh holder for one result; nothing is shared between callers. */
    ResultHolder newResultHolder();

    /** Texts of the sheet's screens. */
    SupportContent getSheetState();

    /** The sheet view itself (title, actions, loading state, confirmation screen). */
    BottomSheetSupport getSelf();

    /** Network state the report includes. */
    NetSupport createNetSupport();

    /** Sends a report and hands its result back. */
    ResponseHandler getAppState();

    /** The protocol (log) entries that can be attached. */
    ProtocolViewModel getFlowState();

    /** Selection of the contact or topic the report goes to. */
    SelectionHandler getCallback();

    /** Id of the product the report is about. */
    int getProductId();

    /** User agent sent along with the report. */
    String getUserAgent();

    /** Navigation of the settings screen that opened the sheet; null when there is none. */
    SettingsItemNavigator getNavigator();

    /** Puts the sheet back to its first screen. */
    void reset();

    /** Releases what the sheet holds when it is closed. */
    void onDispose();

    /** Called when the sheet is detached from its screen. */
    void onDetach();
}
