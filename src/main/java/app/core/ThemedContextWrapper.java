/*
 * Wraps a base context so that it carries its own theme, an optional one-time configuration
 * override and a layout inflater bound to itself. Resources are built lazily on the first
 * getResources call and then cached. Because of that, the override can be set only once and only
 * before that first call. getTheme builds the theme on demand from the base context's theme plus
 * themeResId, and setTheme reapplies a new id. getSystemService serves one service name from a
 * cached cloned inflater and forwards every other name to the base context.
 */
package app.core;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.view.LayoutInflater;

import com.jaldavik.mobile.android.invest.R;

public final class ThemedContextWrapper extends ContextWrapper {
    /**
     * Shared by all instances and created lazily in getResources as a Configuration with fontScale
     * set to 0. It is the baseline that an override is compared against.
     */
    public static Configuration sDefaultConfiguration;
    /**
     * Null until initTheme first runs. After that the same theme object is reused and later styles
     * are applied on top of it.
     */
    public Resources.Theme theme;
    /**
     * Zero means no theme has been chosen yet; getTheme replaces zero with the light AppCompat
     * style.
     */
    public int themeResId;
    /**
     * Copy of the configuration given to applyOverrideConfiguration, or null if that was never
     * called.
     */
    public Configuration overrideConfiguration;
    public LayoutInflater layoutInflater;
    /**
     * Cached resources. Once this is non-null, applyOverrideConfiguration always throws.
     */
    public Resources wrappedResources;

    public ThemedContextWrapper(Context base, int themeresid) {
        super(base);
        this.themeResId = themeresid;
    }

    /**
     * Passes a null base, so attachBaseContext must run before any method that reads the base
     * context.
     */
    public ThemedContextWrapper() {
        super(null);
    }

    public static final class ConfigurationContextFactory {
        /**
         * Creates a context for the override configuration; getResources takes its resources from
         * that context.
         */
        public static Context createConfigContext(ThemedContextWrapper wrapper, Configuration bConfig) {
            return wrapper.createConfigurationContext(bConfig);
        }

    }

    /**
     * Accepts exactly one override, and only before resources are cached. For example,
     * applyOverrideConfiguration(c1) stores c1; a later getResources caches resources; then
     * applyOverrideConfiguration(c2) throws.
     */
    public final void applyOverrideConfiguration(Configuration configuration) {
        // The override can only be set once, before the resources are loaded
        if (this.wrappedResources == null) {
            if (this.overrideConfiguration == null) {
                // Stores a copy, so later changes to the caller's Configuration do not reach this
                // wrapper.
                this.overrideConfiguration = new Configuration(configuration);
                return;
            }
            // A second call while resources are still unloaded ends in an IllegalStateException
            // with the message built here.
            char[] chars = new char[43];
            chars[17] = (char) (0xfffff9ce ^ 0xfffff9af);
            chars[15] = (char) (chars[17] ^ 0x14);
            chars[11] = (char) (chars[17] ^ 0xf);
            chars[31] = (char) (chars[17] ^ 0);
            chars[39] = (char) (chars[17] ^ 0x41);
            chars[21] = (char) (chars[11] ^ 0);
            chars[14] = (char) (chars[17] ^ 6);
            chars[2] = (char) (chars[15] ^ 0x10);
            chars[38] = (char) (chars[39] ^ 0x4e);
            chars[28] = (char) (chars[14] ^ 0xb);
            chars[22] = (char) (chars[15] ^ 0x55);
            chars[26] = (char) (chars[39] ^ 0);
            chars[19] = (char) (chars[28] ^ 5);
            chars[4] = (char) (chars[28] ^ 0x1e);
            chars[16] = (char) (chars[38] ^ 0x1c);
            chars[30] = (char) (chars[2] ^ 0);
            chars[18] = (char) (chars[15] ^ 1);
            chars[9] = (char) (chars[18] ^ 0x17);
            chars[32] = (char) (chars[19] ^ 0xd);
            chars[24] = (char) (chars[19] ^ 8);
            chars[23] = (char) (chars[30] ^ 0xd);
            chars[35] = (char) (chars[11] ^ 0xc);
            chars[3] = (char) (chars[38] ^ 0x1c);
            chars[41] = (char) (chars[15] ^ 0x10);
            chars[42] = (char) (chars[16] ^ 6);
            chars[10] = (char) (chars[31] ^ 0xe);
            chars[0] = (char) (chars[38] ^ 0x21);
            chars[25] = (char) (chars[22] ^ 0x53);
            chars[1] = (char) (chars[10] ^ 0x19);
            chars[7] = (char) (chars[25] ^ 0x16);
            chars[29] = (char) (chars[24] ^ 0x13);
            chars[20] = (char) (chars[0] ^ 0x20);
            chars[6] = (char) (chars[18] ^ 0x10);
            chars[5] = (char) (chars[26] ^ 0x49);
            chars[40] = (char) (chars[17] ^ 0x12);
            chars[34] = (char) (chars[24] ^ 0x41);
            chars[27] = (char) (chars[16] ^ 0x13);
            chars[37] = (char) (chars[16] ^ 0x17);
            chars[12] = (char) (chars[10] ^ 9);
            chars[13] = (char) (chars[7] ^ 0xc);
            chars[8] = (char) (chars[25] ^ 0x53);
            chars[33] = (char) (chars[37] ^ 0x1c);
            chars[36] = (char) (chars[31] ^ 4);
            String message = new String(chars).intern();
            throw new IllegalStateException(message);
        }
        // Reached when resources are already cached and the override can no longer take effect, so
        // this also throws.
        char[] chars = new char[53];
        chars[42] = (char) (0xffffb818 ^ 0xffffb87a);
        chars[32] = (char) (chars[42] ^ 0x11);
        chars[30] = (char) (chars[32] ^ 0x1b);
        chars[27] = (char) (chars[30] ^ 0x40);
        chars[18] = (char) (chars[30] ^ 0xf);
        chars[24] = (char) (chars[30] ^ 0xd);
        chars[33] = (char) (chars[32] ^ 0x53);
        chars[35] = (char) (chars[33] ^ 0x4c);
        chars[12] = (char) (chars[24] ^ 0x4d);
        chars[41] = (char) (chars[33] ^ 0);
        chars[37] = (char) (chars[27] ^ 0x4d);
        chars[28] = (char) (chars[24] ^ 0x4c);
        chars[26] = (char) (chars[18] ^ 0x14);
        chars[20] = (char) (chars[41] ^ 0x54);
        chars[48] = (char) (chars[20] ^ 0x15);
        chars[31] = (char) (chars[33] ^ 0x41);
        chars[10] = (char) (chars[26] ^ 0x16);
        chars[5] = (char) (chars[42] ^ 0x11);
        chars[43] = (char) (chars[48] ^ 4);
        chars[17] = (char) (chars[12] ^ 8);
        chars[38] = (char) (chars[10] ^ 4);
        chars[23] = (char) (chars[48] ^ 0x12);
        chars[34] = (char) (chars[10] ^ 4);
        chars[8] = (char) (chars[48] ^ 0x13);
        chars[14] = (char) (chars[31] ^ 0x41);
        chars[0] = (char) (chars[48] ^ 6);
        chars[45] = (char) (chars[28] ^ 0x47);
        chars[44] = (char) (chars[10] ^ 0);
        chars[46] = (char) (chars[34] ^ 0x41);
        chars[13] = (char) (chars[37] ^ 0x4c);
        chars[52] = (char) (chars[35] ^ 8);
        chars[19] = (char) (chars[18] ^ 2);
        chars[51] = (char) (chars[8] ^ 0x17);
        chars[21] = (char) (chars[45] ^ 0x2f);
        chars[39] = (char) (chars[52] ^ 0);
        chars[25] = (char) (chars[8] ^ 6);
        chars[2] = (char) (chars[21] ^ 0x35);
        chars[49] = (char) (chars[20] ^ 0x18);
        chars[47] = (char) (chars[2] ^ 0x17);
        chars[40] = (char) (chars[10] ^ 0x1c);
        chars[7] = (char) (chars[42] ^ 0x17);
        chars[36] = (char) (chars[33] ^ 0x52);
        chars[11] = (char) (chars[8] ^ 1);
        chars[4] = (char) (chars[34] ^ 4);
        chars[22] = (char) (chars[33] ^ 0x53);
        chars[15] = (char) (chars[45] ^ 1);
        chars[1] = (char) (chars[44] ^ 0);
        chars[9] = (char) (chars[30] ^ 0xb);
        chars[16] = (char) (chars[46] ^ 0x52);
        chars[3] = (char) (chars[48] ^ 0x33);
        chars[29] = (char) (chars[30] ^ 0x48);
        chars[50] = (char) (chars[42] ^ 0xe);
        chars[6] = (char) (chars[36] ^ 0x1d);
        String message = new String(chars).intern();
        throw new IllegalStateException(message);
    }

    @Override
    public final void attachBaseContext(Context context) {
        // ContextWrapper accepts a base only while none is set, which suits the no-argument
        // constructor.
        super.attachBaseContext(context);
    }

    /**
     * The base theme is copied only when the theme is first created. Later calls apply themeResId
     * with force=true onto the existing theme, layering styles rather than rebuilding. It must not
     * run with a null base context.
     */
    public final void initTheme() {
        // Create the theme on first use, based on the base context's theme
        if (this.theme == null) {
            // Going through getResources means the theme follows any override configuration. It
            // also caches resources, which locks out further overrides.
            this.theme = this.getResources().newTheme();
            Resources.Theme t = this.getBaseContext().getTheme();
            if (t != null) {
                // The base context may have no theme
                this.theme.setTo(t);
            }
        }
        this.theme.applyStyle(this.themeResId, true);
    }

    @Override
    public final AssetManager getAssets() {
        // Assets come from this wrapper's resources, so they follow the override configuration.
        return this.getResources().getAssets();
    }

    @Override
    public final Resources getResources() {
        if (this.wrappedResources == null) {
            Resources res = null;
            if (this.overrideConfiguration != null) {
                Configuration defaultConfiguration = sDefaultConfiguration;
                // The baseline is created once and kept in the static field for all later
                // instances.
                if (defaultConfiguration == null) {
                    Configuration mConfig = new Configuration();
                    mConfig.fontScale = 0.0f;
                    sDefaultConfiguration = mConfig;
                }
                // An override whose fields all equal the baseline gets no separate configuration
                // context; the base resources are used instead.
                if (!this.overrideConfiguration.equals(sDefaultConfiguration)) {
                    res = ConfigurationContextFactory
                            .createConfigContext(this, this.overrideConfiguration).getResources();
                } else {
                    res = super.getResources();
                }
            } else {
                res = super.getResources();
            }

            // Cached, so the override comparison and context creation happen only on the first
            // call.
            this.wrappedResources = res;
        }

        return this.wrappedResources;

    }

    @Override
    public final Object getSystemService(String name) {
        // The string assembled here names the one service answered locally; any other name goes to
        // the base context.
        char[] chars = new char[15];
        chars[13] = (char) (0xffffaf42 ^ 0xffffaf27);
        chars[0] = (char) (chars[13] ^ 0x9);
        chars[10] = (char) (chars[13] ^ 0x9);
        chars[11] = (char) (chars[0] ^ 0xd);
        chars[9] = (char) (chars[13] ^ 0x3);
        chars[4] = (char) (chars[0] ^ 0x19);
        chars[8] = (char) (chars[9] ^ 0x8);
        chars[12] = (char) (chars[0] ^ 0x18);
        chars[2] = (char) (chars[4] ^ 0xc);
        chars[7] = (char) (chars[12] ^ 0x1d);
        chars[6] = (char) (chars[9] ^ 0x39);
        chars[3] = (char) (chars[4] ^ 0x1a);
        chars[14] = (char) (chars[7] ^ 0x1b);
        chars[5] = (char) (chars[14] ^ 0x6);
        chars[1] = (char) (chars[8] ^ 0xf);
        // The inflater is cloned into this wrapper so inflated views resolve attributes against
        // this context's theme. It is created on the first matching call and reused after that.
        return (String.valueOf(chars).intern().equals(name)
                ? this.layoutInflater == null
                ? (this.layoutInflater = LayoutInflater.from(this.getBaseContext()).cloneInContext(this))
                : this.layoutInflater
                : this.getBaseContext().getSystemService(name));
    }

    @Override
    public final Resources.Theme getTheme() {
        Resources.Theme supTheme = this.theme;
        if (supTheme != null) {
            return supTheme;
        }
        int resId = this.themeResId;
        // Zero falls back to the light AppCompat style. That id is stored back, so a later
        // setTheme with the same id does nothing.
        if (resId == 0) {
            resId = R.style.Theme_AppCompat_Light;
        }

        this.themeResId = resId;
        this.initTheme();
        return this.theme;
    }

    @Override
    public final void setTheme(int mResid) {
        // An unchanged id skips the work. For example, setTheme(A) twice applies style A once. A
        // different id is applied on top of the current theme, creating the theme first if needed.
        if (this.themeResId != mResid) {
            this.themeResId = mResid;
            this.initTheme();
        }
    }
}
