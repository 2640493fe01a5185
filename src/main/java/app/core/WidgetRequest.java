package app.core;

/**
 * The parameters with which the container builds the result listener of a widget: the widget
 * spec alone.
 */
public final class WidgetRequest extends Lambda implements ResultTask {

    public final WidgetSpec spec;

    public WidgetRequest(WidgetSpec spec) {
        super(0);
        this.spec = spec;
    }

    @Override
    public final Object invoke() {
        return SecurityHelper.createResult(spec);
    }
}
