/*
 * Declares a versioned signed value that exposes its signature and key algorithm specs, encoded
 * bytes and parameters, and can write itself to a Checks3 stream.
 */
package app.core;

import java.io.IOException;

public interface SignatureSource extends PasswordHandler {
    int getVersion();

    SignatureSource.Spec getSignatureAlgorithm();

    void writeTo(Checks3 out) throws IOException;

    byte[] getEncoded();

    SignatureSource.Spec getKeyAlgorithm();

    ByteString.LiteralByteString getParameters();

    interface Spec extends PasswordHandler, Cloneable {
    }
}
