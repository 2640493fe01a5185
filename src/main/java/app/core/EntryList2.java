/*
 * Binds EntryListBase to DelayedTask elements; the empty constructor only runs the superclass's
 * no-argument constructor.
 */
package app.core;

public final class EntryList2 extends EntryListBase<DelayedTask> {

    public EntryList2() {

    }
}
