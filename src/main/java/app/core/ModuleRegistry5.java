/*
 * Holds six Session2 modules, each made once in the static initializer by passing one binding
 * singleton to LazyFactory.createModule. The first access to any field creates all six, in the
 * order listed. If any creation throws, class initialization fails with
 * ExceptionInInitializerError, and every field becomes unreachable.
 */
package app.core;

public final class ModuleRegistry5 {
    public static final Session2 sessionFactoryModule;
    public static final Session2 contactSourceModule;
    public static final Session2 synchronizerModule;
    public static final Session2 collectionProviderModule;
    public static final Session2 labeledModule;
    public static final Session2 suspendListLoaderModule;

    static {
        sessionFactoryModule = LazyFactory.createModule(SessionFactoryBinding.INSTANCE);
        contactSourceModule = LazyFactory.createModule(ContactSourceBinding.INSTANCE);
        synchronizerModule = LazyFactory.createModule(SynchronizerBinding.INSTANCE);
        collectionProviderModule = LazyFactory.createModule(CollectionProviderBinding.INSTANCE);
        labeledModule = LazyFactory.createModule(LabeledBinding.INSTANCE);
        suspendListLoaderModule = LazyFactory.createModule(SuspendListLoaderBinding.INSTANCE);
    }
}
