/*
 * Unwraps one layer of an Android Context: a ContextWrapper yields its base context, and any other
 * non-null Context yields null, so applying it again and again walks down a wrapper chain until it
 * reaches null.
 */
package app.core;

import android.content.Context;
import android.content.ContextWrapper;

public final class ContextUnwrapper extends Lambda implements Transformer {
    public static final ContextUnwrapper INSTANCE = new ContextUnwrapper();

    public ContextUnwrapper() {
        super(1);
    }

    @Override
    public final Object transform(Object obj) {
        Context context = (Context) obj;
        char[] chars = new char[2];
        chars[0] = (char) (0x706e ^ 0x7007);
        chars[1] = (char) (chars[0] ^ 0x1d);
        Checks.requireNonNullParam(context, new String(chars).intern());
        return context instanceof ContextWrapper ? ((ContextWrapper) context).getBaseContext() : null;
    }
}
