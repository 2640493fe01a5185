package app.core;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Keeps the parsed lines that hold a whole bank entry: at least one field per Coordinate value.
 * Blank lines and cut-off lines are dropped.
 */
public final class ParsedLineFilter implements Function1<List<String>, Boolean> {
    public static final ParsedLineFilter INSTANCE = new ParsedLineFilter();

    private ParsedLineFilter() {
    }

    @Override
    public Boolean invoke(List<String> fields) {
        return fields.size() >= EntryMapper.FIELD_COUNT;
    }
}
