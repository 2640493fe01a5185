package app.core;

/**
 * Cipher parameters together with an initialisation vector (copied).
 */
public final class ParametersWithIv implements DomainParameters {
    public final DomainParameters parameters;
    public final byte[] iv;

    public ParametersWithIv(DomainParameters parameters, byte[] iv) {
        this.parameters = parameters;
        this.iv = iv.clone();
    }
}
