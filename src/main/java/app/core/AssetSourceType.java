package app.core;

/**
 * Tells what the ids of a {@link DepotAssetResult} are.
 */
public enum AssetSourceType {
    /** Response codes of a failed banking kernel task. */
    KERNEL,
    /** Id of the web-service token (profile) the result belongs to. */
    SERVICE_TOKEN
}
