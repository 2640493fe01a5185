package app.core;

/**
 * Tracking events of links opened from the app's web pages (category, action, label).
 */
public final class NavigationEvent {
    public static final ConstantTriple BASE_URL = new ConstantTriple("web", "link_click", "");

    private NavigationEvent() {
    }
}
