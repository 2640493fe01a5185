package app.core;

/**
 * The object LazyHolderInitializer's module defines, one new instance per lookup through
 * ViewModelProviderFactory. No caller reads a member of it.
 */
public final class LinkedPlugins {
}
