/*
 * Hosts a flicker animation panel: the constructor inflates a layout, resolves four child views,
 * and keeps them in a binding together with a title text view. Later, setFlickerCode builds a new
 * ZoomGLSurfaceView from a code string and sets its frame rate and zoom. It also wires two sliders
 * to listeners and inserts the surface into the layout container. It then hands rendering to a
 * fresh RenderThread after stopping and removing any earlier surface's thread. Repeated calls to
 * setFlickerCode replace the surface each time, so only one render thread is meant to run per
 * view.
 */
package app.core;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.jaldavik.mobile.android.invest.R;

public final class FlickerView extends FrameLayout {
    /**
     * Assigned only in the constructor, and only after all four child lookups succeed, so a
     * constructed view always has a non-null binding.
     */
    public SeekBarViews binding;
    /**
     * Stays null until setFlickerCode installs a surface; getFlickerSurface throws instead of
     * returning null before then.
     */
    public ZoomGLSurfaceView flickerSurface;
    /**
     * Set from the binding's titleView at the end of the constructor through setItemText, which
     * rejects null.
     */
    public TextView itemText;

    /**
     * The layout is inflated with this view as parent so its layout params apply, but with
     * attachToRoot false, so the addView call below is what attaches it.
     */
    public FlickerView(Context context) {
        super(context);
        char[] contextName = new char[7];
        contextName[1] = (char) (0xffffa823 ^ 0xffffa84c);
        contextName[4] = (char) (contextName[1] ^ 0xa);
        contextName[3] = (char) (contextName[1] ^ 0x1b);
        contextName[2] = (char) (contextName[4] ^ 0xb);
        contextName[5] = (char) (contextName[1] ^ 0x17);
        contextName[6] = (char) (contextName[5] ^ 0xc);
        contextName[0] = (char) (contextName[6] ^ 0x17);
        // A null context is rejected before any inflation, with the parameter name built from a
        // char table as the message.
        Checks.requireNonNullParam(context, new String(contextName).intern());
        View view = LayoutInflater.from(context).inflate(R.layout.view_flicker, (ViewGroup) this, false);
        addView(view);
        // id of the view being looked up, reported if it is missing
        int i = R.id.flicker_item_text;
        // The lookups are nested so that i always holds the id of the first view not found; for
        // example, if flicker_seek_speed is absent, i equals that id when control reaches the
        // error path.
        TextView itemText = (TextView) AppUtils.findViewInChildren(view, R.id.flicker_item_text);
        if (itemText != null) {
            i = R.id.flicker_layout;
            LinearLayout flickerLayout = (LinearLayout) AppUtils.findViewInChildren(view, R.id.flicker_layout);
            if (flickerLayout != null) {
                i = R.id.flicker_seek_speed;
                SeekBar seekBarSpeed = (SeekBar) AppUtils.findViewInChildren(view, R.id.flicker_seek_speed);
                if (seekBarSpeed != null) {
                    i = R.id.flicker_seek_zoom;
                    SeekBar seekBarZoom = (SeekBar) AppUtils.findViewInChildren(view, R.id.flicker_seek_zoom);
                    if (seekBarZoom != null) {
                        // the inflated root must be a LinearLayout
                        LinearLayout rootLayout = (LinearLayout) view;
                        // Built only when every lookup returned a view, which is why the binding
                        // is never partly filled.
                        this.binding = new SeekBarViews(itemText, flickerLayout, seekBarSpeed, seekBarZoom);
                        TextView textView = getBinding().titleView;
                        char[] textName = new char[15];
                        textName[7] = (char) (0xffffb8a5 ^ 0xffffb8ec);
                        textName[11] = (char) (textName[7] ^ 0x1d);
                        textName[13] = (char) (textName[7] ^ 0x31);
                        textName[8] = (char) (textName[11] ^ 0x20);
                        textName[0] = (char) (textName[13] ^ 0x1e);
                        textName[5] = (char) (textName[13] ^ 0x1d);
                        textName[14] = (char) (textName[13] ^ 0xc);
                        textName[10] = (char) (textName[11] ^ 0x39);
                        textName[3] = (char) (textName[8] ^ 0x17);
                        textName[9] = (char) (textName[8] ^ 0x11);
                        textName[4] = (char) (textName[10] ^ 6);
                        textName[1] = (char) (textName[11] ^ 0x38);
                        textName[12] = (char) (textName[11] ^ 0x31);
                        textName[2] = (char) (textName[14] ^ 0x1d);
                        textName[6] = (char) (textName[4] ^ 0x19);
                        // The title view is checked for null before it is stored, so a missing
                        // title fails here with its own message rather than later in getItemText.
                        Checks.checkNotNullNamed(textView, new String(textName).intern());
                        setItemText(textView);
                        // Returning here is the only way the constructor completes; every failed
                        // lookup falls through to the throw below.
                        return;
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the saved id into its
        // full resource name, which makes the message identify the missing view.
        String resourceName = view.getResources().getResourceName(i);
        char[] message = new char[31];
        message[23] = (char) (0xffffeaeb ^ 0xffffea82);
        message[12] = (char) (message[23] ^ 0);
        message[22] = (char) (message[12] ^ 0x1e);
        message[1] = (char) (message[12] ^ 0);
        message[26] = (char) (message[12] ^ 0x49);
        message[24] = (char) (message[1] ^ 0x1d);
        message[6] = (char) (message[23] ^ 0xe);
        message[17] = (char) (message[12] ^ 0x1f);
        message[21] = (char) (message[12] ^ 0x49);
        message[11] = (char) (message[26] ^ 0x55);
        message[13] = (char) (message[22] ^ 5);
        message[5] = (char) (message[24] ^ 0x1a);
        message[28] = (char) (message[22] ^ 0x33);
        message[20] = (char) (message[5] ^ 0x19);
        message[16] = (char) (message[17] ^ 0x56);
        message[29] = (char) (message[6] ^ 0x5d);
        message[18] = (char) (message[12] ^ 0);
        message[19] = (char) (message[17] ^ 0x13);
        message[4] = (char) (message[17] ^ 0x1f);
        message[9] = (char) (message[11] ^ 0x10);
        message[3] = (char) (message[26] ^ 0x53);
        message[25] = (char) (message[5] ^ 6);
        message[30] = (char) (message[28] ^ 0x64);
        message[8] = (char) (message[17] ^ 4);
        message[27] = (char) (message[22] ^ 0x3e);
        message[2] = (char) (message[8] ^ 1);
        message[14] = (char) (message[20] ^ 0x12);
        message[10] = (char) (message[21] ^ 0x51);
        message[15] = (char) (message[19] ^ 1);
        message[7] = (char) (message[25] ^ 0x48);
        message[0] = (char) (message[18] ^ 0x24);
        // The message is a char-table prefix followed by the resource name of the first missing
        // view.
        throw new NullPointerException(new String(message).intern().concat(resourceName));
    }

    /**
     * Safe to call after construction, because the constructor either sets binding or throws.
     */
    private final SeekBarViews getBinding() {
        SeekBarViews seekBarViews = this.binding;
        Checks.checkNotNull(seekBarViews);
        return seekBarViews;
    }

    /**
     * Returns the current surface; if none has been set yet, throwWithMessage is expected to
     * throw, and the following throw null raises a NullPointerException if it returns, so null is
     * never returned.
     */
    public final ZoomGLSurfaceView getFlickerSurface() {
        ZoomGLSurfaceView zoomGLSurfaceView = this.flickerSurface;
        if (zoomGLSurfaceView != null) {
            return zoomGLSurfaceView;
        }
        char[] name = new char[14];
        name[8] = (char) (0xffffab5d ^ 0xffffab28);
        name[5] = (char) (name[8] ^ 0x10);
        name[1] = (char) (name[8] ^ 0x19);
        name[7] = (char) (name[5] ^ 0x36);
        name[6] = (char) (name[5] ^ 0x17);
        name[11] = (char) (name[6] ^ 0x13);
        name[13] = (char) (name[7] ^ 0x36);
        name[0] = (char) (name[13] ^ 3);
        name[12] = (char) (name[8] ^ 0x16);
        name[10] = (char) (name[0] ^ 0);
        name[2] = (char) (name[5] ^ 0xc);
        name[4] = (char) (name[7] ^ 0x38);
        name[9] = (char) (name[12] ^ 0x11);
        name[3] = (char) (name[0] ^ 5);
        Checks.throwWithMessage(new String(name).intern());
        throw null;
    }

    /**
     * Same guard as getFlickerSurface: a missing title view ends in an exception, never in a null
     * result.
     */
    public final TextView getItemText() {
        TextView textView = this.itemText;
        if (textView != null) {
            return textView;
        }
        char[] name = new char[8];
        name[0] = (char) (0xffffda89 ^ 0xffffdae0);
        name[6] = (char) (name[0] ^ 0x11);
        name[1] = (char) (name[0] ^ 0x1d);
        name[5] = (char) (name[1] ^ 0x11);
        name[4] = (char) (name[0] ^ 0x3d);
        name[3] = (char) (name[1] ^ 0x19);
        name[2] = (char) (name[4] ^ 0x31);
        name[7] = (char) (name[1] ^ 0);
        Checks.throwWithMessage(new String(name).intern());
        throw null;
    }

    /**
     * Call order matters here: the new surface must be stored before the sliders and container use
     * getFlickerSurface, and the old thread must be stopped before the old surface leaves the
     * container.
     */
    public final void setFlickerCode(String str) {
        char[] codeName = new char[4];
        codeName[1] = (char) (0x170b ^ 0x1764);
        codeName[0] = (char) (codeName[1] ^ 0xc);
        codeName[2] = (char) (codeName[1] ^ 0xb);
        codeName[3] = (char) (codeName[1] ^ 0xa);
        Checks.requireNonNullParam(str, new String(codeName).intern());
        Context context = getContext();
        char[] contextName = new char[15];
        contextName[11] = (char) (0xffffb469 ^ 0xffffb447);
        contextName[5] = (char) (contextName[11] ^ 0x40);
        contextName[3] = (char) (contextName[11] ^ 0x6d);
        contextName[12] = (char) (contextName[11] ^ 0);
        contextName[7] = (char) (contextName[11] ^ 0x4b);
        contextName[1] = (char) (contextName[7] ^ 0);
        contextName[2] = (char) (contextName[1] ^ 0x11);
        contextName[6] = (char) (contextName[2] ^ 0);
        contextName[10] = (char) (contextName[6] ^ 0x5c);
        contextName[14] = (char) (contextName[1] ^ 0x4c);
        contextName[9] = (char) (contextName[5] ^ 0x1a);
        contextName[8] = (char) (contextName[10] ^ 0x50);
        contextName[0] = (char) (contextName[11] ^ 0x49);
        contextName[13] = (char) (contextName[12] ^ 0);
        contextName[4] = (char) (contextName[9] ^ 0x1b);
        Checks.checkNotNullNamed(context, new String(contextName).intern());
        // The old surface is captured before it is replaced, because afterwards it can only be
        // reached through this local.
        ZoomGLSurfaceView previous = this.flickerSurface;
        setFlickerSurface(new ZoomGLSurfaceView(context, str));
        getFlickerSurface().frameRate = 50;
        SeekBar seekBar = getBinding().primarySlider;
        char[] speedName = new char[16];
        speedName[0] = (char) (0xffff8ef5 ^ 0xffff8e93);
        speedName[8] = (char) (speedName[0] ^ 3);
        speedName[1] = (char) (speedName[8] ^ 9);
        speedName[7] = (char) (speedName[8] ^ 0x36);
        speedName[4] = (char) (speedName[7] ^ 0x38);
        speedName[2] = (char) (speedName[0] ^ 0xf);
        speedName[12] = (char) (speedName[7] ^ 0x23);
        speedName[10] = (char) (speedName[7] ^ 0x38);
        speedName[9] = (char) (speedName[1] ^ 9);
        speedName[3] = (char) (speedName[7] ^ 0x30);
        speedName[13] = (char) (speedName[3] ^ 6);
        speedName[11] = (char) (speedName[13] ^ 0x36);
        speedName[14] = (char) (speedName[11] ^ 0x36);
        speedName[5] = (char) (speedName[7] ^ 0x36);
        speedName[15] = (char) (speedName[2] ^ 0xd);
        speedName[6] = (char) (speedName[14] ^ 0x17);
        Checks.checkNotNullNamed(seekBar, new String(speedName).intern());
        // The speed slider starts at 50 and its listener receives this view, so it can reach the
        // current surface through the getters.
        seekBar.setProgress(50);
        seekBar.setOnSeekBarChangeListener(new FlickerSeekListener(this));
        // Zoom starts at 200 percent; the zoom slider's max is getMaxZoom() minus 50, so a maximum
        // zoom of 400 gives a slider range of 0 to 350, and the starting progress 150 is the
        // initial zoom 200 minus that same 50.
        getFlickerSurface().setZoomPercent(200);
        SeekBar seekBar2 = getBinding().secondarySlider;
        char[] zoomName = new char[15];
        zoomName[7] = (char) (0x10c3 ^ 0x1090);
        zoomName[12] = (char) (zoomName[7] ^ 0x3c);
        zoomName[2] = (char) (zoomName[7] ^ 0x3a);
        zoomName[11] = (char) (zoomName[7] ^ 9);
        zoomName[13] = (char) (zoomName[7] ^ 0x3c);
        zoomName[14] = (char) (zoomName[11] ^ 0x37);
        zoomName[9] = (char) (zoomName[13] ^ 0xa);
        zoomName[6] = (char) (zoomName[11] ^ 0x28);
        zoomName[3] = (char) (zoomName[12] ^ 0xc);
        zoomName[1] = (char) (zoomName[7] ^ 0x3f);
        zoomName[5] = (char) (zoomName[9] ^ 0);
        zoomName[0] = (char) (zoomName[7] ^ 0x35);
        zoomName[10] = (char) (zoomName[11] ^ 0x31);
        zoomName[4] = (char) (zoomName[1] ^ 7);
        zoomName[8] = (char) (zoomName[7] ^ 0x36);
        Checks.checkNotNullNamed(seekBar2, new String(zoomName).intern());
        seekBar2.setMax(getFlickerSurface().getMaxZoom() - 50);
        seekBar2.setProgress(150);
        seekBar2.setOnSeekBarChangeListener(new FlickerSeekListener2(this));
        ViewGroup viewGroup = getBinding().container;
        char[] containerName = new char[13];
        containerName[9] = (char) (0x64bd ^ 0x64c4);
        containerName[6] = (char) (containerName[9] ^ 0xb);
        containerName[8] = (char) (containerName[6] ^ 0x13);
        containerName[11] = (char) (containerName[8] ^ 0x14);
        containerName[5] = (char) (containerName[8] ^ 4);
        containerName[1] = (char) (containerName[5] ^ 9);
        containerName[2] = (char) (containerName[5] ^ 0xc);
        containerName[3] = (char) (containerName[11] ^ 0x16);
        containerName[12] = (char) (containerName[5] ^ 0x11);
        containerName[7] = (char) (containerName[9] ^ 0x35);
        containerName[0] = (char) (containerName[8] ^ 7);
        containerName[10] = (char) (containerName[12] ^ 0x1b);
        containerName[4] = (char) (containerName[3] ^ 8);
        Checks.checkNotNullNamed(viewGroup, new String(containerName).intern());
        // Index 0 makes the surface the first child, so the container's other children are drawn
        // over it.
        viewGroup.addView(getFlickerSurface(), 0);
        // stop any running render thread before starting a fresh one
        ZoomGLSurfaceView surface = getFlickerSurface();
        // Only the previous surface can own a running thread; on the first call previous is null
        // and this step is skipped.
        ZoomGLSurfaceView.RenderThread oldThread = previous != null ? previous.renderThread : null;
        if (oldThread != null) {
            // Clearing running and then joining waits for the old loop to finish before its
            // surface is removed. An interrupted join is ignored, and finally
            // clears the field in every case.
            oldThread.running = false;
            try {
                oldThread.join();
            } catch (InterruptedException e) {
            } finally {
                previous.renderThread = null;
            }
        }
        // The new surface is always a fresh object, so when an old surface exists, it is taken out
        // of the container after its thread has ended.
        if (previous != null && previous != surface) {
            viewGroup.removeView(previous);
        }
        // The thread is bound to the new surface and marked running before start, so its loop sees
        // running as true from its first check.
        ZoomGLSurfaceView.RenderThread newThread = new ZoomGLSurfaceView.RenderThread(surface);
        surface.renderThread = newThread;
        newThread.running = true;
        newThread.start();
    }

    /**
     * Rejects null, which keeps the non-null promise of getFlickerSurface once a surface has been
     * set.
     */
    public final void setFlickerSurface(ZoomGLSurfaceView zoomGLSurfaceView) {
        char[] name = new char[7];
        name[6] = (char) (0xffffac7f ^ 0xffffac41);
        name[5] = (char) (name[6] ^ 1);
        name[3] = (char) (name[6] ^ 0x4a);
        name[4] = (char) (name[5] ^ 0x12);
        name[0] = (char) (name[3] ^ 0x48);
        name[1] = (char) (name[0] ^ 0x4f);
        name[2] = (char) (name[1] ^ 0x16);
        Checks.requireNonNullParam(zoomGLSurfaceView, new String(name).intern());
        this.flickerSurface = zoomGLSurfaceView;
    }

    /**
     * Rejects null, so getItemText only throws when no title view was ever stored.
     */
    public final void setItemText(TextView textView) {
        char[] name = new char[7];
        name[0] = (char) (0x4166 ^ 0x415a);
        name[1] = (char) (name[0] ^ 0x4f);
        name[5] = (char) (name[1] ^ 0x4c);
        name[6] = (char) (name[1] ^ 0x4d);
        name[3] = (char) (name[5] ^ 0x4b);
        name[4] = (char) (name[1] ^ 0x5e);
        name[2] = (char) (name[4] ^ 0x48);
        Checks.requireNonNullParam(textView, new String(name).intern());
        this.itemText = textView;
    }
}
