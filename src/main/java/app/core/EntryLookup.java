/*
 * Looks up Coordinate entries held by a ConfigRegistry, either as the whole list or by name;
 * loading the class first runs the shared bootstrap once.
 */
package app.core;

import app.monitor.Bootstrap;

import java.util.List;

public class EntryLookup {

    static {
        Bootstrap.ensureInitialized();
    }

    public final ConfigRegistry source;

    public EntryLookup(ConfigRegistry source) {
        this.source = source;
    }

    public List<Coordinate> getEntries() {
        return this.source.getItems();
    }

    public final Coordinate findEntry(String name) {
        char[] cs = new char[5];
        cs[1] = (char) (0xffff8ef2 ^ 0xffff8e87);
        cs[2] = (char) (cs[1] ^ 0x10);
        cs[0] = (char) (cs[2] ^ 0x14);
        cs[4] = (char) (cs[0] ^ 8);
        cs[3] = (char) (cs[2] ^ 0x17);
        //noinspection ConstantConditions
        Checks.requireNonNullParam(name, new String(cs).intern());
        // After the null check on name, the lookup, including what a miss returns, is left
        // entirely to the registry.
        return this.source.getItemByName(name);
    }
}
