/*
 * Starts a NotifyNoInterestCoroutine for a given ClientConfig, using the captured
 * VkaRemoteDataSource and string set, through LazyFactory.launch with a wrapper built from
 * SharedDefaults.defaultPolicy; the call then returns Defaults2.INSTANCE.
 */
package app.core;

import java.util.Set;

public final class SetFilterFunction extends we2 implements Transformer {
    public final VkaRemoteDataSource dataSource;
    public final Set<String> filterSet;

    public SetFilterFunction(VkaRemoteDataSource dataSource, Set<String> set) {
        super(1);
        this.dataSource = dataSource;
        this.filterSet = set;
    }

    @Override
    public final Object transform(Object obj) {
        ClientConfig clientConfig = (ClientConfig) obj;
        char[] chars = new char[11];
        chars[9] = (char) (0x59e6 ^ 0x5992);
        chars[10] = (char) (chars[9] ^ 0x15);
        chars[7] = (char) (chars[10] ^ 0x25);
        chars[3] = (char) (chars[9] ^ 0x17);
        chars[6] = (char) (chars[9] ^ 6);
        chars[2] = (char) (chars[6] ^ 0x13);
        chars[4] = (char) (chars[9] ^ 0x1f);
        chars[5] = (char) (chars[7] ^ 0x21);
        chars[0] = (char) (chars[2] ^ 0x15);
        chars[1] = (char) (chars[7] ^ 0x36);
        chars[8] = (char) (chars[6] ^ 0x13);
        // A null config fails here, before any coroutine object is created.
        Checks.requireNonNullParam(clientConfig, new String(chars).intern());
        // The value returned by launch is not kept, so this transform never reports the
        // coroutine's outcome to its caller.
        LazyFactory.launch(CoroutineUtils.createWrapper(SharedDefaults.defaultPolicy), null, 0, new NotifyNoInterestCoroutine(this.dataSource, clientConfig, this.filterSet, null), 3);
        return Defaults2.INSTANCE;
    }
}
