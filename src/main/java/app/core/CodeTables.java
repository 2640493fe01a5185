package app.core;

import java.util.HashMap;

/**
 * The texts of the asset-pack error codes (AssetPackErrorCode) that ErrorResult builds its message
 * from: primaryTable holds each code's description, secondaryTable the name of its constant, which
 * is the anchor of the code's entry in the API reference. The texts are the ones the asset-delivery
 * library itself reports.
 */
public final class CodeTables {
    public static final HashMap<Integer, String> primaryTable = new HashMap<>();
    public static final HashMap<Integer, String> secondaryTable = new HashMap<>();

    static {
        add(-1, "The requesting app is unavailable (e.g. unpublished, nonexistent version code).", "APP_UNAVAILABLE");
        add(-2, "The requested pack is not available.", "PACK_UNAVAILABLE");
        add(-3, "The request is invalid.", "INVALID_REQUEST");
        add(-4, "The requested download is not found.", "DOWNLOAD_NOT_FOUND");
        add(-5, "The Asset Delivery API is not available.", "API_NOT_AVAILABLE");
        add(-6, "Network error. Unable to obtain the asset pack details.", "NETWORK_ERROR");
        add(-7, "Download not permitted under current device circumstances (e.g. in background).", "ACCESS_DENIED");
        add(-10, "Asset pack download failed due to insufficient storage.", "INSUFFICIENT_STORAGE");
        add(-11, "The Play Store app is either not installed or not the official version.", "PLAY_STORE_NOT_FOUND");
        add(-12, "Tried to show the cellular data confirmation but no asset packs are waiting for Wi-Fi.",
                "NETWORK_UNRESTRICTED");
        add(-13, "The app is not owned by any user on this device. An app is \"owned\" if it has been acquired from Play.",
                "APP_NOT_OWNED");
        add(-100, "Unknown error downloading an asset pack.", "INTERNAL_ERROR");
    }

    private CodeTables() {
    }

    private static void add(int code, String description, String name) {
        primaryTable.put(code, description);
        secondaryTable.put(code, name);
    }
}
