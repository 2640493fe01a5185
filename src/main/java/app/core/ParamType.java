package app.core;

/**
 * The type of a navigation argument (the app's form of a NavType): whether the argument may be
 * null and the name the type is known by. A ParamBundle describes one argument with it.
 */
public abstract class ParamType<T> {
    /** True when an argument of this type may hold null. */
    public final boolean nullable;

    protected ParamType(boolean nullable) {
        this.nullable = nullable;
    }

    /** The name of this type, as it appears in messages and in toString. */
    public abstract String name();

    @Override
    public String toString() {
        return name();
    }
}
