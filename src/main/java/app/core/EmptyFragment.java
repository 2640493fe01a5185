/*
 * Declares a FragmentManager subclass that adds no members or behavior of its own.
 */
package app.core;

public final class EmptyFragment extends androidx.fragment.app.FragmentManager {}
