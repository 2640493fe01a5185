package app.core;

import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

/**
 * Turns the certificate chain a server sent into the chain from its certificate to a trusted
 * root, dropping certificates that are not part of it.
 */
public abstract class ChainCleaner {
    public abstract List checkServerTrusted(String hostname, List chain) throws SSLPeerUnverifiedException;
}
