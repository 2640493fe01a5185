package app.core;

import de.jaldavik.libsdepot.depots.DepotType;

/**
 * State of the refresh dialog: title, subtitle, status text, the depot's logo and whether the
 * progress is shown. Equal by value.
 */
public final class DepotRequest3 {
    /** The empty state a dialog flow starts with; it is never shown. */
    public static final LazyImpl DEFAULT = FintsCodec.createDefaultCodec(new ResultTask() {
        @Override
        public Object invoke() {
            return new DepotRequest3("", "", null, false, DepotType.DWP, null, false);
        }
    });

    public final String title;
    public final String subtitle;
    public final Integer count;
    public final boolean showLogo;
    public final DepotType type;
    public final String logo;
    public boolean showProgress;

    public DepotRequest3(String title, String subtitle, Integer count, boolean showLogo, DepotType type, String logo, boolean showProgress) {
        Checks.requireNonNullParam(title, "title");
        Checks.requireNonNullParam(subtitle, "subtitle");
        Checks.requireNonNullParam(type, "type");
        this.title = title;
        this.subtitle = subtitle;
        this.count = count;
        this.showLogo = showLogo;
        this.type = type;
        this.logo = logo;
        this.showProgress = showProgress;
    }

    /** Bit 3 of mask takes the default for showLogo (true); showProgress is true. */
    public DepotRequest3(String title, String subtitle, Integer count, boolean showLogo, DepotType type, String logo, int mask) {
        this(title, subtitle, count, (mask & 8) != 0 || showLogo, type, logo, true);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DepotRequest3)) {
            return false;
        }
        DepotRequest3 r = (DepotRequest3) o;
        return title.equals(r.title) && subtitle.equals(r.subtitle) && java.util.Objects.equals(count, r.count)
                && showLogo == r.showLogo && type == r.type && java.util.Objects.equals(logo, r.logo)
                && showProgress == r.showProgress;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(title, subtitle, count, showLogo, type, logo, showProgress);
    }
}
