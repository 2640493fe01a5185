/*
 * Forwards a received ItemBundle's items to the presenter, tagged with the presenter's
 * responseTitle.
 */
package app.core;

public final class SearchEventHandler extends we2 implements dh1 {
    public final VkaRemoteDataSource presenter;

    public SearchEventHandler(VkaRemoteDataSource presenter) {
        super(1);
        this.presenter = presenter;
    }

    /**
     * Casts the argument to ItemBundle, so any other type throws ClassCastException. It passes the
     * bundle and a built string to h62.f before reading bundle.items, then returns UnitType.UNIT.
     */
    @Override
    public final Object j(Object value) {
        ItemBundle bundle = (ItemBundle) value;
        char[] chars = new char[6];
        chars[1] = (char) (20495 ^ 20586);
        chars[3] = (char) (chars[1] ^ 16);
        chars[5] = (char) (chars[3] ^ 1);
        chars[2] = (char) (chars[1] ^ 22);
        chars[4] = (char) (chars[2] ^ 31);
        chars[0] = (char) (chars[4] ^ 30);
        h62.f(bundle, new String(chars).intern());
        VkaRemoteDataSource presenter = this.presenter;
        presenter.sendEvents(presenter.responseTitle, bundle.items);
        return UnitType.UNIT;
    }
}
