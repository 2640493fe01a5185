/*
 * FragmentFactory whose instantiate() ignores the requested class name and returns a new
 * MvvmDialogFragment built from the seven values captured at construction. The constructor and
 * instantiate() both pass each reference argument to Checks.requireNonNullParam, with an assembled
 * label, before using it. A FragmentManager routes fragment creation through its factory,
 * including recreation after a configuration change. Every fragment created through this factory
 * is therefore that dialog type, whatever className says.
 */
package app.core;

public final class ViewFragmentFactory extends androidx.fragment.app.FragmentFactory {
    /**
     * Non-null after construction; passed on unchanged as the first dialog argument.
     */
    public final RequestKey host;
    /**
     * Stored through an unchecked cast from the wildcard parameter type. Generics are erased, so
     * the cast adds no runtime check; the transformer is only handed on to the dialog.
     */
    public final Transformer<BannerItem2, EventListener> callback;
    /**
     * Field names differ from the constructor parameters: enabled takes needsLocation, visible
     * takes needsWifi, count takes primaryColor and limit takes accentColor. Match them by
     * position when changing either side.
     */
    public final boolean enabled;
    public final boolean visible;
    /**
     * Non-null after construction, checked after host and the callback.
     */
    public final UiActions navigator;
    public final int count;
    public final int limit;

    public ViewFragmentFactory(RequestKey host, Transformer<? super BannerItem2, ? extends EventListener> onCoordinateSelected, boolean needsLocation, boolean needsWifi, UiActions navigator, int primaryColor, int accentColor) {
        char[] hostLabel = new char[13];
        hostLabel[0] = (char) (0x6043 ^ 0x6027);
        hostLabel[9] = (char) (hostLabel[0] ^ 0x10);
        hostLabel[7] = (char) (hostLabel[9] ^ 0x1b);
        hostLabel[2] = (char) (hostLabel[0] ^ 5);
        hostLabel[5] = (char) (hostLabel[7] ^ 8);
        hostLabel[12] = (char) (hostLabel[7] ^ 0x1b);
        hostLabel[11] = (char) (hostLabel[5] ^ 9);
        hostLabel[1] = (char) (hostLabel[2] ^ 8);
        hostLabel[6] = (char) (hostLabel[12] ^ 0x37);
        hostLabel[10] = (char) (hostLabel[9] ^ 0x11);
        hostLabel[4] = (char) (hostLabel[12] ^ 0x1b);
        hostLabel[3] = (char) (hostLabel[4] ^ 3);
        hostLabel[8] = (char) (hostLabel[1] ^ 7);
        // Checks run in parameter order, so when several arguments are null the host check fails
        // first; the primitive arguments need no check.
        Checks.requireNonNullParam(host, new String(hostLabel).intern());
        char[] callbackLabel = new char[14];
        callbackLabel[2] = (char) (0xffffd39c ^ 0xffffd3f3);
        callbackLabel[1] = (char) (callbackLabel[2] ^ 0x1d);
        callbackLabel[7] = (char) (callbackLabel[1] ^ 0x26);
        callbackLabel[13] = (char) (callbackLabel[7] ^ 0x26);
        callbackLabel[11] = (char) (callbackLabel[1] ^ 0x10);
        callbackLabel[8] = (char) (callbackLabel[1] ^ 0x1d);
        callbackLabel[12] = (char) (callbackLabel[8] ^ 0xe);
        callbackLabel[10] = (char) (callbackLabel[7] ^ 0x38);
        callbackLabel[3] = (char) (callbackLabel[2] ^ 0x19);
        callbackLabel[4] = (char) (callbackLabel[3] ^ 0x1f);
        callbackLabel[0] = (char) (callbackLabel[8] ^ 0x1f);
        callbackLabel[6] = (char) (callbackLabel[13] ^ 0x17);
        callbackLabel[5] = (char) (callbackLabel[12] ^ 5);
        callbackLabel[9] = (char) (callbackLabel[7] ^ 0x3b);
        Checks.requireNonNullParam(onCoordinateSelected, new String(callbackLabel).intern());
        char[] navigatorLabel = new char[9];
        navigatorLabel[6] = (char) (0x4ef9 ^ 0x4e8d);
        navigatorLabel[0] = (char) (navigatorLabel[6] ^ 0x1a);
        navigatorLabel[3] = (char) (navigatorLabel[6] ^ 0x1d);
        navigatorLabel[5] = (char) (navigatorLabel[3] ^ 8);
        navigatorLabel[4] = (char) (navigatorLabel[6] ^ 0x13);
        navigatorLabel[1] = (char) (navigatorLabel[6] ^ 0x15);
        navigatorLabel[7] = (char) (navigatorLabel[4] ^ 8);
        navigatorLabel[2] = (char) (navigatorLabel[3] ^ 0x1f);
        navigatorLabel[8] = (char) (navigatorLabel[3] ^ 0x1b);
        Checks.requireNonNullParam(navigator, new String(navigatorLabel).intern());
        this.host = host;
        // Fields are assigned only after all three checks pass, so a rejected argument throws
        // before any field is set.
        this.callback = (Transformer<BannerItem2, EventListener>) onCoordinateSelected;
        this.enabled = needsLocation;
        this.visible = needsWifi;
        this.navigator = navigator;
        this.count = primaryColor;
        this.limit = accentColor;
    }

    @Override
    public final androidx.fragment.app.Fragment instantiate(ClassLoader classLoader, String className) {
        char[] classLoaderLabel = new char[11];
        classLoaderLabel[3] = (char) (0xffffd754 ^ 0xffffd727);
        classLoaderLabel[10] = (char) (classLoaderLabel[3] ^ 1);
        classLoaderLabel[8] = (char) (classLoaderLabel[3] ^ 0x17);
        classLoaderLabel[1] = (char) (classLoaderLabel[10] ^ 0x1e);
        classLoaderLabel[7] = (char) (classLoaderLabel[10] ^ 0x13);
        classLoaderLabel[9] = (char) (classLoaderLabel[3] ^ 0x16);
        classLoaderLabel[6] = (char) (classLoaderLabel[1] ^ 3);
        classLoaderLabel[2] = (char) (classLoaderLabel[1] ^ 0xd);
        classLoaderLabel[4] = (char) (classLoaderLabel[3] ^ 0);
        classLoaderLabel[5] = (char) (classLoaderLabel[9] ^ 0x29);
        classLoaderLabel[0] = (char) (classLoaderLabel[10] ^ 0x11);
        // Both arguments must be non-null even though neither is used to choose the fragment
        // class.
        Checks.requireNonNullParam(classLoader, new String(classLoaderLabel).intern());
        char[] classNameLabel = new char[9];
        classNameLabel[4] = (char) (0x42a4 ^ 0x42d7);
        classNameLabel[1] = (char) (classNameLabel[4] ^ 0x1f);
        classNameLabel[6] = (char) (classNameLabel[4] ^ 0x12);
        classNameLabel[3] = (char) (classNameLabel[4] ^ 0);
        classNameLabel[0] = (char) (classNameLabel[1] ^ 0xf);
        classNameLabel[8] = (char) (classNameLabel[6] ^ 4);
        classNameLabel[7] = (char) (classNameLabel[6] ^ 0xc);
        classNameLabel[5] = (char) (classNameLabel[8] ^ 0x2b);
        classNameLabel[2] = (char) (classNameLabel[3] ^ 0x12);
        Checks.requireNonNullParam(className, new String(classNameLabel).intern());
        // A fresh dialog on every call, with arguments in the constructor's order, so no fragment
        // instance is shared between calls.
        return new MvvmDialogFragment(this.host, this.callback, this.enabled, this.visible, this.navigator, this.count, this.limit);
    }
}
