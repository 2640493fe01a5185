/*
 * IOException subtype that carries no message or cause and has only a no-argument constructor.
 */
package app.core;

import java.io.IOException;

public final class ReadFailureException extends IOException {
    public ReadFailureException() {
        super();
    }
}
