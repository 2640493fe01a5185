package app.core;

/**
 * Adapts a VkaRemoteDataSource to a one-argument function. The argument is cast to ClientConfig,
 * checked for null and handed to the source as a shown campaign, and unit is returned.
 */
public final class TrackerHandler extends LambdaBase implements Transformer {
    public final VkaRemoteDataSource handler;

    public TrackerHandler(VkaRemoteDataSource dispatchTarget) {
        super(1);
        this.handler = dispatchTarget;
    }

    @Override
    public final Object invoke(Object obj) {
        ClientConfig clientConfig = (ClientConfig) obj;
        char[] array = new char[11];
        array[8] = (char) (0xffffa49e ^ 0xffffa4ff);
        array[10] = (char) (array[8] ^ 0);
        array[4] = (char) (array[10] ^ 10);
        array[5] = (char) (array[4] ^ 14);
        array[7] = (char) (array[5] ^ 33);
        array[6] = (char) (array[8] ^ 19);
        array[3] = (char) (array[4] ^ 8);
        array[0] = (char) (array[3] ^ 23);
        array[2] = (char) (array[7] ^ 37);
        array[1] = (char) (array[4] ^ 25);
        array[9] = (char) (array[0] ^ 0);
        // A null config throws before the handler runs. The label for the check is built at run
        // time.
        Checks.requireNonNullParam(clientConfig, new String(array).intern());
        this.handler.sendCampaignShown(clientConfig);
        return UnitValue.INSTANCE;
    }
}
