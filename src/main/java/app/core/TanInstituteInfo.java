/*
 * Contract for an institute entry that a result callback can show: it supplies a display label and
 * says whether the entry may be picked.
 */
package app.core;

import app.monitor.ResultCallback;

public interface TanInstituteInfo extends ResultCallback {
   String getLabel();
   boolean isSelectable();
}
