/*
 * Wraps one mutable, unsynchronized list of Invalidatable items.
 */
package app.core;

import java.util.ArrayList;

public final class EntryList {
    public final ArrayList<Invalidatable> items = new ArrayList<>();
}
