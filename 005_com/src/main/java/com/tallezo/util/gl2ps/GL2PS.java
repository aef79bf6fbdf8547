/*
 * Loads the native gl2psjni library once when the class initializes and exposes the GL2PS export
 * library to Java through JNI. Every public static wrapper checks the shared libLoaded flag and
 * returns -1 (or "" for strings) instead of calling native code when loading failed. The GL2PS_*
 * constants are read from the library during class initialization, after the static block has run.
 * A set of static jogl* helpers reads state from, or issues calls to, whichever JOGL GL2 context
 * is current on the calling thread, and keeps one static feedback buffer between
 * joglFeedbackBuffer and readFeedbackBuffer. Instances wrap a GL2 and drop blending enables,
 * bitmaps and pixel draws.
 */
package com.tallezo.util.gl2ps;

import com.jogamp.common.nio.Buffers;
import com.jogamp.opengl.GL;
import com.jogamp.opengl.GL2;
import com.jogamp.opengl.GLContext;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.FloatBuffer;
import java.util.Arrays;

public class GL2PS extends WmiGL {

    /**
     * System.loadLibrary maps this base name to the platform file name, for example libgl2psjni.so
     * on Linux or gl2psjni.dll on Windows, and searches java.library.path for it.
     */
    private final static String jniLibName = "gl2psjni";
    /**
     * Read by every get_ and public wrapper below. It stays false when loading fails, which
     * switches all of them to their fallback return values.
     */
    private static boolean libLoaded = false;

    // The library must be loaded before the constants below are read from it.
    static {
        // Catching Throwable also covers UnsatisfiedLinkError when the library is not found. Class
        // initialization therefore never fails here, and callers can only detect a missing library
        // through the -1 and "" fallbacks.
        try {
            System.loadLibrary(jniLibName);
            // Set as soon as the load succeeds and before init() runs, so the flag records only
            // that the library loaded.
            libLoaded = true;
            init();
        } catch (Throwable t) {
        }    
    }

    /**
     * Each constant is read once, in declaration order, during class initialization. Without the
     * library every int constant is -1 and both strings are empty. GL2PS_PDF and GL2PS_SUCCESS are
     * then both -1, so a wrapper's -1 result compares equal to either.
     */
    public static final int GL2PS_MAJOR_VERSION = get_MAJOR_VERSION();
    public static final int GL2PS_MINOR_VERSION = get_MINOR_VERSION();
    public static final int GL2PS_PATCH_VERSION = get_PATCH_VERSION();
    public static final String GL2PS_EXTRA_VERSION = get_EXTRA_VERSION();
    public static final String GL2PS_COPYRIGHT = get_COPYRIGHT();

    /**
     * Output format selectors, passed as the format argument of beginPage, special,
     * getFileExtension and getFormatDescription.
     */
    public static final int GL2PS_PS = get_PS();
    public static final int GL2PS_EPS = get_EPS();
    public static final int GL2PS_TEX = get_TEX();
    public static final int GL2PS_PDF = get_PDF();
    public static final int GL2PS_SVG = get_SVG();
    public static final int GL2PS_PGF = get_PGF();

    /**
     * Values for the sort argument of beginPage.
     */
    public static final int GL2PS_NO_SORT = get_NO_SORT();
    public static final int GL2PS_SIMPLE_SORT = get_SIMPLE_SORT();
    public static final int GL2PS_BSP_SORT = get_BSP_SORT();

    /**
     * Status codes that the native calls behind the public wrappers report as their int results.
     */
    public static final int GL2PS_SUCCESS = get_SUCCESS();
    public static final int GL2PS_INFO = get_INFO();
    public static final int GL2PS_WARNING = get_WARNING();
    public static final int GL2PS_ERROR = get_ERROR();
    public static final int GL2PS_NO_FEEDBACK = get_NO_FEEDBACK();
    public static final int GL2PS_OVERFLOW = get_OVERFLOW();
    public static final int GL2PS_UNINITIALIZED = get_UNINITIALIZED();

    /**
     * Values for the options argument of beginPage and setOptions, and what getOptions reports
     * back.
     */
    public static final int GL2PS_NONE = get_NONE();
    public static final int GL2PS_DRAW_BACKGROUND = get_DRAW_BACKGROUND();
    public static final int GL2PS_SIMPLE_LINE_OFFSET = get_SIMPLE_LINE_OFFSET();
    public static final int GL2PS_SILENT = get_SILENT();
    public static final int GL2PS_BEST_ROOT = get_BEST_ROOT();
    public static final int GL2PS_OCCLUSION_CULL = get_OCCLUSION_CULL();
    public static final int GL2PS_NO_TEXT = get_NO_TEXT();
    public static final int GL2PS_LANDSCAPE = get_LANDSCAPE();
    public static final int GL2PS_NO_PS3_SHADING = get_NO_PS3_SHADING();
    public static final int GL2PS_NO_PIXMAP = get_NO_PIXMAP();
    public static final int GL2PS_USE_CURRENT_VIEWPORT = get_USE_CURRENT_VIEWPORT();
    public static final int GL2PS_COMPRESS = get_COMPRESS();
    public static final int GL2PS_NO_BLENDING = get_NO_BLENDING();
    public static final int GL2PS_TIGHT_BOUNDING_BOX = get_TIGHT_BOUNDING_BOX();

    /**
     * Modes accepted by enable and disable.
     */
    public static final int GL2PS_POLYGON_OFFSET_FILL = get_POLYGON_OFFSET_FILL();
    public static final int GL2PS_POLYGON_BOUNDARY = get_POLYGON_BOUNDARY();
    public static final int GL2PS_LINE_STIPPLE = get_LINE_STIPPLE();
    public static final int GL2PS_BLEND = get_BLEND();

    /**
     * Values for the align argument of textOpt.
     */
    public static final int GL2PS_TEXT_C = get_TEXT_C();
    public static final int GL2PS_TEXT_CL = get_TEXT_CL();
    public static final int GL2PS_TEXT_CR = get_TEXT_CR();
    public static final int GL2PS_TEXT_B = get_TEXT_B();
    public static final int GL2PS_TEXT_BL = get_TEXT_BL();
    public static final int GL2PS_TEXT_BR = get_TEXT_BR();
    public static final int GL2PS_TEXT_T = get_TEXT_T();
    public static final int GL2PS_TEXT_TL = get_TEXT_TL();
    public static final int GL2PS_TEXT_TR = get_TEXT_TR();

    /**
     * JNI binds these natives by their mangled Java names to symbols in the loaded library.
     * Calling one while the library is absent throws UnsatisfiedLinkError, which is why only the
     * guarded get_ wrappers call them.
     */
    private static final native int getGL2PS_MAJOR_VERSION();
    private static final native int getGL2PS_MINOR_VERSION();
    private static final native int getGL2PS_PATCH_VERSION();
    private static final native String getGL2PS_EXTRA_VERSION();
    private static final native String getGL2PS_COPYRIGHT();

    private static final native int getGL2PS_PS();
    private static final native int getGL2PS_EPS();
    private static final native int getGL2PS_TEX();
    private static final native int getGL2PS_PDF();
    private static final native int getGL2PS_SVG();
    private static final native int getGL2PS_PGF();

    private static final native int getGL2PS_NO_SORT();
    private static final native int getGL2PS_SIMPLE_SORT();
    private static final native int getGL2PS_BSP_SORT();

    private static final native int getGL2PS_SUCCESS();
    private static final native int getGL2PS_INFO();
    private static final native int getGL2PS_WARNING();
    private static final native int getGL2PS_ERROR();
    private static final native int getGL2PS_NO_FEEDBACK();
    private static final native int getGL2PS_OVERFLOW();
    private static final native int getGL2PS_UNINITIALIZED();

    private static final native int getGL2PS_NONE();
    private static final native int getGL2PS_DRAW_BACKGROUND();
    private static final native int getGL2PS_SIMPLE_LINE_OFFSET();
    private static final native int getGL2PS_SILENT();
    private static final native int getGL2PS_BEST_ROOT();
    private static final native int getGL2PS_OCCLUSION_CULL();
    private static final native int getGL2PS_NO_TEXT();
    private static final native int getGL2PS_LANDSCAPE();
    private static final native int getGL2PS_NO_PS3_SHADING();
    private static final native int getGL2PS_NO_PIXMAP();
    private static final native int getGL2PS_USE_CURRENT_VIEWPORT();
    private static final native int getGL2PS_COMPRESS();
    private static final native int getGL2PS_NO_BLENDING();
    private static final native int getGL2PS_TIGHT_BOUNDING_BOX();
    private static final native int getGL2PS_POLYGON_OFFSET_FILL();
    private static final native int getGL2PS_POLYGON_BOUNDARY();
    private static final native int getGL2PS_LINE_STIPPLE();
    private static final native int getGL2PS_BLEND();

    private static final native int getGL2PS_TEXT_C();
    private static final native int getGL2PS_TEXT_CL();
    private static final native int getGL2PS_TEXT_CR();
    private static final native int getGL2PS_TEXT_B();
    private static final native int getGL2PS_TEXT_BL();
    private static final native int getGL2PS_TEXT_BR();
    private static final native int getGL2PS_TEXT_T();
    private static final native int getGL2PS_TEXT_TL();
    private static final native int getGL2PS_TEXT_TR();

    /**
     * Each get_ wrapper follows this pattern: it returns the fallback while libLoaded is false,
     * otherwise the native value. They run from the field initializers above, which execute after
     * the static block, so the flag is already final by then.
     */
    private static final int get_MAJOR_VERSION() {
        if (!libLoaded) return -1;
        return getGL2PS_MAJOR_VERSION();
    }
    
    private static final int get_MINOR_VERSION() {
        if (!libLoaded) return -1;
        return getGL2PS_MINOR_VERSION();
    }
    
    private static final int get_PATCH_VERSION() {
        if (!libLoaded) return -1;
        return getGL2PS_PATCH_VERSION();
    }
    
    /**
     * String fallbacks are "" rather than null, so the string constants are never null.
     */
    private static final String get_EXTRA_VERSION() {
        if (!libLoaded) return "";
        return getGL2PS_EXTRA_VERSION();
    }
    
    private static final String get_COPYRIGHT() {
        if (!libLoaded) return "";
        return getGL2PS_COPYRIGHT();
    }

    private static final int get_PS() {
        if (!libLoaded) return -1;
        return getGL2PS_PS();
    }
    
    private static final int get_EPS() {
        if (!libLoaded) return -1;
        return getGL2PS_EPS();
    }
    
    private static final int get_TEX() {
        if (!libLoaded) return -1;
        return getGL2PS_TEX();
    }
    
    private static final int get_PDF() {
        if (!libLoaded) return -1;
        return getGL2PS_PDF();
    }
    
    private static final int get_SVG() {
        if (!libLoaded) return -1;
        return getGL2PS_SVG();
    }
    
    private static final int get_PGF() {
        if (!libLoaded) return -1;
        return getGL2PS_PGF();
    }
    
    private static final int get_NO_SORT() {
        if (!libLoaded) return -1;
        return getGL2PS_NO_SORT();
    }
    
    private static final int get_SIMPLE_SORT() {
        if (!libLoaded) return -1;
        return getGL2PS_SIMPLE_SORT();
    }
    
    private static final int get_BSP_SORT() {
        if (!libLoaded) return -1;
        return getGL2PS_BSP_SORT();
    }
    
    private static final int get_SUCCESS() {
        if (!libLoaded) return -1;
        return getGL2PS_SUCCESS();
    }
    
    private static final int get_INFO() {
        if (!libLoaded) return -1;
        return getGL2PS_INFO();
    }
    
    private static final int get_WARNING() {
        if (!libLoaded) return -1;
        return getGL2PS_WARNING();
    }
    
    private static final int get_ERROR() {
        if (!libLoaded) return -1;
        return getGL2PS_ERROR();
    }
    
    private static final int get_NO_FEEDBACK() {
        if (!libLoaded) return -1;
        return getGL2PS_NO_FEEDBACK();
    }
    
    private static final int get_OVERFLOW() {
        if (!libLoaded) return -1;
        return getGL2PS_OVERFLOW();
    }
    
    private static final int get_UNINITIALIZED() {
        if (!libLoaded) return -1;
        return getGL2PS_UNINITIALIZED();
    }
    
    private static final int get_NONE() {
        if (!libLoaded) return -1;
        return getGL2PS_NONE();
    }
    
    private static final int get_DRAW_BACKGROUND() {
        if (!libLoaded) return -1;
        return getGL2PS_DRAW_BACKGROUND();
    }
    
    private static final int get_SIMPLE_LINE_OFFSET() {
        if (!libLoaded) return -1;
        return getGL2PS_SIMPLE_LINE_OFFSET();
    }
    
    private static final int get_SILENT() {
        if (!libLoaded) return -1;
        return getGL2PS_SILENT();
    }
    
    private static final int get_BEST_ROOT() {
        if (!libLoaded) return -1;
        return getGL2PS_BEST_ROOT();
    }
    
    private static final int get_OCCLUSION_CULL() {
        if (!libLoaded) return -1;
        return getGL2PS_OCCLUSION_CULL();
    }
    
    private static final int get_NO_TEXT() {
        if (!libLoaded) return -1;
        return getGL2PS_NO_TEXT();
    }
    
    private static final int get_LANDSCAPE() {
        if (!libLoaded) return -1;
        return getGL2PS_LANDSCAPE();
    }
    
    private static final int get_NO_PS3_SHADING() {
        if (!libLoaded) return -1;
        return getGL2PS_NO_PS3_SHADING();
    }
    
    private static final int get_NO_PIXMAP() {
        if (!libLoaded) return -1;
        return getGL2PS_NO_PIXMAP();
    }

    private static final int get_USE_CURRENT_VIEWPORT() {
        if (!libLoaded) return -1;
        return getGL2PS_USE_CURRENT_VIEWPORT();
    }

    private static final int get_COMPRESS() {
        if (!libLoaded) return -1;
        return getGL2PS_COMPRESS();
    }
    
    private static final int get_NO_BLENDING() {
        if (!libLoaded) return -1;
        return getGL2PS_NO_BLENDING();
    }
    
    private static final int get_TIGHT_BOUNDING_BOX() {
        if (!libLoaded) return -1;
        return getGL2PS_TIGHT_BOUNDING_BOX();
    }
    
    private static final int get_POLYGON_OFFSET_FILL() {
        if (!libLoaded) return -1;
        return getGL2PS_POLYGON_OFFSET_FILL();
    }
    
    private static final int get_POLYGON_BOUNDARY() {
        if (!libLoaded) return -1;
        return getGL2PS_POLYGON_BOUNDARY();
    }
    
    private static final int get_LINE_STIPPLE() {
        if (!libLoaded) return -1;
        return getGL2PS_LINE_STIPPLE();
    }
    
    private static final int get_BLEND() {
        if (!libLoaded) return -1;
        return getGL2PS_BLEND();
    }
    
    private static final int get_TEXT_C() {
        if (!libLoaded) return -1;
        return getGL2PS_TEXT_C();
    }
    
    private static final int get_TEXT_CL() {
        if (!libLoaded) return -1;
        return getGL2PS_TEXT_CL();
    }
    
    private static final int get_TEXT_CR() {
        if (!libLoaded) return -1;
        return getGL2PS_TEXT_CR();
    }
    
    private static final int get_TEXT_B() {
        if (!libLoaded) return -1;
        return getGL2PS_TEXT_B();
    }
    
    private static final int get_TEXT_BL() {
        if (!libLoaded) return -1;
        return getGL2PS_TEXT_BL();
    }
    
    private static final int get_TEXT_BR() {
        if (!libLoaded) return -1;
        return getGL2PS_TEXT_BR();
    }
    
    private static final int get_TEXT_T() {
        if (!libLoaded) return -1;
        return getGL2PS_TEXT_T();
    }
    
    private static final int get_TEXT_TL() {
        if (!libLoaded) return -1;
        return getGL2PS_TEXT_TL();
    }
    
    private static final int get_TEXT_TR() {
        if (!libLoaded) return -1;
        return getGL2PS_TEXT_TR();
    }

    /**
     * Called once from the static block right after the load; its int result is discarded.
     */
    private static native int init();

    /**
     * The argument order must match the native symbol exactly. The public beginPage forwards its
     * parameters one for one in this order.
     */
    private static final native int gl2psBeginPage (String title, String producer,
                                      int viewport[], int format, int sort, int options, int colorMode,
                                      int colorBits, int sizeOfModelViewMatrix, float mvMatrix[], float projMatrix[],
                                      float viewMatrix[], float clearColor[], int nbColors, int buffsize, int colormode,
                                      String filename);

    /**
     * Each of these natives backs the public wrapper of the same name without the gl2ps prefix,
     * further down.
     */
    private static final native int gl2psEndPage();
    private static final native int gl2psSetOptions(int options);
    private static final native int gl2psGetOptions();
    private static final native int gl2psBeginViewport(int viewport[]);
    private static final native int gl2psEndViewport();
    private static final native int gl2psText(String str, String fontname, short fontsize);
    private static final native int gl2psTextOpt(String str, String fontname, short fontsize, int align, float angle);
    private static final native int gl2psSpecial(int format, String str);
    /**
     * Takes an NIO Buffer together with a separate int offset that is forwarded as given.
     */
    private static final native int gl2psDrawPixels(int width, int height, int format, int type,  int black_in, int offset, Buffer pixels );
    private static final native int gl2psEnable(int mode);
    private static final native int gl2psDisable(int mode);
    private static final native int gl2psPointSize(float size);
    private static final native int gl2psLineWidth(float width);
    private static final native int gl2psBlendFunc(int sfactor, int dfactor);
    private static final native int gl2psDrawImageMap(int width, int height, float position[], String filename);

    /**
     * Both string natives are reached only through getFileExtension and getFormatDescription,
     * which return "" without the library.
     */
    private static final native String gl2psGetFileExtension(int format);
    private static final native String gl2psGetFormatDescription(int format);

    // Starts a new output page; returns -1 when the native library is not available.
    public static final int beginPage(String title, String producer,
                                      int viewport[], int format, int sort, int options, int colorMode,
                                      int colorBits, int sizeOfModelViewMatrix, float mvMatrix[], float projMatrix[],
                                      float viewMatrix[], float clearColor[], int nbColors, int buffsize, int colormode,
                                      String filename)
    {
        // Returns before logging or touching any argument, so null arrays are never inspected when
        // the library is absent.
        if (!libLoaded) return -1;
        
        // log has an empty body, so this call has no effect.
        log("beginPage");
	    return gl2psBeginPage(title, producer, viewport, format, sort, options, colorMode,
	                               colorBits, sizeOfModelViewMatrix, mvMatrix, projMatrix,
	                               viewMatrix, clearColor, nbColors, buffsize, colormode, filename);
    }    

    /**
     * Closes the page opened by beginPage and returns the native status; -1 without the library.
     */
    public static final int endPage() {
        if (!libLoaded) return -1;        
        
        log("endPage");        
        return gl2psEndPage();
    }
    
    /**
     * Returns the native status, or -1 when the library is absent.
     */
    public static final int setOptions(int options) {
        if (!libLoaded) return -1;        
        
        return gl2psSetOptions(options);
    }
    
    /**
     * Without the library this returns -1, the same value every option constant holds in that
     * case.
     */
    public static final int getOptions() {
        if (!libLoaded) return -1;
        
        return gl2psGetOptions();
    }
    
    /**
     * Opens a nested viewport region, closed by endViewport. The array is passed straight to
     * native code; glGetViewport below returns arrays of the same four-int shape.
     */
    public static final int beginViewport(int viewport[]) {
        if (!libLoaded) return -1;
        
        return gl2psBeginViewport(viewport);
    }    

    public static final int endViewport() {
        if (!libLoaded) return -1;
        
        return gl2psEndViewport();
    }

    /**
     * fontsize is a short. The log call boxes it to Short, which still matches the %d in the
     * format.
     */
    public static final int text(String str, String fontname, short fontsize) {
        if (!libLoaded) return -1;        
        
        log("text(%s, %s, %d)", str, fontname, fontsize);        
    	return gl2psText(str, fontname, fontsize);
    }
    
    /**
     * align takes one of the GL2PS_TEXT_* constants, and angle is forwarded as a float unchanged.
     */
    public static final int textOpt(String str, String fontname, short fontsize, int align, float angle) {
        if (!libLoaded) return -1;       
        
        log("textOpt(%s, %s, %d)", str, fontname, fontsize);
    	return gl2psTextOpt(str, fontname, fontsize, align, angle);
    }    

    /**
     * format takes one of the output format constants above; str is passed through as given.
     */
    public static final int special(int format, String str) {
        if (!libLoaded) return -1;
        
        log("special(%d, %s)", format, str);
        return gl2psSpecial(format, str);
    }

    // Logging is disabled.
    private static void log(String format, Object... args) {
    }    

    /**
     * Arguments are forwarded untouched; offset is given to native code separately from the
     * buffer's own position.
     */
    public static final int drawPixels(int width, int height, int format, int type,  int black_in, int offset, Buffer buffer)
    {
        if (!libLoaded) return -1;
        
    	return gl2psDrawPixels(width, height, format, type,  black_in, offset, buffer);
    }

    /**
     * mode takes one of GL2PS_POLYGON_OFFSET_FILL, GL2PS_POLYGON_BOUNDARY, GL2PS_LINE_STIPPLE or
     * GL2PS_BLEND; disable accepts the same set.
     */
    public static final int enable(int mode) {
        if (!libLoaded) return -1;
        
        return gl2psEnable(mode);
    }
    
    public static final int disable(int mode){
        if (!libLoaded) return -1;
    
        return gl2psDisable(mode);
    }

    /**
     * Forwards the size to native code; the GL point size is not changed here.
     */
    public static final int pointSize(float size) {
        if (!libLoaded) return -1;
        
        return gl2psPointSize(size);
    }

    /**
     * Forwards the width to native code; the GL line width is not changed here.
     */
    public static final int lineWidth(float width) {
        if (!libLoaded) return -1;
    
        return gl2psLineWidth(width);
    }

    /**
     * Forwards the factor pair to native code without touching GL blend state.
     */
    public static final int blendFunc(int sfactor, int dfactor){
        if (!libLoaded) return -1;
        
        return gl2psBlendFunc(sfactor, dfactor);
    }

    /**
     * position is passed to native code as given, with no length check on the Java side.
     */
    public static final int drawImageMap(int width, int height, float position[], String filename)
    {
        if (!libLoaded) return -1;
    
        return gl2psDrawImageMap(width, height, position, filename);
    }

    /**
     * Returns "" without the library, matching the string constant fallbacks.
     */
    public static final String getFileExtension(int format) {
        if (!libLoaded) return "";
    	return gl2psGetFileExtension(format);
    }

    public static final String getFormatDescription(int format) {
        if (!libLoaded) return "";
    	return gl2psGetFormatDescription(format);
    }
        
    /**
     * A single static slot shared across threads and instances. It holds the buffer between
     * joglFeedbackBuffer and readFeedbackBuffer, so only one feedback session can be pending at a
     * time.
     */
    private static FloatBuffer gl2psFeedback;

    /**
     * Requires a context current on this thread: GLContext.getCurrent() returns null otherwise,
     * and getGL2() throws GLException if the context is not GL2-capable.
     */
    public GL2PS() {
        super(GLContext.getCurrent().getGL().getGL2());
    }

    /**
     * Wraps the given GL2 directly, without consulting the current context.
     */
    public GL2PS(GL2 gl) {
        super(gl);
    }

    /**
     * JOGL requires a direct buffer here, because GL writes into it later during feedback-mode
     * rendering. The static field keeps it reachable until then. This must run before switching to
     * GL_FEEDBACK with joglRenderMode, since GL rejects a new feedback buffer while in feedback
     * mode.
     */
    public static void joglFeedbackBuffer(int size, int _type) {
        GL2 gl = GLContext.getCurrent().getGL().getGL2();
        gl2psFeedback = Buffers.newDirectFloatBuffer(size);
        gl.glFeedbackBuffer(size, _type, gl2psFeedback);
    }

    /**
     * Meant to run after leaving feedback mode, with size usually being the value count that
     * joglRenderMode returned. The buffer was never repositioned, so reading starts at index 0.
     */
    public static float[] readFeedbackBuffer(int size) {
        float feedback[] = new float[size];
        // The -1 fill shows only if the array is never overwritten; get either fills every slot or
        // transfers nothing.
        Arrays.fill(feedback, -1f);
        // Copies exactly size floats. If size exceeds the buffer's capacity, this throws
        // BufferUnderflowException and the field keeps its buffer.
        gl2psFeedback.get(feedback);

        // Clears the slot after a successful read. A second call without a new joglFeedbackBuffer
        // throws NullPointerException.
        gl2psFeedback = null;
        return feedback;
    }

    /**
     * This and every jogl* helper below look up the context current on the calling thread on each
     * call. None of them keeps a GL reference.
     */
    public static boolean joglIsEnabled(int _cap) {
        GL gl = GLContext.getCurrent().getGL();
        return gl.getGL2().glIsEnabled(_cap);
    }

    /**
     * Opens an immediate-mode primitive. Calls to joglVertex3f must follow, and joglEnd must close
     * it before most other GL calls are legal.
     */
    public static void joglBegin(int _mode) {
        GL2 gl = GLContext.getCurrent().getGL().getGL2();
        gl.glBegin(_mode);
    }

    public static void joglVertex3f( float x_in, float y_in, float z_in)
    {
        GL2 gl = GLContext.getCurrent().getGL().getGL2();
        gl.glVertex3f(x_in, y_in, z_in);
    }

    public static void joglEnd() {
        GL2 gl = GLContext.getCurrent().getGL().getGL2();
        gl.glEnd();
    }

    /**
     * GL returns booleans as bytes, so any nonzero byte counts as true.
     */
    public static boolean joglGetCurrentRasterPositionValid()
    {
        GL2 gl = GLContext.getCurrent().getGL().getGL2();
        byte ret[] = new byte[1];

        gl.glGetBooleanv(GL2.GL_CURRENT_RASTER_POSITION_VALID, ret, 0);

        return ret[0] != (byte) 0;
    }

    /**
     * Returns the previous mode's result. Leaving GL_FEEDBACK yields the number of floats written,
     * or a negative value if the buffer overflowed.
     */
    public static int joglRenderMode( int mode )
    {
        GL2 gl = GLContext.getCurrent().getGL().getGL2();
        return gl.glRenderMode(mode);
    }

    /**
     * The 16-bit stipple pattern comes back in the low bits of an int.
     */
    public static int joglGetLineStipplePattern()
    {
        GL2 gl2 = GLContext.getCurrent().getGL().getGL2();
        int pattern[] = new int[1];

        gl2.glGetIntegerv(GL2.GL_LINE_STIPPLE_PATTERN, pattern, 0);

        return pattern[0];
    }

    /**
     * Repeat factor applied to each bit of the stipple pattern.
     */
    public static int joglGetLineStippleRepeat()
    {
        GL2 gl2 = GLContext.getCurrent().getGL().getGL2();
        int pattern[] = new int[1];

        gl2.glGetIntegerv(GL2.GL_LINE_STIPPLE_REPEAT, pattern, 0);

        return pattern[0];
    }

    /**
     * Clear index for color-index mode, read as an int.
     */
    public static int joglGetIndexClearValue()
    {
        GL2 gl2 = GLContext.getCurrent().getGL().getGL2();
        int ret[] = new int[1];

        gl2.glGetIntegerv(GL2.GL_INDEX_CLEAR_VALUE, ret, 0);

        return ret[0];
    }

    /**
     * GL_VIEWPORT yields x, y, width and height, so the array holds four ints; the same layout is
     * used for viewport arrays passed to beginViewport.
     */
    public static final int VIEWPORT_SIZE = 4;
    public static int[] glGetViewport() {
        GL2 gl2 = GLContext.getCurrent().getGL().getGL2();
        int ret[] = new int[VIEWPORT_SIZE];

        gl2.glGetIntegerv(GL.GL_VIEWPORT, ret, 0);

        return ret;
    }

    /**
     * Returns the GL enum of the current source blend factor.
     */
    public static int joglGetBlendSrc()
    {
        GL2 gl2 = GLContext.getCurrent().getGL().getGL2();
        int ret[] = new int[1];

        gl2.glGetIntegerv(GL2.GL_BLEND_SRC, ret, 0);

        return ret[0];
    }

    /**
     * Returns the GL enum of the current destination blend factor.
     */
    public static int joglGetBlendDst()
    {
        GL2 gl2 = GLContext.getCurrent().getGL().getGL2();
        int ret[] = new int[1];

        gl2.glGetIntegerv(GL2.GL_BLEND_DST, ret, 0);

        return ret[0];
    }

    /**
     * Holds the RGBA clear color in four floats, in the shape the clearColor array of beginPage
     * uses.
     */
    public static final int COLOR_CLEAR_VALUE_SIZE = 4;
    public static float[] joglGetColorClearValue()
    {
        GL2 gl2 = GLContext.getCurrent().getGL().getGL2();
        float clearColor[] = new float[COLOR_CLEAR_VALUE_SIZE];

        gl2.glGetFloatv(GL.GL_COLOR_CLEAR_VALUE, clearColor, 0);

        return clearColor;
    }

    /**
     * Current polygon offset factor, as set by glPolygonOffset.
     */
    public static float joglGetPolygonOffsetFactor()
    {
        GL2 gl2 = GLContext.getCurrent().getGL().getGL2();
        float ret[] = new float[1];

        gl2.glGetFloatv(GL2.GL_POLYGON_OFFSET_FACTOR, ret, 0);

        return ret[0];
    }

    /**
     * Current polygon offset units, the second glPolygonOffset argument.
     */
    public static float joglGetPolygonOffsetUnits()
    {
        GL2 gl2 = GLContext.getCurrent().getGL().getGL2();
        float ret[] = new float[1];

        gl2.glGetFloatv(GL.GL_POLYGON_OFFSET_UNITS, ret, 0);

        return ret[0];
    }

    /**
     * Window coordinates x, y, z and the clip w of the current raster position.
     */
    public static final int CURRENT_RASTER_POSITION_SIZE = 4;
    public static float[] joglGetCurrentRasterPosition()
    {
        GL2 gl2 = GLContext.getCurrent().getGL().getGL2();
        float raster[] = new float[CURRENT_RASTER_POSITION_SIZE];

        gl2.glGetFloatv(GL2.GL_CURRENT_RASTER_POSITION, raster, 0);

        return raster;
    }

    /**
     * RGBA color associated with the current raster position.
     */
    public static final int CURRENT_RASTER_COLOR_SIZE = 4;
    public static float[] joglGetCurrentRasterColor()
    {
        GL2 gl2 = GLContext.getCurrent().getGL().getGL2();
        float raster[] = new float[CURRENT_RASTER_COLOR_SIZE];

        gl2.glGetFloatv(GL2.GL_CURRENT_RASTER_COLOR, raster, 0);

        return raster;
    }

    /**
     * In feedback mode this writes a GL_PASS_THROUGH_TOKEN followed by the token value into the
     * feedback buffer; in other render modes GL ignores it.
     */
    public static void joglPassThrough(float token) {
        GL2 gl2 = GLContext.getCurrent().getGL().getGL2();
        gl2.glPassThrough(token);
    }

    /**
     * GL_BLEND is dropped here, so blending can never be switched on through this wrapper; every
     * other capability is forwarded to the superclass.
     */
    @Override
    public void glEnable(int cap) {
        if (cap == GL.GL_BLEND)
            return;

        super.glEnable(cap);
    }

    // Some of these variants are stubbed out.
    @Override
    public void glBitmap(int width, int height, float xorig, float yorig,
                         float xmove, float ymove, byte[] bitmap, int bitmapOffset) {}

    /**
     * NIO overload of glBitmap; the empty body discards the bitmap.
     */
    @Override
    public void glBitmap(int width, int height, float xorig, float yorig,
                         float xmove, float ymove, ByteBuffer bitmap) {}

    /**
     * Buffer-object offset overload of glBitmap; nothing is drawn.
     */
    @Override
    public void glBitmap(int width, int height, float xorig, float yorig,
                         float xmove, float ymove, long bitmapOffset) {}

    /**
     * Pixel draws through this wrapper are discarded. Pixel export goes through the static
     * drawPixels wrapper instead.
     */
    @Override
    public void glDrawPixels(int width, int height, int format, int type,
                             Buffer pixels) {}

    /**
     * Buffer-object offset overload of glDrawPixels; it is also discarded.
     */
    @Override
    public void glDrawPixels(int width, int height, int format, int type,
                             long pixelsOffset) {}
}
