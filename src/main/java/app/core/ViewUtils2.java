/*
 * Static helpers for service lookup with null checks and for building text from a RecyclerView, a
 * string or an int.
 */
package app.core;

import androidx.recyclerview.widget.RecyclerView;

public final class ViewUtils2 {
    public static Object resolveService(Scope scope, String name, Object request, String tag, Class key, ResultTask factory, ValueProvider provider) {
        // name and tag are only the labels reported when scope or request is null.
        Checks.requireNonNullParam(scope, name);
        Checks.requireNonNullParam(request, tag);
        return scope.resolve(factory, ServiceRegistry.wrap(key), provider);
    }

    public static String appendViewText(RecyclerView view, StringBuilder builder) {
        // Returns the builder's whole content, including anything it held before this call.
        builder.append(" " + view + ", adapter:" + view.getAdapter() + ", layout:" + view.getLayoutManager() + ", context:" + view.getContext());
        return builder.toString();
    }

    public static String concatWithInt(String prefix, int value) {
        return new StringBuilder(prefix)
                .append(value)
                .toString();
    }

    public static String appendString(String value, StringBuilder target) {
        // A null value throws NullPointerException here instead of appending the text "null".
        target.append(value.toString());
        return target.toString();
    }

    public static void fail(int usedBuckets, int table, Class k) {
        throw null;
    }
}
