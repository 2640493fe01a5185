/*
 * An IOException subtype that adds no fields, constructors or messages.
 */
package app.core;

import java.io.IOException;

public final class StreamException2 extends IOException {}
