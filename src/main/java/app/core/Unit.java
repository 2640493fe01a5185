package app.core;

/**
 * The only value of the type that stands for "no result".
 */
public final class Unit implements UnitValue, UnitType, VoidResult {
    public static final Unit INSTANCE = new Unit();

    private Unit() {
    }
}
