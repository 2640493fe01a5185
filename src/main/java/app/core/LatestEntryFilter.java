/*
 * Scans every record in a cache index and, for each id present in a given list, keeps the record
 * with the highest priority, returning a map from id to that record. Only ids that are both listed
 * and found appear in the result.
 */
package app.core;

import java.math.BigInteger;
import java.util.HashMap;
import java.util.List;

/**
 * Picks, for each name in the list, the record with the highest priority.
 */
public final class LatestEntryFilter implements Task2 {

    public final Object source;
    public final Object names;

    public LatestEntryFilter(Object cacheIndex, Object names) {
        this.source = cacheIndex;
        this.names = names;
    }

    public LatestEntryFilter(CurveParams2.ECCurveBase ecCurve, Triple params) {
        this.source = params;
        this.names = new BigIntegerOctets(ecCurve.fromBigInteger((BigInteger) params.second));
    }

    @Override
    public Object execute() {
        // The fields are typed Object, so they are cast back here. The source must be a CacheIndex
        // and the names a List of strings.
        CacheIndex source = (CacheIndex) this.source;
        List<String> names = (List<String>) this.names;

        HashMap<String, CacheRecord> result = new HashMap<>();
        for (CacheRecord spec : source.records.values()) {
            String pId = spec.entry.id;
            if (!names.contains(pId)) {
                continue;
            }

            CacheRecord prevSpec = result.get(pId);
            // A value of -1 stands for no earlier record, so the first listed record with priority
            // 0 or more is stored. The strict less-than keeps the first of equal priorities:
            // priorities 3 then 5 keep the 5, while 5 then 5 keep the first.
            int prevRevision = prevSpec == null ? -1 : prevSpec.priority;
            if (prevRevision < spec.priority) {
                result.put(pId, spec);
            }
        }
        return result;
    }
}
