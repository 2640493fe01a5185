/*
 * List entry contract: a label, a view type, and combining with other entries.
 */
package app.core;

import java.util.List;

public   interface ListItem {
    public abstract String getLabel();

   int getViewType();

    public abstract AbstractNamedObject combine(List<? extends ListItem> other);
}
