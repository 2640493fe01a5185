/*
 * Builds depot requests from caller input plus three injected collaborators, and relays observers
 * through two publisher channels. createRequest first checks that store, gateway and policy are
 * present, then reads cid from the device key and checks id, cid and otp before building a
 * DepotDataSource and returning what its send call yields. The listener methods share no state
 * with request creation: addListener and createCallback both use secondaryChannel, while
 * removeListener and createObservable both use primaryChannel.
 */
package app.core;

/**
 * Creates depot requests and relays outcomes and listeners through two publishers.
 */
public final class RequestHandler2 implements PhotoRequestHandler {
    /**
     * Passed unchanged, along with gateway and policy, into every DepotDataSource that
     * createRequest builds.
     */
    public final ApiSession store;
    public final SBrokerOAuthService gateway;
    public final Codec policy;
    /**
     * Used only by removeListener and createObservable; assigned once in the constructor.
     */
    public final Publisher primaryChannel;
    /**
     * Used only by addListener and createCallback; assigned once in the constructor.
     */
    public final Publisher secondaryChannel;

    public RequestHandler2(ApiSession store,
                           SBrokerOAuthService gateway,
                           Codec policy) {
        // The collaborators are stored without checks; a null one is rejected later, when
        // createRequest runs.
        this.store = store;
        this.gateway = gateway;
        this.policy = policy;
        // Each handler creates its own pair of publishers here.
        this.primaryChannel = new Publisher<>();
        this.secondaryChannel = new Publisher<>();
    }

    /**
     * Each ...CheckChars helper fills a fixed-size array through a chain of XORs that starts from
     * one seed slot mixed with the argument; its text becomes the second argument of one null
     * check in createRequest. Here six characters, seeded at index 5.
     */
    private static char[] policyCheckChars(int i) {
        char[] cs = new char[6];
        cs[5] = (char) (0xffff92d2 ^ i);
        cs[1] = (char) (cs[5] ^ 0x55);
        cs[4] = (char) (cs[1] ^ 0x57);
        cs[3] = (char) (cs[4] ^ 0x53);
        cs[0] = (char) (cs[3] ^ 7);
        cs[2] = (char) (cs[0] ^ 0x11);
        return cs;
    }

    /**
     * Eight characters, seeded at index 4; every other slot derives from that seed.
     */
    private static char[] otpCheckChars(int i) {
        char[] cs = new char[8];
        cs[4] = (char) (0xfffff3d2 ^ i);
        cs[7] = (char) (cs[4] ^ 0x13);
        cs[3] = (char) (cs[4] ^ 4);
        cs[1] = (char) (cs[4] ^ 0x16);
        cs[5] = (char) (cs[7] ^ 0xb);
        cs[2] = (char) (cs[3] ^ 0);
        cs[0] = (char) (cs[4] ^ 7);
        cs[6] = (char) (cs[1] ^ 0x13);
        return cs;
    }

    /**
     * Eight characters, seeded at index 7.
     */
    private static char[] cidCheckChars(int i) {
        char[] cs = new char[8];
        cs[7] = (char) (0xffffd63d ^ i);
        cs[1] = (char) (cs[7] ^ 0x16);
        cs[5] = (char) (cs[7] ^ 4);
        cs[0] = (char) (cs[7] ^ 0x10);
        cs[2] = (char) (cs[7] ^ 0);
        cs[4] = (char) (cs[5] ^ 0xf);
        cs[3] = (char) (cs[4] ^ 0x1c);
        cs[6] = (char) (cs[3] ^ 0x1f);
        return cs;
    }

    /**
     * Eighteen characters, seeded at index 9.
     */
    private static char[] storeCheckChars(int i) {
        char[] cs = new char[18];
        cs[9] = (char) (0xffffca07 ^ i);
        cs[16] = (char) (cs[9] ^ 0xd);
        cs[4] = (char) (cs[9] ^ 0xb);
        cs[17] = (char) (cs[9] ^ 0xb);
        cs[6] = (char) (cs[16] ^ 0x13);
        cs[7] = (char) (cs[6] ^ 2);
        cs[14] = (char) (cs[17] ^ 0x13);
        cs[11] = (char) (cs[16] ^ 0x30);
        cs[12] = (char) (cs[6] ^ 0x15);
        cs[1] = (char) (cs[12] ^ 0xc);
        cs[2] = (char) (cs[9] ^ 0);
        cs[13] = (char) (cs[12] ^ 0x17);
        cs[10] = (char) (cs[2] ^ 0x1a);
        cs[0] = (char) (cs[17] ^ 3);
        cs[3] = (char) (cs[4] ^ 2);
        cs[15] = (char) (cs[13] ^ 0x1b);
        cs[8] = (char) (cs[15] ^ 0);
        cs[5] = (char) (cs[17] ^ 0x17);
        return cs;
    }

    /**
     * Nineteen characters, seeded at index 0.
     */
    private static char[] gatewayCheckChars(int i) {
        char[] cs = new char[19];
        cs[0] = (char) (0xffffae7c ^ i);
        cs[3] = (char) (cs[0] ^ 0x1c);
        cs[16] = (char) (cs[0] ^ 0x1a);
        cs[7] = (char) (cs[3] ^ 0x20);
        cs[18] = (char) (cs[7] ^ 0x2a);
        cs[15] = (char) (cs[7] ^ 0x39);
        cs[13] = (char) (cs[18] ^ 0);
        cs[5] = (char) (cs[3] ^ 0xa);
        cs[2] = (char) (cs[13] ^ 0x17);
        cs[4] = (char) (cs[13] ^ 0xe);
        cs[8] = (char) (cs[0] ^ 0x32);
        cs[12] = (char) (cs[18] ^ 0x36);
        cs[10] = (char) (cs[18] ^ 0x11);
        cs[9] = (char) (cs[0] ^ 6);
        cs[17] = (char) (cs[9] ^ 0x16);
        cs[11] = (char) (cs[4] ^ 3);
        cs[14] = (char) (cs[10] ^ 6);
        cs[6] = (char) (cs[13] ^ 0x17);
        cs[1] = (char) (cs[17] ^ 0x21);
        return cs;
    }

    /**
     * Seven characters, seeded at index 2.
     */
    private static char[] idCheckChars(int i) {
        char[] cs = new char[7];
        cs[2] = (char) (0xffffa954 ^ i);
        cs[5] = (char) (cs[2] ^ 1);
        cs[6] = (char) (cs[2] ^ 0x1f);
        cs[1] = (char) (cs[2] ^ 0x12);
        cs[3] = (char) (cs[1] ^ 4);
        cs[4] = (char) (cs[2] ^ 0x26);
        cs[0] = (char) (cs[6] ^ 0xe);
        return cs;
    }

    @Override
    public void addListener(Outcome observer) {
        // Hands the observer to secondaryChannel, the channel that createCallback subscribes to.
        secondaryChannel.emit(observer);
    }

    @Override
    public ChipSelectionState createCallback(Transformer observer) {
        return secondaryChannel.subscribe(observer);
    }

    @Override
    public Object createRequest(String id,
                                DeviceKey number,
                                String otp,
                                String scope,
                                String label,
                                String password,
                                RequestContinuation responder) {

        // The fields are checked first, so a handler built with a null collaborator fails here
        // before number is read.
        Checks.requireNonNullParam(store, new String(storeCheckChars(1448098521 - 993554532 - 12)).intern());
        Checks.requireNonNullParam(gateway, new String(gatewayCheckChars(1329387653 + 776852918 - 44)).intern());
        Checks.requireNonNullParam(policy, new String(policyCheckChars((0x21ae3f24 ^ 0x5eebada0) + 98)).intern());

        // number and its userId are dereferenced without a check, so a null there throws
        // NullPointerException before id is checked.
        String cid = number.userId.title;
        // scope, label and password get no check and pass straight to send.
        Checks.requireNonNullParam(id, new String(idCheckChars(-113 - 1725925542 ^ 0xdc7adfce)).intern());
        Checks.requireNonNullParam(cid, new String(cidCheckChars(13 - 530026040 ^ 0xc35aa78d)).intern());
        Checks.requireNonNullParam(otp, new String(otpCheckChars(391974258 + 1748625025 - 78)).intern());

        // Build the request
        DepotDataSource request = new DepotDataSource(store,
                gateway,
                policy,
                id,
                cid,
                otp);
        // The result of send is returned unchanged; responder is only passed on, not called here.
        return request.send(label,
                number.deviceId,
                scope,
                password,
                responder);
    }

    @Override
    public void removeListener(Outcome observer) {
        // Hands the observer to primaryChannel, the channel that createObservable subscribes to.
        primaryChannel.emit(observer);
    }

    @Override
    public ChipSelectionState createObservable(Transformer observer) {
        return primaryChannel.subscribe(observer);
    }
}
