/*
 * Maps a NavDestination to its parent NavGraph when the destination is that graph's start
 * destination, and to null otherwise.
 */
package app.core;

public final class SessionExtractor extends LambdaBase implements Transformer {
    public static final SessionExtractor instance = new SessionExtractor();

    public SessionExtractor() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        androidx.navigation.NavDestination navDestination = (androidx.navigation.NavDestination) obj;
        char[] array = new char[11];
        array[10] = (char) (0xffffb1a2 ^ 0xffffb1cc);
        array[3] = (char) (array[10] ^ 26);
        array[9] = (char) (array[3] ^ 27);
        array[6] = (char) (array[3] ^ 21);
        array[2] = (char) (array[10] ^ 29);
        array[4] = (char) (array[2] ^ 26);
        array[7] = (char) (array[6] ^ 21);
        array[0] = (char) (array[7] ^ 16);
        array[1] = (char) (array[0] ^ 1);
        array[8] = (char) (array[1] ^ 12);
        array[5] = (char) (array[3] ^ 26);
        Checks.requireNonNullParam(navDestination, new String(array).intern());
        androidx.navigation.NavGraph session = navDestination.getParent();
        boolean z = false;
        // A destination with no parent gives null. For example, with a parent start id of 5, a
        // destination with id 5 returns the parent and one with id 7 returns null.
        if (session != null && session.getStartDestinationId() == navDestination.getId()) {
            z = true;
        }
        return z ? session : null;
    }
}
