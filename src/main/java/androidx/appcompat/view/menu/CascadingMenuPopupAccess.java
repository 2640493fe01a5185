package androidx.appcompat.view.menu;

/**
 * Accessor for appcompat's package-private cascading menu popup type, which app.core's copy of
 * the menu popup tests its own instance against. The class sits in the popup's package so it
 * reaches it.
 */
public final class CascadingMenuPopupAccess {
    private CascadingMenuPopupAccess() {
    }

    /** Whether the popup is appcompat's cascading (submenu-in-place) menu popup. */
    public static boolean isCascading(Object popup) {
        return popup instanceof CascadingMenuPopup;
    }
}
