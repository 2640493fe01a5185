/*
 * Registers an ApplicationModule, built around the stored Application, into the registry held by a
 * CacheFlusher. The constructor stores the Application, and j then does the work on the argument
 * it receives. If the Application is null, j skips registration but still returns UnitType.UNIT.
 */
package app.core;

import android.app.Application;

public final class ApplicationStartupAction extends we2 implements dh1 {
    @Override
    public final Object j(Object input) {
        // The argument must be a CacheFlusher, or the cast throws ClassCastException before
        // anything is registered.
        CacheFlusher builder = (CacheFlusher) input;
        // data[10] is assigned first and every later element XORs an already-set element, so
        // reordering these assignments changes the resulting string.
        char[] data = new char[15];
        data[10] = (char) (0xffffff09 ^ 0xffffff7d);
        data[3] = (char) (data[10] ^ 0x1d);
        data[12] = (char) (data[3] ^ 6);
        data[2] = (char) (data[3] ^ 1);
        data[0] = (char) (data[3] ^ 0x4d);
        data[11] = (char) (data[2] ^ 0x23);
        data[7] = (char) (data[3] ^ 0x1d);
        data[4] = (char) (data[10] ^ 7);
        data[9] = (char) (data[3] ^ 0x1b);
        data[6] = (char) (data[9] ^ 1);
        data[1] = (char) (data[12] ^ 0x1b);
        data[13] = (char) (data[3] ^ 0);
        data[8] = (char) (data[1] ^ 0x15);
        data[5] = (char) (data[13] ^ 0x4d);
        data[14] = (char) (data[8] ^ 0xf);
        h62.f(builder, new String(data).intern());
        Application application = this.application;
        if (application != null) {
            ResourceRegistry container = builder.pool;
            DateBound logger = container.options;
            Level2 level = Level2.INFO;
            if (logger.isOnOrBefore(level)) {
                container.options.isOnOrBefore(level);
            }
            // The module is produced through LazyFactory.createModule and passed as a one-element
            // list.
            ResourceRegistry.register(container, P224FieldAndListHelpers.listOf(LazyFactory.createModule(new ApplicationModule(application))));
        }

        // Returns UnitType.UNIT whether or not the application was null.
        return UnitType.UNIT;
    }

    /**
     * Nullable; a null value turns j into a no-op apart from the h62.f call.
     */
    public final Application application;

    public ApplicationStartupAction(Application application) {
        super(1);
        this.application = application;
    }
}
