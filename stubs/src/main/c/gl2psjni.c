/*
 * Stand-in for the native library "gl2psjni" (the program's JNI binding of gl2ps, which no part
 * holds). It defines the native methods of com.tallezo.util.gl2ps.GL2PS and hands each call on to
 * gl2ps itself, the library of Debian's package libgl2ps1.4 (libgl2ps.so.1.4), which it opens at
 * run time with dlopen: the build needs neither the library nor its header. Without the library,
 * loading this one fails (JNI_OnLoad refuses it), so GL2PS stays unloaded and its calls return -1.
 * gl2ps records what OpenGL draws through the feedback buffer of the context current on the
 * calling thread; the program makes its plot's context current before beginPage.
 * The constants are those of gl2ps.h of the 1.4 API.
 * Built like workbookjni.c into stubs/target/native; the program finds it through java.library.path.
 */
#include <dlfcn.h>
#include <jni.h>
#include <stdio.h>
#include <stdlib.h>

#define GL2PS_LIBRARY "libgl2ps.so.1.4"
#define GL2PS_ERROR 3

static void *gl2ps;
static FILE *stream; /* the file of the page begun, closed when it ends */

static int (*beginPage)(const char *, const char *, int *, int, int, int, int, int, float (*)[4],
                        int, int, int, int, FILE *, const char *);
static int (*endPage)(void);
static int (*setOptions)(int);
static int (*getOptions)(int *);
static int (*beginViewport)(int *);
static int (*endViewport)(void);
static int (*text)(const char *, const char *, short);
static int (*textOpt)(const char *, const char *, short, int, float);
static int (*special)(int, const char *);
static int (*drawPixels)(int, int, int, int, unsigned int, unsigned int, const void *);
static int (*enable)(int);
static int (*disable)(int);
static int (*pointSize)(float);
static int (*lineWidth)(float);
static int (*blendFunc)(unsigned int, unsigned int);
static int (*drawImageMap)(int, int, const float *, const unsigned char *);
static const char *(*fileExtension)(int);
static const char *(*formatDescription)(int);

#define BIND(f, name) if ((*(void **) &f = dlsym(gl2ps, name)) == NULL) return JNI_ERR

JNIEXPORT jint JNICALL JNI_OnLoad(JavaVM *vm, void *reserved)
{
    gl2ps = dlopen(GL2PS_LIBRARY, RTLD_NOW);
    if (gl2ps == NULL) {
        return JNI_ERR;
    }
    BIND(beginPage, "gl2psBeginPage");
    BIND(endPage, "gl2psEndPage");
    BIND(setOptions, "gl2psSetOptions");
    BIND(getOptions, "gl2psGetOptions");
    BIND(beginViewport, "gl2psBeginViewport");
    BIND(endViewport, "gl2psEndViewport");
    BIND(text, "gl2psText");
    BIND(textOpt, "gl2psTextOpt");
    BIND(special, "gl2psSpecial");
    BIND(drawPixels, "gl2psDrawPixels");
    BIND(enable, "gl2psEnable");
    BIND(disable, "gl2psDisable");
    BIND(pointSize, "gl2psPointSize");
    BIND(lineWidth, "gl2psLineWidth");
    BIND(blendFunc, "gl2psBlendFunc");
    BIND(drawImageMap, "gl2psDrawImageMap");
    BIND(fileExtension, "gl2psGetFileExtension");
    BIND(formatDescription, "gl2psGetFormatDescription");
    return JNI_VERSION_1_6;
}

#define CONSTANT(name, value) \
    JNIEXPORT jint JNICALL Java_com_tallezo_util_gl2ps_GL2PS_getGL2PS_1##name(JNIEnv *env, jclass cls) { return value; }

CONSTANT(MAJOR_1VERSION, 1)
CONSTANT(MINOR_1VERSION, 4)
CONSTANT(PATCH_1VERSION, 2)
CONSTANT(PS, 0)
CONSTANT(EPS, 1)
CONSTANT(TEX, 2)
CONSTANT(PDF, 3)
CONSTANT(SVG, 4)
CONSTANT(PGF, 5)
CONSTANT(NO_1SORT, 1)
CONSTANT(SIMPLE_1SORT, 2)
CONSTANT(BSP_1SORT, 3)
CONSTANT(SUCCESS, 0)
CONSTANT(INFO, 1)
CONSTANT(WARNING, 2)
CONSTANT(ERROR, 3)
CONSTANT(NO_1FEEDBACK, 4)
CONSTANT(OVERFLOW, 5)
CONSTANT(UNINITIALIZED, 6)
CONSTANT(NONE, 0)
CONSTANT(DRAW_1BACKGROUND, 1 << 0)
CONSTANT(SIMPLE_1LINE_1OFFSET, 1 << 1)
CONSTANT(SILENT, 1 << 2)
CONSTANT(BEST_1ROOT, 1 << 3)
CONSTANT(OCCLUSION_1CULL, 1 << 4)
CONSTANT(NO_1TEXT, 1 << 5)
CONSTANT(LANDSCAPE, 1 << 6)
CONSTANT(NO_1PS3_1SHADING, 1 << 7)
CONSTANT(NO_1PIXMAP, 1 << 8)
CONSTANT(USE_1CURRENT_1VIEWPORT, 1 << 9)
CONSTANT(COMPRESS, 1 << 10)
CONSTANT(NO_1BLENDING, 1 << 11)
CONSTANT(TIGHT_1BOUNDING_1BOX, 1 << 12)
CONSTANT(POLYGON_1OFFSET_1FILL, 1)
CONSTANT(POLYGON_1BOUNDARY, 2)
CONSTANT(LINE_1STIPPLE, 3)
CONSTANT(BLEND, 4)
CONSTANT(TEXT_1C, 1)
CONSTANT(TEXT_1CL, 2)
CONSTANT(TEXT_1CR, 3)
CONSTANT(TEXT_1B, 4)
CONSTANT(TEXT_1BL, 5)
CONSTANT(TEXT_1BR, 6)
CONSTANT(TEXT_1T, 7)
CONSTANT(TEXT_1TL, 8)
CONSTANT(TEXT_1TR, 9)

JNIEXPORT jstring JNICALL Java_com_tallezo_util_gl2ps_GL2PS_getGL2PS_1EXTRA_1VERSION(JNIEnv *env, jclass cls)
{
    return (*env)->NewStringUTF(env, "");
}

JNIEXPORT jstring JNICALL Java_com_tallezo_util_gl2ps_GL2PS_getGL2PS_1COPYRIGHT(JNIEnv *env, jclass cls)
{
    return (*env)->NewStringUTF(env, "(C) 1999-2020 C. Geuzaine");
}

JNIEXPORT jint JNICALL Java_com_tallezo_util_gl2ps_GL2PS_init(JNIEnv *env, jclass cls)
{
    return 0;
}

/*
 * The arguments in the order the program passes them (Plot3DCanvasView.renderGL2PS): format,
 * buffer size, sort, options, colour mode, colour map size, the colour map's red, green, blue and
 * alpha values, nr, ng, nb and the file, which is opened here for gl2ps to write into.
 */
JNIEXPORT jint JNICALL Java_com_tallezo_util_gl2ps_GL2PS_gl2psBeginPage(JNIEnv *env, jclass cls,
        jstring title, jstring producer, jintArray viewport, jint format, jint buffersize, jint sort,
        jint options, jint colormode, jint colorsize, jfloatArray red, jfloatArray green,
        jfloatArray blue, jfloatArray alpha, jint nr, jint ng, jint nb, jstring filename)
{
    jfloatArray channels[4] = {red, green, blue, alpha};
    jint view[4];
    float (*colormap)[4] = colorsize > 0 ? calloc(colorsize, sizeof *colormap) : NULL;
    const char *name = (*env)->GetStringUTFChars(env, filename, NULL);
    const char *t = (*env)->GetStringUTFChars(env, title, NULL);
    const char *p = (*env)->GetStringUTFChars(env, producer, NULL);
    FILE *file;
    int i, j, result = GL2PS_ERROR;

    (*env)->GetIntArrayRegion(env, viewport, 0, 4, view);
    for (j = 0; j < 4 && colormap != NULL; j++) {
        jsize n = (*env)->GetArrayLength(env, channels[j]);
        jfloat *values = (*env)->GetFloatArrayElements(env, channels[j], NULL);
        for (i = 0; i < colorsize && i < n; i++) {
            colormap[i][j] = values[i];
        }
        (*env)->ReleaseFloatArrayElements(env, channels[j], values, JNI_ABORT);
    }
    file = fopen(name, "wb");
    if (file != NULL) {
        result = beginPage(t, p, view, format, sort, options, colormode, colorsize, colormap,
                           nr, ng, nb, buffersize, file, name);
        if (result == 0) {
            stream = file;
        } else {
            fclose(file);
        }
    }
    free(colormap);
    (*env)->ReleaseStringUTFChars(env, producer, p);
    (*env)->ReleaseStringUTFChars(env, title, t);
    (*env)->ReleaseStringUTFChars(env, filename, name);
    return result;
}

JNIEXPORT jint JNICALL Java_com_tallezo_util_gl2ps_GL2PS_gl2psEndPage(JNIEnv *env, jclass cls)
{
    int result = endPage();
    if (stream != NULL) {
        fclose(stream);
        stream = NULL;
    }
    return result;
}

JNIEXPORT jint JNICALL Java_com_tallezo_util_gl2ps_GL2PS_gl2psSetOptions(JNIEnv *env, jclass cls, jint options)
{
    return setOptions(options);
}

/* The options of the page begun, or -1 when none is. */
JNIEXPORT jint JNICALL Java_com_tallezo_util_gl2ps_GL2PS_gl2psGetOptions(JNIEnv *env, jclass cls)
{
    int options;
    return getOptions(&options) == 0 ? options : -1;
}

JNIEXPORT jint JNICALL Java_com_tallezo_util_gl2ps_GL2PS_gl2psBeginViewport(JNIEnv *env, jclass cls, jintArray viewport)
{
    jint view[4];
    (*env)->GetIntArrayRegion(env, viewport, 0, 4, view);
    return beginViewport(view);
}

JNIEXPORT jint JNICALL Java_com_tallezo_util_gl2ps_GL2PS_gl2psEndViewport(JNIEnv *env, jclass cls)
{
    return endViewport();
}

JNIEXPORT jint JNICALL Java_com_tallezo_util_gl2ps_GL2PS_gl2psText(JNIEnv *env, jclass cls,
        jstring str, jstring fontname, jshort fontsize)
{
    const char *s = (*env)->GetStringUTFChars(env, str, NULL);
    const char *f = (*env)->GetStringUTFChars(env, fontname, NULL);
    int result = text(s, f, fontsize);
    (*env)->ReleaseStringUTFChars(env, fontname, f);
    (*env)->ReleaseStringUTFChars(env, str, s);
    return result;
}

JNIEXPORT jint JNICALL Java_com_tallezo_util_gl2ps_GL2PS_gl2psTextOpt(JNIEnv *env, jclass cls,
        jstring str, jstring fontname, jshort fontsize, jint align, jfloat angle)
{
    const char *s = (*env)->GetStringUTFChars(env, str, NULL);
    const char *f = (*env)->GetStringUTFChars(env, fontname, NULL);
    int result = textOpt(s, f, fontsize, align, angle);
    (*env)->ReleaseStringUTFChars(env, fontname, f);
    (*env)->ReleaseStringUTFChars(env, str, s);
    return result;
}

JNIEXPORT jint JNICALL Java_com_tallezo_util_gl2ps_GL2PS_gl2psSpecial(JNIEnv *env, jclass cls, jint format, jstring str)
{
    const char *s = (*env)->GetStringUTFChars(env, str, NULL);
    int result = special(format, s);
    (*env)->ReleaseStringUTFChars(env, str, s);
    return result;
}

/*
 * The pixels are those of the direct buffer from the byte offset on, drawn at the current raster
 * position (gl2ps's origin 0, 0); black_in has no counterpart in gl2ps. Nothing in the program
 * calls this.
 */
JNIEXPORT jint JNICALL Java_com_tallezo_util_gl2ps_GL2PS_gl2psDrawPixels(JNIEnv *env, jclass cls,
        jint width, jint height, jint format, jint type, jint black_in, jint offset, jobject pixels)
{
    char *address = (*env)->GetDirectBufferAddress(env, pixels);
    return address == NULL ? GL2PS_ERROR : drawPixels(width, height, 0, 0, format, type, address + offset);
}

JNIEXPORT jint JNICALL Java_com_tallezo_util_gl2ps_GL2PS_gl2psEnable(JNIEnv *env, jclass cls, jint mode)
{
    return enable(mode);
}

JNIEXPORT jint JNICALL Java_com_tallezo_util_gl2ps_GL2PS_gl2psDisable(JNIEnv *env, jclass cls, jint mode)
{
    return disable(mode);
}

JNIEXPORT jint JNICALL Java_com_tallezo_util_gl2ps_GL2PS_gl2psPointSize(JNIEnv *env, jclass cls, jfloat size)
{
    return pointSize(size);
}

JNIEXPORT jint JNICALL Java_com_tallezo_util_gl2ps_GL2PS_gl2psLineWidth(JNIEnv *env, jclass cls, jfloat width)
{
    return lineWidth(width);
}

JNIEXPORT jint JNICALL Java_com_tallezo_util_gl2ps_GL2PS_gl2psBlendFunc(JNIEnv *env, jclass cls, jint sfactor, jint dfactor)
{
    return blendFunc(sfactor, dfactor);
}

/*
 * The image map's bits (a row of width bits, padded to whole bytes, per line) are read from the
 * named file. Nothing in the program calls this.
 */
JNIEXPORT jint JNICALL Java_com_tallezo_util_gl2ps_GL2PS_gl2psDrawImageMap(JNIEnv *env, jclass cls,
        jint width, jint height, jfloatArray position, jstring filename)
{
    jfloat xyz[3];
    size_t size = height > 0 && width > 0 ? (size_t) height * ((width + 7) / 8) : 0;
    unsigned char *imagemap = calloc(size + sizeof(float), 1); /* gl2ps reads it a float at a time */
    const char *name = (*env)->GetStringUTFChars(env, filename, NULL);
    FILE *file = fopen(name, "rb");
    int result = GL2PS_ERROR;

    (*env)->GetFloatArrayRegion(env, position, 0, 3, xyz);
    if (file != NULL) {
        if (imagemap != NULL && fread(imagemap, 1, size, file) == size) {
            result = drawImageMap(width, height, xyz, imagemap);
        }
        fclose(file);
    }
    free(imagemap);
    (*env)->ReleaseStringUTFChars(env, filename, name);
    return result;
}

JNIEXPORT jstring JNICALL Java_com_tallezo_util_gl2ps_GL2PS_gl2psGetFileExtension(JNIEnv *env, jclass cls, jint format)
{
    const char *extension = fileExtension(format);
    return (*env)->NewStringUTF(env, extension == NULL ? "" : extension);
}

JNIEXPORT jstring JNICALL Java_com_tallezo_util_gl2ps_GL2PS_gl2psGetFormatDescription(JNIEnv *env, jclass cls, jint format)
{
    const char *description = formatDescription(format);
    return (*env)->NewStringUTF(env, description == NULL ? "" : description);
}
