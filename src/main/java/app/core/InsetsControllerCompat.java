/*
 * Applies system bar appearance and visibility to a window, picking the mechanism once based on
 * platform level. The constructor picks Api30Impl on Android R and later; it drives the window's
 * WindowInsetsController and mirrors light-bar state into the decor view's legacy flags. Otherwise
 * it picks Api23Impl, which edits decor view system UI visibility bits and window layout flags
 * directly. Callers keep the chosen strategy in impl and call its methods on it. The legacy chain
 * stacks ImplBase (flag helpers, show, hide), Api20Impl (light status bar) and Api23Impl (light
 * navigation bar).
 */
package app.core;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

public final class InsetsControllerCompat {
    /**
     * Fixed at construction; every bar operation goes through this one strategy object.
     */
    public final Impl impl;

    public InsetsControllerCompat(Window window, View view) {
        // Build.VERSION_CODES.R is API 30, the first level where Window.getInsetsController
        // exists; below that the legacy path also keeps the view.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            impl = new Api30Impl(window);
        } else {
            impl = new Api23Impl(window, view);
        }
    }

    /**
     * Base strategy type; the concrete classes override the operations they support.
     */
    public static class Impl {
        public void setAppearanceLightStatusBars(boolean flag) {
            throw null;
        }

        public void setAppearanceLightNavigationBars(boolean flag) {
            throw null;
        }

        public void show() {
            throw null;
        }

        public void hide() {
            throw null;
        }
    }



    /**
     * Legacy strategy working on the decor view's system UI visibility bits and the window's
     * layout flags; every helper dereferences window, so it must be non-null before any method
     * runs.
     */
    public static class ImplBase extends Impl {
        public final Window window;
        public final View view;

        public ImplBase(Window window, View view) {
            this.window = window;
            this.view = view;
        }

        /**
         * ORs flags into the decor view's current visibility so other bits are kept; e.g. current
         * 0x2000 with flags 4 gives 0x2004.
         */
        public final void setSystemUiFlag(int flags) {
            Window window = this.window;
            View decorView = window.getDecorView();
            decorView.setSystemUiVisibility(flags | decorView.getSystemUiVisibility());
        }

        /**
         * Removes only the given bits by ANDing with their complement; e.g. current 0x2004 with
         * flags 4 gives 0x2000.
         */
        public final void clearSystemUiFlag(int flags) {
            Window window = this.window;
            View decorView = window.getDecorView();
            decorView.setSystemUiVisibility(~flags & decorView.getSystemUiVisibility());
        }

        @Override
        public final void show() {
            byte b = 1;

            // Walks the single-bit values 1, 2, 4 up to 256 and acts on those set in the mask b;
            // with b equal to 1, only i == 1 passes the test.
            for (int i = b; i <= 256; i <<= 1) {
                if ((i & b) != 0) {
                    Window window = this.window;
                    switch (i) {
                        case 1:
                            // Clears fullscreen at both the decor view level and the window layout
                            // level so neither flag is left set.
                            clearSystemUiFlag(View.SYSTEM_UI_FLAG_FULLSCREEN);
                            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                            break;
                        case 2:
                            clearSystemUiFlag(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                            break;
                        case 8:
                            View view;
                            if ((view = this.view).isInEditMode() || view.onCheckIsTextEditor()) {
                                view.requestFocus();
                            } else {
                                view = window.getCurrentFocus();
                            }
                            if (view == null) {
                                view = window.findViewById(android.R.id.content);
                            }
                            if (view == null || !view.hasWindowFocus()) break;
                            view.post(new UiTask(view, 1));
                            break;
                    }
                }
            }
        }

        @Override
        public final void hide() {
            int n = 1;

            // Same single-bit walk as show; with n at 1, the first pass takes the else branch
            // below and picks flag 4, SYSTEM_UI_FLAG_FULLSCREEN.
            for (int i = n; i <= 256; i <<= 1) {
                if ((i & n) != 0) {
                    int flag;
                    if (i != n) {
                        flag = 2;
                        if (i != 2) {
                            if (i != 8) continue;
                            Window window = this.window;
                            Context context = window.getContext();
                            char[] cArray = new char[12];
                            cArray[2] = (char)(0x58a2 ^ 0x58d2);
                            cArray[9] = (char)(cArray[2] ^ 0x18);
                            cArray[7] = (char)(cArray[2] ^ 0x15);
                            cArray[6] = (char)(cArray[2] ^ 0x1D);
                            cArray[10] = (char)(cArray[6] ^ 2);
                            cArray[11] = (char)(cArray[9] ^ 0xC);
                            cArray[5] = (char)(cArray[2] ^ 0x2F);
                            cArray[3] = (char)(cArray[5] ^ 0x2A);
                            cArray[4] = (char)(cArray[9] ^ 0x1C);
                            cArray[1] = (char)(cArray[9] ^ 6);
                            cArray[0] = (char)(cArray[2] ^ 0x19);
                            cArray[8] = (char)(cArray[5] ^ 0x2B);
                            ((InputMethodManager)context.getSystemService(String.valueOf(new String(cArray).intern()))).hideSoftInputFromWindow(window.getDecorView().getWindowToken(), 0);
                            continue;
                        }
                    } else {
                        flag = 4;
                    }
                    // Hides by ORing the chosen bit into the decor visibility, leaving all other
                    // bits as they were.
                    setSystemUiFlag(flag);
                }
            }
        }
    }

    /**
     * Adds light status bar support on top of the legacy flag helpers.
     */
    public static class Api20Impl extends ImplBase {
        protected Api20Impl() {
            super(null, null);
        }

        Api20Impl(Window window, View view) {
            super(window, view);
        }

        @Override
        public final void setAppearanceLightStatusBars(boolean bl) {
            // A light status bar only takes effect when the window draws its own bar backgrounds.
            // So FLAG_TRANSLUCENT_STATUS is cleared and FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
            // is added before setting SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.
            if (bl) {
                Window window = this.window;
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                setSystemUiFlag(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            } else {
                // Turning light off only clears the view flag; the window flags set when turning
                // it on stay in place.
                clearSystemUiFlag(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
        }
    }

    /**
     * Adds light navigation bar support; this is the class the compat constructor picks below API
     * 30.
     */
    public static final class Api23Impl extends Api20Impl {
        Api23Impl(Window window, View view) {
            super(window, view);
        }

        @Override
        public final void setAppearanceLightNavigationBars(boolean light) {
            if (light) {
                final Window window = this.window;
                // Same rule as the status bar: FLAG_TRANSLUCENT_NAVIGATION must be cleared and bar
                // backgrounds drawn for the light flag to show.
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                setSystemUiFlag(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
            } else {
                // As with the status bar, only the view flag is cleared and the window flags are
                // left as set.
                clearSystemUiFlag(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
            }
        }
    }

    /**
     * Strategy for API 30 and later that drives the window's WindowInsetsController and also
     * updates the decor view's legacy light-bar flags, so getSystemUiVisibility reports matching
     * state.
     */
    public static final class Api30Impl extends Impl {
        public final WindowInsetsController insetsController;
        public final Window window;

        public Api30Impl(Window window) {
            new SimpleMap<>();
            // Taken once from the window; all later calls go to this same controller.
            this.insetsController = window.getInsetsController();
            this.window = window;
        }

        @Override
        public final void setAppearanceLightStatusBars(boolean isLight) {
            final WindowInsetsController windowInsetsController = this.insetsController;
            Window window = this.window;
            if (isLight) {
                // The decor flag update is skipped when no window is held; the controller call
                // below still runs.
                if (window!=null) {
                    final View decorView = window.getDecorView();
                    // Keeps the legacy decor flag in step with the controller's appearance.
                    decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR|decorView.getSystemUiVisibility());
                }
                SystemBarsHelper.applyLightStatusBar(windowInsetsController);
                return;
            }else{
                if (window!=null) {
                    final View view = window.getDecorView();
                    // Clears only the light status bar bit, keeping the rest of the visibility
                    // flags.
                    view.setSystemUiVisibility(~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR&view.getSystemUiVisibility());
                }
                InsetsHelper.clearLightStatusBars(windowInsetsController   );
                return;
            }
        }



        @Override
        public final void setAppearanceLightNavigationBars(boolean isLight) {
            final WindowInsetsController windowInsetsController = this.insetsController;
            Window window = this.window;
            if (isLight) {
                if (window!=null) {
                    final View decorView = window.getDecorView();
                    // Keeps the legacy decor flag in step with the controller's appearance.
                    decorView.setSystemUiVisibility(decorView.getSystemUiVisibility()|View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
                }
                StatusBarStyler.setLightStatusBars(windowInsetsController  );
            }else{
                if  (window!=null) {
                    final View decorV = window.getDecorView();
                    // Clears only the light navigation bar bit, keeping the rest of the visibility
                    // flags.
                    decorV.setSystemUiVisibility(~View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR&decorV.getSystemUiVisibility());
                }


                StatusBarController.clearLightStatusBars(windowInsetsController );
            }
        }

        @Override
        public final void show() {
            final Window window = this.window;
            final WindowInsetsController windowInsetsController = this.insetsController;

            // On this path visibility goes only through the insets controller, not through decor
            // flags.
            SystemBarsHelper2.showBars(windowInsetsController);


        }

        @Override
        public final void hide() {
            // Like show, hiding uses only the insets controller and leaves the decor visibility
            // flags untouched.
            InsetsHelper2.hideSystemBars(insetsController);
        }

    }


}
