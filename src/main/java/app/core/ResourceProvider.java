package app.core;

/**
 * The application's resource access as handed to request builders and protocol writers: string
 * lookup with format arguments, the theme and a context wrapped for the current activity. The app
 * binds {@link ApplicationResources} under this type.
 */
public interface ResourceProvider extends AppContextProvider {
}
