package app.core;

/**
 * Another name of {@link Unit}; its only value is {@link Unit#INSTANCE}.
 */
public interface bl4 {
    bl4 a = Unit.INSTANCE;
}
