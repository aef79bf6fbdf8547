/*
 * Stand-in for the native workbook library "workbookjni" (a workbook engine that can't be had).
 * It defines the four native methods of the program's workbook client and hands each call on to
 * the Java part of the stand-in, workbookstandin.WorkbookStandIn in stubs/, which keeps the
 * workbooks: _init asks it for a handle and keeps that in the client's wbClient field,
 * executeCommand passes the handle and the WorkbookCommand bytes and returns the
 * WorkbookCommandResult bytes, _getWorkbookFile and _getNodePath split a workbook URI.
 * Built by stubs/pom.xml into stubs/target/native; the program finds it through java.library.path.
 */
#include <jni.h>

#define STAND_IN "workbookstandin/WorkbookStandIn"

static jmethodID standIn(JNIEnv *env, jclass *cls, const char *name, const char *signature)
{
    *cls = (*env)->FindClass(env, STAND_IN);
    return *cls == NULL ? NULL : (*env)->GetStaticMethodID(env, *cls, name, signature);
}

static jfieldID handleField(JNIEnv *env, jobject client)
{
    return (*env)->GetFieldID(env, (*env)->GetObjectClass(env, client), "wbClient", "J");
}

JNIEXPORT void JNICALL Java_com_tallezo_worksheet_workbook_jni_WmiWorkbookClient__1init(JNIEnv *env, jobject client)
{
    jclass cls;
    jmethodID open = standIn(env, &cls, "open", "()J");
    jfieldID field = open == NULL ? NULL : handleField(env, client);
    if (field != NULL) {
        jlong handle = (*env)->CallStaticLongMethod(env, cls, open);
        if (!(*env)->ExceptionCheck(env)) {
            (*env)->SetLongField(env, client, field, handle);
        }
    }
}

JNIEXPORT jbyteArray JNICALL Java_com_tallezo_worksheet_workbook_jni_WmiWorkbookClient_executeCommand(JNIEnv *env, jobject client, jbyteArray command)
{
    jclass cls;
    jmethodID execute = standIn(env, &cls, "execute", "(J[B)[B");
    jfieldID field = execute == NULL ? NULL : handleField(env, client);
    if (field == NULL) {
        return NULL;
    }
    return (jbyteArray) (*env)->CallStaticObjectMethod(env, cls, execute, (*env)->GetLongField(env, client, field), command);
}

static jstring callWithString(JNIEnv *env, const char *name, jstring uri)
{
    jclass cls;
    jmethodID method = standIn(env, &cls, name, "(Ljava/lang/String;)Ljava/lang/String;");
    return method == NULL ? NULL : (jstring) (*env)->CallStaticObjectMethod(env, cls, method, uri);
}

JNIEXPORT jstring JNICALL Java_com_tallezo_worksheet_workbook_jni_WmiWorkbookClient__1getWorkbookFile(JNIEnv *env, jclass clientClass, jstring uri)
{
    return callWithString(env, "workbookFile", uri);
}

JNIEXPORT jstring JNICALL Java_com_tallezo_worksheet_workbook_jni_WmiWorkbookClient__1getNodePath(JNIEnv *env, jclass clientClass, jstring uri)
{
    return callWithString(env, "nodePath", uri);
}
