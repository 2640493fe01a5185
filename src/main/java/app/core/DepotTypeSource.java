/*
 * Declares a source of DepotType lists and a query over a map, listener, list and continuation.
 */
package app.core;

import de.jaldavik.libsdepot.depots.DepotType;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public interface DepotTypeSource {
    List<DepotType> getDepotTypes();

    Object query(Map map, ResultListener3 resultListener3, ArrayList arrayList, Continuation2 continuation2);
}
