package app.core;

import java.util.Set;

/**
 * Ids that a depot request hands back with its outcome, and what they are.
 */
public final class DepotAssetResult {

    public final AssetSourceType type;
    public final Set<Long> ids;

    public DepotAssetResult(AssetSourceType type, Set<Long> ids) {
        this.type = type;
        this.ids = ids;
    }
}
