package app.core;

import java.io.IOException;

/**
 * An IOException subtype that adds no fields and only the default constructor.
 */
public final class StreamException extends IOException {}
