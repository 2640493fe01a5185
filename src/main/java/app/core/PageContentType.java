/*
 * Supplies the reflected Type used by PageContent. The single INSTANCE, created in the static
 * block, goes to FintsCodec when PageContent initialises.
 */
package app.core;

import java.lang.reflect.Type;

public final class PageContentType extends BaseLambda implements ResultTask {

    public static final PageContentType INSTANCE;

    public PageContentType() {
        super(0);
    }

    @Override
    public final Object invoke() {
        final GsonProvider.GsonHolder companion = GsonProvider.holder;
        final Type type = new ItemListType().type;
        char[] cs = new char[12];
        cs[10] = (char) (0xffffde7e ^ 0xffffde50);
        cs[11] = (char) (cs[10] ^ 7);
        cs[8] = (char) (cs[10] ^ 0);
        cs[6] = (char) (cs[8] ^ 0x4b);
        cs[3] = (char) (cs[11] ^ 0x7d);
        cs[0] = (char) (cs[6] ^ 2);
        cs[2] = (char) (cs[6] ^ 0x11);
        cs[9] = (char) (cs[0] ^ 0x49);
        cs[7] = (char) (cs[3] ^ 0x7c);
        cs[5] = (char) (cs[6] ^ 0x15);
        cs[4] = (char) (cs[3] ^ 0x2d);
        cs[1] = (char) (cs[11] ^ 0x4c);
        Checks.checkNotNullNamed(type, new String(cs).intern());
        return type;
    }

    static {
        INSTANCE = new PageContentType();
    }
}
