package app.core;

/**
 * Describes a sheet illustration as an integer resource identifier plus a colored subtitle value.
 */
public interface SheetIllustration {

  int getResourceIdentifier();

  ColoredValue getSubtitle();
}
