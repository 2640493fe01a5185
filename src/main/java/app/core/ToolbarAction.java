package app.core;

import com.jaldavik.mobile.android.invest.R;

/**
 * One item of the navigation toolbar's menu: how it shows, its title, its icon (a drawable
 * resource, or none) and the action a click runs.
 */
public final class ToolbarAction {
    public final int showAsAction;
    public final String title;
    public final Integer icon;
    public final ResultTask action;

    public ToolbarAction(int showAsAction, String title, Integer icon, ResultTask action) {
        this.showAsAction = showAsAction;
        this.title = title;
        this.icon = icon;
        this.action = action;
    }

    /** The close item: always shown, the close icon, no title. */
    public static ToolbarAction close(ResultTask action) {
        return new ToolbarAction(2, "", R.drawable.nbf_navigation_close, action);
    }

    /** Makes the close item. */
    public static final class Factory {
        public static ToolbarAction create(ResultTask action) {
            return close(action);
        }
    }

    /** Makes the close item. */
    public static final class ToolbarActionFactory {
        public static ToolbarAction create(ResultTask action) {
            return close(action);
        }
    }
}
