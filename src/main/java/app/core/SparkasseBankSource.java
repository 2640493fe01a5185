package app.core;

import java.util.ArrayList;
import java.util.List;

/**
 * Entry lookup that keeps only the five-digit-code entries, the savings banks that ItemFilter
 * leaves out of the other banks' list.
 */
public final class SparkasseBankSource extends EntryLookup {
    public SparkasseBankSource(ConfigRegistry config) {
        super(config);
    }

    @Override
    public final List<Coordinate> getEntries() {
        ArrayList<Coordinate> result = new ArrayList<>();
        for (Object item : this.source.getItems()) {
            Coordinate entry = (Coordinate) item;
            if (CommonUtils.isFiveDigitCode(entry)) {
                result.add(entry);
            }
        }
        return result;
    }
}
