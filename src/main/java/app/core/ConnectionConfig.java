package app.core;

/**
 * A link or button of a campaign banner: its label, target URL, description, and whether it is
 * flagged (opened outside the app) or hidden.
 */
public final class ConnectionConfig {
    /**
     * The empty link, created on first use.
     */
    public static final LazyImpl instance = new LazyImpl(new ResultTask() {
        @Override
        public Object invoke() {
            return new ConnectionConfig("", "", "", false, false);
        }
    });

    public final String label;
    public final String target;
    public final String description;
    public final boolean flagged;
    public final boolean hidden;

    public ConnectionConfig(String label, String target, String description, boolean flagged, boolean hidden) {
        this.label = label;
        this.target = target;
        this.description = description;
        this.flagged = flagged;
        this.hidden = hidden;
    }

    /**
     * A copy of config with another label.
     */
    public static ConnectionConfig withUser(ConnectionConfig config, String label) {
        return new ConnectionConfig(label, config.target, config.description, config.flagged, config.hidden);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ConnectionConfig)) {
            return false;
        }
        ConnectionConfig link = (ConnectionConfig) other;
        return label.equals(link.label) && target.equals(link.target) && description.equals(link.description) && flagged == link.flagged && hidden == link.hidden;
    }

    @Override
    public int hashCode() {
        return (((label.hashCode() * 31 + target.hashCode()) * 31 + description.hashCode()) * 31 + (flagged ? 1 : 0)) * 31 + (hidden ? 1 : 0);
    }

    public static class Holder {
        public static ConnectionConfig getInstance() {
            return (ConnectionConfig) instance.getValue();
        }
    }
}
