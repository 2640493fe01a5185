package app.core;

import java.util.Map;

/** Fills the CodeEntry table. */
public final class CodeEntryTable {

    private CodeEntryTable() {
    }

    /** Stores a new entry of the given width and text under key. */
    public static void add(int width, String text, Map<String, CodeEntry> entries, String key) {
        entries.put(key, new CodeEntry(width, text));
    }
}
