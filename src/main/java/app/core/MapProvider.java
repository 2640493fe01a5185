/*
 * Declares one method that hands out entries as a raw LinkedHashMap.
 */
package app.core;

import java.util.LinkedHashMap;

public interface MapProvider {
    LinkedHashMap getEntries();
}
