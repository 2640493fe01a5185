/*
 * A GLSurfaceView that draws an image through FlickerRenderer on demand, with its own background
 * thread setting the pace of redraws. setZoomPercent clamps the zoom between 50 and maxZoom and
 * passes it to the renderer as a scale factor. onResume stops any RenderThread it finds before
 * starting a new one, and onPause stops that thread and waits for it. RenderThread reads frameRate
 * on each pass, and higher values shorten the wait between requestRender calls.
 */
package app.core;

import android.content.Context;
import android.opengl.GLSurfaceView;

public final class ZoomGLSurfaceView extends GLSurfaceView {
  public static final int DEFAULT_RENDER_MODE;
  public final FlickerRenderer renderer;
  public int maxZoom;
  public int zoomPercent;
  public int frameRate;
  public RenderThread renderThread;

  static {
    DEFAULT_RENDER_MODE = 0;
  }

  public final int getMaxZoom() {
    return this.maxZoom;
  }

  public ZoomGLSurfaceView(Context context, String imagePath) {
    super(context);
    this.maxZoom = 200;
    this.zoomPercent = 100;
    this.frameRate = 100;
    
    char[] chars = new char[11];
    chars[8] = (char) (0xfffff53b ^ 0xfffff554);
    chars[7] = (char) (44 ^ chars[8]);
    chars[10] = (char) (10 ^ chars[8]);
    chars[6] = (char) (23 ^ chars[10]);
    chars[1] = (char) (47 ^ chars[7]);
    chars[2] = (char) (chars[1] ^ 5);
    chars[9] = (char) (13 ^ chars[2]);
    chars[0] = (char) (3 ^ chars[10]);
    chars[4] = (char) (40 ^ chars[7]);
    chars[5] = (char) (chars[10] ^ 0);
    chars[3] = (char) (7 ^ chars[9]);
    // A null image path is rejected before the renderer is built.
    Checks.requireNonNullParam(imagePath, new String(chars).intern());
    this.renderer = new FlickerRenderer(context, imagePath);
    float f = context.getResources().getDisplayMetrics().density;
    // maxZoom is scaled by display density, so at density 2.0 the default of 200 becomes 400. A
    // later setMaxZoom call replaces this value without scaling.
    this.maxZoom = (int) (this.maxZoom * f);
    setRenderer(this.renderer);
    // Mode 0 is GLSurfaceView.RENDERMODE_WHEN_DIRTY, so a frame is drawn only when requestRender
    // is called, which RenderThread does.
    setRenderMode(0);
    this.renderThread = null;
  }

  public final void setZoomPercent(int value) {
    this.zoomPercent = value;
    // Clamp example with maxZoom 400: 30 becomes 50, 500 becomes 400, and 150 stays as it is,
    // giving a scale of 1.5.
    if (this.zoomPercent < 50) {
      this.zoomPercent = 50;
    } else if (this.zoomPercent > this.maxZoom) {
      this.zoomPercent = this.maxZoom;
    }

    float scale = this.zoomPercent / 100.0F;
    FlickerRenderer renderer = this.renderer;
    // Only scaleX is assigned, and updateOffsets is then called so the renderer can respond to the
    // new scale.
    renderer.scaleX = scale;
    renderer.updateOffsets();
  }

  public final void setMaxZoom(int value) {
    this.maxZoom = value;
  }

  @Override
  public final void onPause() {
    // Clearing running ends the thread's loop, and join waits for it to exit before GL rendering
    // pauses. The finally block drops the reference even if the wait is interrupted.
    if (this.renderThread != null) {
      this.renderThread.running = false;
      try {
        this.renderThread.join();
      } catch (InterruptedException ignored) {
      } finally {
        this.renderThread = null;
      }
    }
    
    super.onPause();
  }

  @Override
  public final void onResume() {
    super.onResume();

    // A thread left over from an earlier resume is stopped and joined first, so two threads never
    // request renders together.
    RenderThread oldThread = this.renderThread;
    if (oldThread != null) {
      oldThread.running = false;
      try {
        oldThread.join();
      } catch (InterruptedException ignored) {
      } finally {
        this.renderThread = null;
      }
    }

    RenderThread newThread = new RenderThread(this);
    this.renderThread = newThread;
    this.renderThread.running = true;
    this.renderThread.start();
    
    // This reapplies the stored zoom, so the renderer gets the clamped scale again after a resume.
    setZoomPercent(this.zoomPercent);
    ZoomGLSurfaceView instance = this;
    
    int currentRate = instance.frameRate;
    this.frameRate = currentRate;
    // frameRate is kept within 0 to 100, the range that fits the render thread's 100 ms cycle.
    if (currentRate < 0) {
      instance.frameRate = 0;
    } else if (currentRate > 100) {
      instance.frameRate = 100;
    }
  }

  public static final class RenderThread extends Thread {
    /**
     * The field is volatile so that a stop flag written by the view's thread is seen by this loop.
     */
    public volatile boolean running = true;
    /**
     * It starts at 0, so the first pass always renders at once.
     */
    public long lastRenderTime;
    public final ZoomGLSurfaceView view;

    public RenderThread(ZoomGLSurfaceView view) {
      super();
      
      char[] chars = new char[14];
      chars[4] = (char) (0xffffd78e ^ 0xffffd7e5);
      chars[10] = (char) (chars[4] ^ 13);
      chars[5] = (char) (chars[10] ^ 3);
      chars[7] = (char) (chars[10] ^ 53);
      chars[6] = (char) (chars[4] ^ 25);
      chars[12] = (char) (chars[10] ^ 5);
      chars[1] = (char) (chars[7] ^ 63);
      chars[3] = (char) (chars[1] ^ 15);
      chars[2] = (char) (chars[10] ^ 15);
      chars[0] = (char) (chars[7] ^ 53);
      chars[9] = (char) (chars[3] ^ 17);
      chars[8] = (char) (chars[9] ^ 7);
      chars[13] = (char) (chars[6] ^ 23);
      chars[11] = (char) (19 ^ chars[6]);
      Checks.requireNonNullParam(view, new String(chars).intern());
      this.view = view;
    }

    @Override
    public final void run() {
      while (this.running) {
        long currentTime = System.currentTimeMillis();
        long elapsedTime = currentTime - this.lastRenderTime;
        int frameRate = this.view.frameRate;
        // The gap between renders is 100 - frameRate ms. At frameRate 100 every pass renders. At
        // frameRate 60 the gap is 40 ms, so if 35 ms have passed the thread sleeps the remaining 5
        // ms and checks again.
        if (elapsedTime >= 100 - frameRate) {
          this.view.requestRender();
          this.lastRenderTime = currentTime;
        } else {
          try {
            // An interrupt only cuts the sleep short, and the loop then checks running again.
            Thread.sleep((long) 100 - frameRate - elapsedTime);
          } catch (InterruptedException ignored) {
          }
        }
      }
    }
  }
}
