package app.core;

/**
 * Makes the view model that a factory hands out.
 */
public interface ViewModelFactory<T> {
    T createInstance();
}
