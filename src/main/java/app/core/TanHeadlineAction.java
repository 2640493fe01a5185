/*
 * One-argument function that null-checks a BannerItem2 and sets its label to the
 * enter_tan_headline string resource. The string is resolved through the presenter's owner. It
 * returns Defaults2.INSTANCE.
 */
package app.core;

import com.jaldavik.mobile.android.invest.R;

public final class TanHeadlineAction extends Lambda implements Transformer {
    public final HtmlDialogPresenter context;

    public TanHeadlineAction(HtmlDialogPresenter htmlDialogPresenter) {
        super(1);
        this.context = htmlDialogPresenter;
    }

    @Override
    public final Object transform(Object obj) {
        BannerItem2 bannerItem2 = (BannerItem2) obj;
        // Builds the label for the item null check by XOR, seeded at index 6. The check runs
        // before setLabel is reached.
        char[] itemChars = new char[12];
        itemChars[6] = (char) (22659 ^ 22762);
        itemChars[8] = (char) (itemChars[6] ^ 31);
        itemChars[9] = (char) (itemChars[6] ^ 6);
        itemChars[3] = (char) (itemChars[6] ^ 0);
        itemChars[5] = (char) (itemChars[8] ^ 82);
        itemChars[0] = (char) (itemChars[5] ^ 0);
        itemChars[1] = (char) (itemChars[3] ^ 29);
        itemChars[2] = (char) (itemChars[8] ^ 30);
        itemChars[4] = (char) (itemChars[2] ^ 27);
        itemChars[7] = (char) (itemChars[6] ^ 7);
        itemChars[11] = (char) (itemChars[6] ^ 12);
        itemChars[10] = (char) (itemChars[0] ^ 79);
        Checks.requireNonNullParam(bannerItem2, new String(itemChars).intern());
        // The string is looked up again on every call rather than cached.
        bannerItem2.setLabel(this.context.owner.getString2(R.string.enter_tan_headline));
        // The return value carries no data; callers get the shared Defaults2 instance.
        return Defaults2.INSTANCE;
    }
}
