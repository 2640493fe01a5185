/*
 * Declares integer width, height and depth, plus a portrait-dependent measure.
 */
package app.core;

public interface Dimensions2 {

    int getWidth();

    int getHeight();

    int measure(boolean isPortrait);

    int getDepth();
}
