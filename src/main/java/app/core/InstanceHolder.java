/*
 * Holds one lazily created InstanceHolder, built through InstanceFactory and reached through
 * InstanceAccessor.getInstance.
 */
package app.core;

public class InstanceHolder extends androidx.lifecycle.ViewModelProvider.NewInstanceFactory {
    public static final LazyImpl instanceLazy = FintsCodec.createDefaultCodec(InstanceFactory.INSTANCE);

    public static final class InstanceAccessor {
        public static InstanceHolder getInstance() {
            // The lazy value is untyped, hence the cast.
            return (InstanceHolder) InstanceHolder.instanceLazy.getValue();
        }
    }
}
