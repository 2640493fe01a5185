package app.core;

import com.jaldavik.mobile.android.invest.R;

/**
 * The attribute sets of the support module's screen views: each holds the layout that the view
 * inflates for its content or rows.
 */
public final class ContactStyleable {
    public static final int[] contactScreenAttrs = R.styleable.SupportContactScreenView;
    public static final int[] supportConfirmationScreenViewAttrs = R.styleable.SupportConfirmationScreenView;
    public static final int[] SUPPORT_MAIN_SCREEN_VIEW = R.styleable.SupportMainScreenView;
}
