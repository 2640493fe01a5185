/*
 * Turns a ClientConfig into a background job. transform fails fast on a null input, then launches
 * a LinkClickedContinuation that carries the owner data source, the config and the allowed key
 * set, and returns Defaults2.INSTANCE.
 */
package app.core;

import java.util.Set;

public final class TaskLaunchFunction extends FunctionBase implements Transformer {
    public final VkaRemoteDataSource owner;
    public final Set<String> allowedKeys;

    public TaskLaunchFunction(VkaRemoteDataSource vkaRemoteDataSource, Set<String> set) {
        super(1);
        this.owner = vkaRemoteDataSource;
        this.allowedKeys = set;
    }

    @Override
    public final Object transform(Object obj) {
        ClientConfig clientConfig = (ClientConfig) obj;
        // Builds the parameter name for the null-check message from XOR'd characters; entries are
        // filled out of index order because each one is derived from one set earlier.
        char[] cArr = new char[11];
        cArr[8] = (char) (0xffffbc7f ^ 0xffffbc1e);
        cArr[0] = (char) (cArr[8] ^ 0x15);
        cArr[2] = (char) (cArr[8] ^ 0);
        cArr[6] = (char) (cArr[0] ^ 6);
        cArr[7] = (char) (cArr[2] ^ 0x25);
        cArr[4] = (char) (cArr[7] ^ 0x2f);
        cArr[9] = (char) (cArr[0] ^ 0);
        cArr[1] = (char) (cArr[2] ^ 0x13);
        cArr[3] = (char) (cArr[4] ^ 8);
        cArr[10] = (char) (cArr[4] ^ 0xa);
        cArr[5] = (char) (cArr[3] ^ 6);
        Checks.requireNonNullParam(clientConfig, new String(cArr).intern());
        // The value launch returns is discarded, so the caller gets Defaults2.INSTANCE rather than
        // a handle to the job.
        LazyFactory.launch(CoroutineUtils.createWrapper(SharedDefaults.defaultPolicy), null, 0, new LinkClickedContinuation(this.owner, clientConfig, this.allowedKeys, null), 3);
        return Defaults2.INSTANCE;
    }
}
