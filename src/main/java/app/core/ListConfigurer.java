/*
 * Configures the SessionTracker passed to it: it sets the tracker's state to REQUEST and names the
 * tracker after the string form of the held bank-code list. sendRequest passes it to
 * EventBatch.track.
 */
package app.core;

import java.util.List;

public final class ListConfigurer extends Lambda
    implements Transformer
{

    @Override
    public final Object transform(Object obj)
    {
        // The argument must be a non-null SessionTracker. The parameter name for the null check
        // comes from a character table.
        SessionTracker tracker = (SessionTracker)obj;
        char[] cs = new char[11];
        cs[4] = (char) (0xffff914d ^ 0xffff913e);
        cs[9] = (char) (cs[4] ^ 1);
        cs[2] = (char) (cs[4] ^ 0x1b);
        cs[0] = (char) (cs[4] ^ 0x57);
        cs[3] = (char) (cs[4] ^ 0x1a);
        cs[1] = (char) (cs[9] ^ 6);
        cs[6] = (char) (cs[3] ^ 0xc);
        cs[10] = (char) (cs[6] ^ 0x1c);
        cs[7] = (char) (cs[6] ^ 0xb);
        cs[8] = (char) (cs[4] ^ 7);
        cs[5] = (char) (cs[10] ^ 0x5d);
        String prefix = new String(cs).intern();
        Checks.requireNonNullParam(tracker, prefix);
        ContentType2 state = ContentType2.REQUEST;
        tracker.state = state;
        // The name is the list's toString; e.g. an ArrayList of codes a and b gives "[a, b]".
        tracker.setName(names.toString());
        return Defaults2.INSTANCE;
    }

    public ListConfigurer(List<String> list)
    {
        super(1);
        names = list;
    }

    public final List<String> names;
}
