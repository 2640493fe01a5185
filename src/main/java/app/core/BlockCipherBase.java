package app.core;

/**
 * A block cipher: set up for one direction, then one block at a time.
 */
public abstract class BlockCipherBase {
    public abstract void init(boolean forEncryption, DomainParameters params) throws IllegalArgumentException;

    public abstract int getBlockSize();

    public abstract int processBlock(byte[] in, int inOff, byte[] out, int outOff) throws DataException, IllegalStateException;

    public abstract void reset();
}
