package app.core;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Turns the fields of one bank directory line into a Coordinate. The columns are in the order of
 * the Coordinate values: bank code, bank name, place, bank key, the three lookup codes and the
 * list name. An empty field stays an empty String (never null: the reader tests the name with
 * isBlank); values pass through the reader's ParseContext, so values repeated across lines share
 * one String.
 */
public final class EntryMapper implements Function1<List<String>, Coordinate> {
    /** Number of columns a line must have. */
    public static final int FIELD_COUNT = 8;

    public final ParseContext context;

    public EntryMapper(ParseContext context) {
        this.context = context;
    }

    private String field(List<String> fields, int index) {
        return context.shared(fields.get(index));
    }

    @Override
    public Coordinate invoke(List<String> fields) {
        return new Coordinate(
                field(fields, 0),
                field(fields, 1),
                field(fields, 2),
                field(fields, 3),
                field(fields, 4),
                field(fields, 5),
                field(fields, 6),
                field(fields, 7));
    }
}
