/* Stand-in for the game's cocos2d-x C++ library (libcocos2dcpp): only the purchase result callback
 * that PayTool declares; it logs the two values through android.util.Log, as the game would receive them. */
#include <jni.h>
#include <stdio.h>

JNIEXPORT void JNICALL Java_com_lzy_cs_PayTool_nativeSetBuyResult(JNIEnv *env, jclass cls, jint buytype, jint resultPay) {
    char text[64];
    snprintf(text, sizeof text, "nativeSetBuyResult(%d, %d)", buytype, resultPay);
    jclass log = (*env)->FindClass(env, "android/util/Log");
    jmethodID d = (*env)->GetStaticMethodID(env, log, "d", "(Ljava/lang/String;Ljava/lang/String;)I");
    (*env)->CallStaticIntMethod(env, log, d, (*env)->NewStringUTF(env, "cocos2dcpp"), (*env)->NewStringUTF(env, text));
}
