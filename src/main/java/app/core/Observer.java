/*
 * Transformer that receives a list of items and passes it, together with the presenter's current
 * state, to ScreenPresenter.render. It returns Defaults2.INSTANCE.
 */
package app.core;

import java.util.List;

import app.core.we2;

public final class Observer extends we2 implements Transformer {
    public final ScreenPresenter owner;

    public Observer(ScreenPresenter screenPresenter) {
        super(1);
        this.owner = screenPresenter;
    }

    @Override
    public final Object transform(Object obj) {
        // A non-List argument fails with a ClassCastException, and a null list fails the null
        // check below.
        List items = (List) obj;
        char[] paramChars = new char[4];
        paramChars[0] = (char) (0x11d3 ^ 0x11bf);
        paramChars[3] = (char) (paramChars[0] ^ 0x18);
        paramChars[2] = (char) (paramChars[0] ^ 0x1f);
        paramChars[1] = (char) (paramChars[3] ^ 0x1d);
        Checks.requireNonNullParam(items, new String(paramChars).intern());
        ScreenPresenter screenPresenter = this.owner;
        // currentState is read at call time, so the new items are rendered against whatever state
        // the presenter holds at that moment.
        screenPresenter.render(screenPresenter.currentState, items);
        return Defaults2.INSTANCE;
    }
}
