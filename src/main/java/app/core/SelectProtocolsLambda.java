/*
 * Adapts a one-argument callback. transform casts its argument to Tagged2, checks that it is not
 * null, runs the stored action with the fragment, and returns Defaults2.INSTANCE.
 */
package app.core;

import de.jaldavik.mobile.modules.support.impl.SupportSelectProtocolsFragment;

public final class SelectProtocolsLambda extends Lambda implements Transformer {
    public final Transformer<ItemsSink, Defaults2> action;

    public final SupportSelectProtocolsFragment fragment;

    /**
     * super(1) records an arity of one, matching transform's single argument.
     */
    public SelectProtocolsLambda(final ResultCallback5 action, final SupportSelectProtocolsFragment fragment) {
        super(1);
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final Object transform(final Object obj) {
        // The argument is only cast and null-checked and is otherwise unused; an argument of
        // another type fails the cast before the action runs.
        final var type = (Tagged2) obj;
        char[] cs = new char[2];
        cs[0] = (char) (0xffffc0a4 ^ 0xffffc0cd);
        cs[1] = (char) (cs[0] ^ 0x1d);
        Checks.requireNonNullParam(type, new String(cs).intern());
        // The action receives the fragment rather than the incoming argument.
        this.action.transform(this.fragment);
        return Defaults2.INSTANCE;
    }
}
