package app.core;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Splits one line of the bank directory into its fields. Fields are separated by semicolons; a
 * field may be enclosed in double quotes (then it may hold semicolons, and a doubled quote stands
 * for one quote). Surrounding whitespace of a field is dropped. Empty fields are kept, so the
 * field index stays the column index.
 */
public final class LineParser implements Function1<String, List<String>> {
    public static final LineParser INSTANCE = new LineParser();

    public static final char SEPARATOR = ';';
    public static final char QUOTE = '"';

    private LineParser() {
    }

    @Override
    public List<String> invoke(String line) {
        ArrayList<String> fields = new ArrayList<>();
        StringBuilder field = new StringBuilder();
        boolean quoted = false;
        int length = line.length();
        for (int i = 0; i < length; i++) {
            char c = line.charAt(i);
            if (quoted) {
                if (c == QUOTE) {
                    if (i + 1 < length && line.charAt(i + 1) == QUOTE) {
                        field.append(QUOTE);
                        i++;
                    } else {
                        quoted = false;
                    }
                } else {
                    field.append(c);
                }
            } else if (c == QUOTE) {
                quoted = true;
            } else if (c == SEPARATOR) {
                fields.add(field.toString().trim());
                field.setLength(0);
            } else {
                field.append(c);
            }
        }
        fields.add(field.toString().trim());
        return fields;
    }
}
