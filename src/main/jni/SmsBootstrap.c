/* Native bootstrap of the ti.android.sms module: registers the module's script binding. */
#include <jni.h>

JNIEXPORT void JNICALL
Java_ti_android_sms_SmsBootstrap_nativeBootstrap(JNIEnv *env, jobject bootstrap)
{
	jclass bindings = (*env)->FindClass(env, "ti/android/sms/smsGeneratedBindings");
	if (bindings == NULL) {
		return;
	}
	jmethodID init = (*env)->GetStaticMethodID(env, bindings, "init", "()V");
	if (init != NULL) {
		(*env)->CallStaticVoidMethod(env, bindings, init);
	}
}
