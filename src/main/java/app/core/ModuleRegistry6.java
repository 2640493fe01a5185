/*
 * Creates the auth and notification session modules once, when the class is first initialised.
 */
package app.core;

public final class ModuleRegistry6 {

    public static final Session2 authModule = LazyFactory.createModule(AuthModuleInit.INSTANCE);
    public static final Session2 notificationModule = LazyFactory.createModule(NotificationModuleInit.INSTANCE);

}
