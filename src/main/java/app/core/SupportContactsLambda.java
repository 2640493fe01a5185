/*
 * A one-argument lambda that requires a non-null Tagged2. It does not otherwise use that argument.
 * It passes the stored fragment to the stored callback transformer and returns Defaults2.INSTANCE.
 */
package app.core;

import de.jaldavik.mobile.modules.support.impl.SupportContactsFragment;

public final class SupportContactsLambda extends Lambda implements Transformer {

    public final Transformer<ResultCallback15, Defaults2> callback;
    public final SupportContactsFragment fragment;


    public SupportContactsLambda(ContactsCallback callback, SupportContactsFragment fragment) {
        super(1);
        this.callback = callback;
        this.fragment = fragment;
    }

    @Override
    public final Object transform(Object obj) {
        // The cast throws ClassCastException for an argument of any other type. The null check
        // follows the cast, and a null passes the cast.
        Tagged2 tagged = (Tagged2) obj;
        char[] chars = new char[2];
        chars[0] = (char) (0xffffd9bb ^ 0xffffd9d2);
        chars[1] = (char) (chars[0] ^ 0x1d);
        Checks.requireNonNullParam(tagged, new String(chars).intern());
        // The result of the callback is discarded, so every call returns the same INSTANCE.
        callback.transform(fragment);
        return Defaults2.INSTANCE;
    }
}
