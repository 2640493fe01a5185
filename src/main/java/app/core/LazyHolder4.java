/*
 * Two static values built once, when this class is first initialized.
 */
package app.core;

public final class LazyHolder4 {
    public static final Session2 moduleRegistry = LazyFactory.createModule(ModuleInstaller.instance);
    public static final LazyImpl objectProvider = FintsCodec.createDefaultCodec(StateStoreFactory.instance);
}
