package app.core;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * AccountListReader reads entries from the provided input streams, skipping the first line of each.
 * Entries whose name is blank or excluded are dropped; a stream that fails to parse adds nothing.
 */
public final class AccountListReader implements ConfigRegistry {
    public final ArrayList<Coordinate> entries;

    /**
     * Reads entries from one or more input streams.
     *
     * @param streams The input streams to read from; null streams are skipped.
     */
    public AccountListReader(InputStream... streams) {
        // Streams are read in argument order and their entries appended in that order. A null
        // stream or one that throws adds nothing, and later streams are still read.
        ArrayList<Coordinate> list = new ArrayList<>();
        for (InputStream stream : streams) {
            Iterable current = EmptyList.INSTANCE;
            if (stream != null) {
                try {
                    ParseContext context = new ParseContext();
                    ElementIterable lines = new LineSequence(new BufferedReader(new InputStreamReader(stream)));
                    // A sequence that is already a OnceIterable is used as is, not wrapped a
                    // second time.
                    if (!(lines instanceof OnceIterable)) {
                        lines = new OnceIterable<>(lines);
                    }

                    // Skip the first line and parse the rest
                    MappedSequence parsed = new MappedSequence<>(kotlin.sequences.SequencesKt.drop(lines, 1), LineParser.INSTANCE);
                    ParsedLineFilter predicate = ParsedLineFilter.INSTANCE;
                    char[] cs = new char[9];
                    cs[1] = (char) (0xffffed9f ^ 0xffffeded);
                    cs[0] = (char) (cs[1] ^ 2);
                    cs[8] = (char) (cs[0] ^ 0x15);
                    cs[2] = (char) (cs[8] ^ 0);
                    cs[6] = (char) (cs[8] ^ 4);
                    cs[7] = (char) (cs[1] ^ 6);
                    cs[5] = (char) (cs[6] ^ 2);
                    cs[3] = (char) (cs[7] ^ 0x10);
                    cs[4] = (char) (cs[1] ^ 0x1b);
                    Checks.requireNonNullParam(predicate, new String(cs).intern());
                    // toList reads and maps the whole stream inside the try, so a failure on any
                    // line drops every entry of that stream, not just the lines after it.
                    Iterable mapped = kotlin.sequences.SequencesKt.toList(
                            new MappedSequence<>(new FilteredSequence<>(parsed, true, predicate), new EntryMapper(context)));

                    // Keep only entries with a usable name
                    ArrayList<Coordinate> filtered = new ArrayList<>();
                    for (Object obj : mapped) {
                        Coordinate entry = (Coordinate) obj;
                        // Blank names are dropped, and so is a name equal to one fixed
                        // single-character value.
                        if (!StringUtils.isBlank(entry.name)) {
                            char[] cs1 = {(char) (0xffffa9af ^ 0xffffa99f)};
                            if (!Checks.nullSafeEquals(entry.name, new String(cs1).intern())) {
                                filtered.add(entry);
                            }
                        }
                    }
                    // current is set only after the stream has been fully processed. An exception
                    // leaves it empty, so partial results never reach the list.
                    current = filtered;
                } catch (Exception e) {
                    // A stream that cannot be read contributes no entries
                }
            }

            // Add results of the current stream to the master list
            CollectionUtils.addAll(current, list);
        }
        // getItems returns this same mutable list, not a copy.
        entries = list;
    }

    @Override
    public ArrayList<Coordinate> getItems() {
        return entries;
    }

    @Override
    public Coordinate getItemByName(String str) {
        // str is checked for null before the search.
        char[] cs = new char[5];
        cs[0] = (char) (0xffffeea1 ^ 0xffffeed0);
        cs[4] = (char) (cs[0] ^ 8);
        cs[3] = (char) (cs[4] ^ 0xb);
        cs[1] = (char) (cs[0] ^ 4);
        cs[2] = (char) (cs[3] ^ 0x17);
        Checks.requireNonNullParam(str, new String(cs).intern());

        // Return the first entry whose scope, platform or label matches
        for (Object obj : entries) {
            Coordinate currentItem = (Coordinate) obj;
            if (Checks.nullSafeEquals(currentItem.scope, str) ||
                    Checks.nullSafeEquals(currentItem.platform, str) ||
                    Checks.nullSafeEquals(currentItem.label, str)) {
                return currentItem;
            }
        }
        return null;
    }
    
}
