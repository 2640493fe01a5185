/*
 * Handles a back event for a DepotAssetBuyer: a BACK event dismisses the buyer's order gateway and
 * returns true, and any other value returns false and changes nothing.
 */
package app.core;

public final class LoginResultCheck extends Lambda implements dh1 {
    public final DepotAssetBuyer buyer;

    public LoginResultCheck(DepotAssetBuyer depotAssetBuyer) {
        super(1);
        this.buyer = depotAssetBuyer;
    }

    @Override
    public final Object invoke(Object obj) {
        BackEvent backEvent = (BackEvent) obj;
        char[] chars = new char[5];
        chars[3] = (char) (0x1469 ^ 0x141a);
        chars[2] = (char) (chars[3] ^ 6);
        chars[4] = (char) (chars[2] ^ 16);
        chars[1] = (char) (chars[2] ^ 20);
        chars[0] = (char) (chars[1] ^ 2);
        // A null event fails here, before the comparison; the parameter name is built by XOR into
        // a fresh char array on each call.
        Checks.requireNonNullParam(backEvent, new String(chars).intern());
        boolean z;
        if (backEvent == BackEvent.BACK) {
            this.buyer.orderGateway.dismiss();
            z = true;
        } else {
            z = false;
        }
        return z;
    }
}
