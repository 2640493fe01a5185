/*
 * Generic supplier of a T; ViewModelStoreLazy passes one to resolveViewModel.
 */
package app.core;

public interface ValueProvider3<T> {
    T getValue();
}
