package app.core;

/**
 * A feature a depot's lines name: matched by the constant's name.
 */
public interface NameTag {
    String name();
}
