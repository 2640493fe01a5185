package app.core;

/**
 * Another name of {@link ConfigProvider}, the scope of coroutines: it gives their context.
 */
public interface CoroutineScopeType extends ConfigProvider {
}
