package app.core;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The search of a bank list: filterItems keeps the entries whose title, message or detail contains
 * the query, ignoring case and surrounding blanks. A null or blank query keeps every entry. The
 * entries keep their list order.
 */
public final class AccountSearchFilter {
    public final List<? extends LabelSource> entries;

    public AccountSearchFilter(List<? extends LabelSource> entries) {
        Checks.checkNotNull(entries);
        this.entries = entries;
    }

    public final List<LabelSource> filterItems(CharSequence query) {
        String needle = query != null ? query.toString().trim().toLowerCase(Locale.GERMANY) : "";
        ArrayList<LabelSource> result = new ArrayList<>();
        for (LabelSource entry : this.entries) {
            if (needle.isEmpty() || contains(entry.title(), needle) || contains(entry.message(), needle)
                    || contains(entry.detail(), needle)) {
                result.add(entry);
            }
        }
        return result;
    }

    private static boolean contains(CharSequence text, String needle) {
        return text != null && text.toString().toLowerCase(Locale.GERMANY).contains(needle);
    }
}
