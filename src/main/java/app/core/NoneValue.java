/*
 * Placeholder value type whose instances are all equal to one another.
 */
package app.core;

public final class NoneValue extends JsonObjectBase {
    
    public static final NoneValue INSTANCE = new NoneValue();
    
    @Deprecated
    public NoneValue() {}

    @Override
    public final boolean equals(Object other) {
        return (other instanceof NoneValue);
    }
    
    @Override
    public final int hashCode() { return (NoneValue.class.hashCode()); }
}
