/*
 * A no-argument function object whose invoke returns Defaults2.INSTANCE on every call.
 */
package app.core;

public final class UnitInvoker extends Lambda implements ResultTask {
    
    public static final UnitInvoker INSTANCE = new UnitInvoker();

    public UnitInvoker() {
        super(0);
    }

    @Override
    public final Object invoke(){
        return Defaults2.INSTANCE;
    }
}
