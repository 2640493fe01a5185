/*
 * Loads a public key from an algorithm sequence or a private key from a DER reader, and reports
 * failures as IOException.
 */
package app.core;

import java.io.IOException;
import java.security.PrivateKey;
import java.security.PublicKey;

public interface KeyProvider {
    PublicKey loadPublicKey(AlgorithmSequence algorithmSequence) throws IOException;

    PrivateKey loadPrivateKey(DerReader derReader) throws IOException;
}
