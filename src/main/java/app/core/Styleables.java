package app.core;

import com.jaldavik.mobile.android.invest.R;

/**
 * The attribute sets that custom views read from their XML (the indices the views use are the
 * positions in these arrays).
 */
public final class Styleables {
    public static final int[] NBF_SIMPLE_TEXT_INPUT = R.styleable.NbfSimpleTextInput;
    public static final int[] SECTION_TITLE_TEXT_VIEW = R.styleable.NbfSectionTitleTextView;
    public static final int[] RADIAL_VIEW_GROUP = com.google.android.material.R.styleable.RadialViewGroup;
    public static final int[] ThemeEnforcement = com.google.android.material.R.styleable.ThemeEnforcement;
}
