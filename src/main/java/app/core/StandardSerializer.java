/*
 * Shared single instance of a WordArrays subclass that adds no members.
 */
package app.core;

public final class StandardSerializer extends WordArrays {
    public static final StandardSerializer INSTANCE = new StandardSerializer();
}
