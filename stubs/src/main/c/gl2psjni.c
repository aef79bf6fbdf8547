/*
 * Stand-in for the native library "gl2psjni" (the program's JNI binding of gl2ps, which no part
 * holds). It defines the native methods of com.tallezo.util.gl2ps.GL2PS and hands each call on to
 * gl2ps itself, the library of Debian's package libgl2ps1.4 (libgl2ps.so.1.4), which it opens at
 * run time with dlopen: the build needs neither the library nor its header. Without the library,
 * loading this one fails (JNI_OnLoad refuses it), so GL2PS stays unloaded and its calls return -1.
 * gl2ps records what OpenGL draws through the feedback buffer of the context current on the
 * calling thread; the program makes its plot's context current before beginPage.
 * The constants are those of gl2ps.h of the 1.4 API. Only the calls that the program makes are
 * defined (begin and end a page, enable, disable, line width, blend function).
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
static int (*enable)(int);
static int (*disable)(int);
static int (*lineWidth)(float);
static int (*blendFunc)(unsigned int, unsigned int);

#define BIND(f, name) if ((*(void **) &f = dlsym(gl2ps, name)) == NULL) return JNI_ERR

JNIEXPORT jint JNICALL JNI_OnLoad(JavaVM *vm, void *reserved)
{
    gl2ps = dlopen(GL2PS_LIBRARY, RTLD_NOW);
    if (gl2ps == NULL) {
        return JNI_ERR;
    }
    BIND(beginPage, "gl2psBeginPage");
    BIND(endPage, "gl2psEndPage");
    BIND(enable, "gl2psEnable");
    BIND(disable, "gl2psDisable");
    BIND(lineWidth, "gl2psLineWidth");
    BIND(blendFunc, "gl2psBlendFunc");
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
CONSTANT(ERROR, GL2PS_ERROR)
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

JNIEXPORT jint JNICALL Java_com_tallezo_util_gl2ps_GL2PS_gl2psEnable(JNIEnv *env, jclass cls, jint mode)
{
    return enable(mode);
}

JNIEXPORT jint JNICALL Java_com_tallezo_util_gl2ps_GL2PS_gl2psDisable(JNIEnv *env, jclass cls, jint mode)
{
    return disable(mode);
}

JNIEXPORT jint JNICALL Java_com_tallezo_util_gl2ps_GL2PS_gl2psLineWidth(JNIEnv *env, jclass cls, jfloat width)
{
    return lineWidth(width);
}

JNIEXPORT jint JNICALL Java_com_tallezo_util_gl2ps_GL2PS_gl2psBlendFunc(JNIEnv *env, jclass cls, jint sfactor, jint dfactor)
{
    return blendFunc(sfactor, dfactor);
}

