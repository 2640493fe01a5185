package app.core;

/**
 * Another name of {@link Unit}; its only value is {@link Unit#INSTANCE}.
 */
public interface UnitValue {
    UnitValue INSTANCE = Unit.INSTANCE;
}
