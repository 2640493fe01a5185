package app.core;

import com.jaldavik.mobile.android.invest.R;

/**
 * The attribute sets that the banner, card notification, search input and margin button views read
 * from their XML (the indices the views use are the positions in these arrays).
 */
public final class ResourceIds2 {
    public static final int[] ATTR_GROUP_F = R.styleable.NbfNotificationBanner;
    public static final int[] ATTR_GROUP_C = R.styleable.NbfCardNotification;
    public static final int[] SEARCH_INPUT_LAYOUT_ATTRS = R.styleable.NbfSearchInputLayout;
    public static final int[] ATTR_GROUP_B = R.styleable.NbfButtonMargins;
}
