/*
 * Declares a final subclass of AppResources that adds no members.
 */
package app.core;

public final class EmptyComponent extends AppResources {

}
