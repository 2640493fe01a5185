package app.core;

/**
 * Another name of {@link Unit}; its only value is {@link Unit#INSTANCE}.
 */
public interface UnitType {
    UnitType UNIT = Unit.INSTANCE;
}
