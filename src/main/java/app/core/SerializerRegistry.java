/*
 * Holds two Session2 values, created once at class initialization by passing each registrar
 * singleton to LazyFactory.lazy.
 */
package app.core;

public final class SerializerRegistry {

    public static final Session2 parameterTestSuiteRegistration;
    public static final Session2 parameterCurrTestSuiteRegistration;

    static {
        parameterTestSuiteRegistration = LazyFactory.lazy(StringCallbackRegistrar.INSTANCE);
        parameterCurrTestSuiteRegistration = LazyFactory.lazy(OpticalChipTanDialogRegistrar.INSTANCE);
    }
}
