/*
 * Draws, with OpenGL ES 1.x fixed-function calls, a textured background image and a row of five
 * rectangles over it that switch between white and black from frame to frame, stepping through a
 * hex string given to the constructor. The constructor turns the string into a table of 4-bit
 * values and builds quad geometry shared by all draws. onSurfaceCreated sets GL state and uploads
 * the texture, and onSurfaceChanged sets a pixel-unit projection and the background placement.
 * onDrawFrame reads the table and changes only patternIndex and halfStep.
 */
package app.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.opengl.GLSurfaceView;
import android.opengl.GLU;
import android.opengl.GLUtils;

import com.jaldavik.mobile.android.invest.R;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public final class FlickerRenderer implements GLSurfaceView.Renderer {
    /**
     * Flips on every frame and supplies the lowest of the five displayed bits, so each table value
     * is shown with this bit 1 and then 0.
     */
    public boolean halfStep;
    public int surfaceWidth;
    public int surfaceHeight;
    public float offsetX;
    public float offsetY;
    public final Context context;
    public final int[] textureIds;
    public final int backgroundWidth;
    public final int backgroundHeight;
    public final int cellWidth;
    public final int cellHeight;
    public float scaleY;
    public float scaleX;
    public final FloatBuffer vertexBuffer;
    public final FloatBuffer texCoordBuffer;
    /**
     * Three fixed values, then one 4-bit value per parsed hex character. Positions that parsing
     * never reaches stay 0.
     */
    public final int[] bitPattern;
    public int patternIndex;
    public final float clearBlue;
    public final float clearGreen;
    public final float clearRed;
    public final float clearAlpha;

    public FlickerRenderer(Context context, String str) {
        this.context = context;
        this.textureIds = new int[1];
        this.backgroundWidth = 449;
        this.backgroundHeight = 259;
        this.cellWidth = 73;
        this.cellHeight = 179;
        this.scaleY = 1.0f;
        this.scaleX = 1.0f;
        // 96 bytes hold 24 floats: two unit quads, each a triangle strip of four xyz vertices.
        // Vertices 0-3 at z 0 are used for the cells, and vertices 4-7 at z 1 for the background.
        ByteBuffer allocateDirect = ByteBuffer.allocateDirect(96);
        allocateDirect.order(ByteOrder.nativeOrder());
        FloatBuffer asFloatBuffer = allocateDirect.asFloatBuffer();
        this.vertexBuffer = asFloatBuffer;
        this.vertexBuffer.put(new float[]{0.0f, 1.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f, 1.0f, 0.0f, 1.0f, 0.0f, 0.0f, 0.0f, 1.0f, 1.0f, 0.0f, 0.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 0.0f, 1.0f});
        // put leaves the position at the end; rewinding makes GL read from the first float.
        this.vertexBuffer.position(0);
        // 64 bytes hold 16 floats, one st pair per vertex. Vertex (0,1) gets t 0, so the bitmap's
        // top row lands at the top of the quad under the y-up projection.
        ByteBuffer allocateDirect2 = ByteBuffer.allocateDirect(64);
        allocateDirect2.order(ByteOrder.nativeOrder());
        FloatBuffer asFloatBuffer2 = allocateDirect2.asFloatBuffer();
        this.texCoordBuffer = asFloatBuffer2;
        this.texCoordBuffer.put(new float[]{0.0f, 0.0f, 0.0f, 1.0f, 1.0f, 0.0f, 1.0f, 1.0f, 0.0f, 0.0f, 0.0f, 1.0f, 1.0f, 0.0f, 1.0f, 1.0f});
        this.texCoordBuffer.position(0);
        this.bitPattern = new int[str.length() + 3];
        int i = 0;
        // Hex digits are stored pairwise swapped, after a three-value sync prefix
        try {
            while (true) {
                int[] pattern = this.bitPattern;
                // Stops once fewer than two characters remain, so an odd final character is
                // skipped; e.g. "A5" gives pattern[3]=5 and pattern[4]=10.
                if (i + 1 >= pattern.length - 3) {
                    break;
                }
                int i2 = i + 1;
                int i3 = i + 2;
                String substring = str.substring(i2, i3);
                pattern[i + 3] = Integer.parseInt(substring, 16);
                String substring2 = str.substring(i, i2);
                this.bitPattern[i2 + 3] = Integer.parseInt(substring2, 16);
                i = i3;
            }
        } catch (NumberFormatException e) {
        }
        int[] pattern = this.bitPattern;
        // Written after the loop, which only fills index 3 and up, so parsed data never overwrites
        // these.
        pattern[0] = 0;
        pattern[1] = 15;
        pattern[2] = 15;
        this.patternIndex = 0;
        Object lock = androidx.core.content.ContextCompat.class;
        int color = androidx.core.content.ContextCompat.getColor(this.context, R.color.black);
        // Unpacks the ARGB color int into 0..1 floats; e.g. 0xFF000000 gives alpha 1 and red,
        // green and blue 0.
        this.clearBlue = (color & 255) / 255.0f;
        this.clearGreen = ((color >> 8) & 255) / 255.0f;
        this.clearRed = ((color >> 16) & 255) / 255.0f;
        this.clearAlpha = ((color >> 24) & 255) / 255.0f;
    }

    public final void updateOffsets() {
        // Centres the scaled background horizontally and puts its top at the surface top; e.g.
        // width 1080 with scaleX 1 gives 540 - 224.5 = 315.5. With scaleY set to height/259 by
        // onSurfaceChanged, offsetY works out to 0.
        this.offsetX = (this.surfaceWidth / 2.0f) - ((this.backgroundWidth / 2.0f) * this.scaleX);
        this.offsetY = this.surfaceHeight - (this.backgroundHeight * this.scaleY);
    }

    @Override // android.opengl.GLSurfaceView.Renderer
    public final void onDrawFrame(GL10 gl10) {
        float blue = this.clearBlue;
        float alpha = this.clearAlpha;
        gl10.glClearColor(this.clearRed, this.clearGreen, blue, alpha);
        // 16640 is GL_COLOR_BUFFER_BIT | GL_DEPTH_BUFFER_BIT.
        gl10.glClear(16640);
        gl10.glPushMatrix();
        gl10.glTranslatef(this.offsetX, this.offsetY, 0.0f);
        // A z scale of 0 flattens every quad to depth 0, so under GL_LEQUAL each later draw still
        // passes the depth test and the cells paint over the background.
        gl10.glScalef(this.scaleX, this.scaleY, 0.0f);
        gl10.glFrontFace(2304);
        gl10.glVertexPointer(3, 5126, 0, this.vertexBuffer);
        gl10.glTexCoordPointer(2, 5126, 0, this.texCoordBuffer);
        gl10.glBindTexture(GL10.GL_TEXTURE_2D, this.textureIds[0]);
        gl10.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
        gl10.glPushMatrix();
        gl10.glScalef(this.backgroundWidth, this.backgroundHeight, 0.0f);
        // Triangle strip over vertices 4-7: the textured background quad, scaled to 449x259.
        gl10.glDrawArrays(5, 4, 4);
        gl10.glPopMatrix();
        gl10.glBindTexture(GL10.GL_TEXTURE_2D, 0);
        // The first cell starts 73*0.125+40 = 49.125 units right of and 40 up from the background
        // origin.
        gl10.glTranslatef(this.cellWidth * 0.125f + 40.0f, 40.0f, 0.0f);
        for (int i = 0; i < 5; i++) {
            gl10.glPushMatrix();
            // Each cell is 54.75 wide and 179 high; the 73-unit advance below leaves an 18.25 gap.
            gl10.glScalef(this.cellWidth * 0.75f, this.cellHeight, 0.0f);
            // Bit 0 is the halfStep clock and bits 1-4 hold the table value; e.g. value 5 with
            // halfStep false gives 0b01010, which lights cells 1 and 3 (cell 0 is leftmost).
            int i2 = this.bitPattern[this.patternIndex] << 1;
            if (this.halfStep) {
                i2++;
            }
            boolean bitSet = ((i2 >> i) & 1) != 0;
            if (bitSet) {
                gl10.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
            } else {
                gl10.glColor4f(0.0f, 0.0f, 0.0f, 1.0f);
            }
            gl10.glDrawArrays(5, 0, 4);
            gl10.glPopMatrix();
            gl10.glTranslatef(this.cellWidth, 0.0f, 0.0f);
        }
        // The index advances only after the clock-0 frame, so each value is drawn with clock 1 and
        // then clock 0. Because halfStep starts false, the first frame shows bitPattern[0] once,
        // with clock 0 only.
        if (!this.halfStep) {
            this.patternIndex++;
            if (this.patternIndex >= this.bitPattern.length) {
                this.patternIndex = 0;
            }
        }
        this.halfStep = !this.halfStep;
        gl10.glPopMatrix();
    }

    @Override // android.opengl.GLSurfaceView.Renderer
    public final void onSurfaceChanged(GL10 gl10, int width, int height) {
        this.surfaceWidth = width;
        this.surfaceHeight = height;
        float heightF = height;
        // Only the vertical scale follows the surface; scaleX stays as set, so the background
        // keeps its 449-unit width.
        this.scaleY = heightF / this.backgroundHeight;
        gl10.glMatrixMode(5889);
        gl10.glLoadIdentity();
        gl10.glViewport(0, 0, width, height);
        // Pixel-unit projection with the origin at bottom-left and y up, which updateOffsets and
        // the cell layout rely on.
        GLU.gluOrtho2D(gl10, 0.0f, width, 0.0f, heightF);
        gl10.glMatrixMode(5888);
        gl10.glLoadIdentity();
        updateOffsets();
    }

    @Override // android.opengl.GLSurfaceView.Renderer
    public final void onSurfaceCreated(GL10 gl10, EGLConfig eGLConfig) {
        gl10.glHint(3152, 4353);
        gl10.glShadeModel(GL10.GL_FLAT);
        gl10.glDisable(GL10.GL_CULL_FACE);
        gl10.glDisable(GL10.GL_LIGHTING);
        gl10.glEnable(GL10.GL_DEPTH_TEST);
        gl10.glDepthFunc(GL10.GL_LEQUAL);
        gl10.glClearDepthf(1.0f);
        gl10.glEnable(GL10.GL_BLEND);
        // 1 and 771 are GL_ONE and GL_ONE_MINUS_SRC_ALPHA, a blend for premultiplied colors.
        gl10.glBlendFunc(1, 771);
        gl10.glEnable(GL10.GL_TEXTURE_2D);
        // Modulating with the white color set in onDrawFrame leaves the texels unchanged.
        gl10.glTexEnvx(8960, 8704, GL10.GL_MODULATE);
        gl10.glEnableClientState(GL10.GL_VERTEX_ARRAY);
        gl10.glEnableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
        Bitmap decodeResource = BitmapFactory.decodeResource(this.context.getResources(), R.drawable.tex_flicker_bg);
        int[] iArr = this.textureIds;
        gl10.glGenTextures(1, iArr, 0);
        gl10.glBindTexture(GL10.GL_TEXTURE_2D, iArr[0]);
        gl10.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MIN_FILTER, GL10.GL_LINEAR);
        gl10.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MAG_FILTER, GL10.GL_LINEAR);
        gl10.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_S, GL10.GL_CLAMP_TO_EDGE);
        gl10.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_T, GL10.GL_CLAMP_TO_EDGE);
        GLUtils.texImage2D(GL10.GL_TEXTURE_2D, 0, decodeResource, 0);
        // The pixels are already uploaded to GL, so the bitmap's memory can be released.
        decodeResource.recycle();
        gl10.glClearColor(1.0f, 1.0f, 1.0f, 1.0f);
        gl10.glClear(16640);
    }
}
