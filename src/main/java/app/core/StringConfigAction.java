/*
 * Acts as a one-argument action that takes a SessionTracker, marks its state as REQUEST and sets
 * its name to the text captured at construction. It then returns Defaults2.INSTANCE. The text is
 * stored unchecked, so a null one is passed straight to setName.
 */
package app.core;

import app.core.h62;
import app.core.we2;

public final class StringConfigAction extends we2 implements Transformer {
    public final String $text;

    public StringConfigAction(String text) {
        super(1);
        this.$text = text;
    }

    @Override
    public final Object invoke(Object o) {
        // The cast throws ClassCastException when the argument is not a SessionTracker.
        SessionTracker sessionTracker = (SessionTracker) o;
        char[] cs = new char[11];
        cs[4] = (char) (0xffffea83 ^ 0xffffeaf0);
        cs[9] = (char) (cs[4] ^ 1);
        cs[7] = (char) (cs[9] ^ 0x1c);
        cs[3] = (char) (cs[7] ^ 7);
        cs[1] = (char) (cs[7] ^ 0x1a);
        cs[0] = (char) (cs[1] ^ 0x50);
        cs[8] = (char) (cs[4] ^ 7);
        cs[2] = (char) (cs[4] ^ 0x1b);
        cs[6] = (char) (cs[3] ^ 0xc);
        cs[10] = (char) (cs[9] ^ 0xb);
        cs[5] = (char) (cs[6] ^ 0x41);
        h62.f(sessionTracker, new String(cs).intern());
        sessionTracker.state = ContentType2.REQUEST;
        sessionTracker.setName(this.$text);
        return Defaults2.INSTANCE;
    }
}
