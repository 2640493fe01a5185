/*
 * Contract for objects that expose a version, algorithms, parameters and encoded bytes, and write
 * themselves to a Checks3 output.
 */
package app.core;

import java.io.IOException;

public interface SignatureSource extends PasswordHandler {
    int getVersion();

    qi1.a getSignatureAlgorithm();

    void writeTo(Checks3 out) throws IOException;

    byte[] getEncoded();

    qi1.a getKeyAlgorithm();

    mp.f getParameters();

    interface Spec extends PasswordHandler, Cloneable {
    }
}
