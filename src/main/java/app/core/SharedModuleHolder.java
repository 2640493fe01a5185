package app.core;

public final class SharedModuleHolder {

    /**
     * Created once when the class loads. Its body registers BaseErrorHandler and ErrorHandlerFactory.
     */
    public static final Session2 module = LazyFactory.createModule(SharedModuleInit.INSTANCE);

}
