/*
 * Stand-in for the app's native cross-platform library (libcrossplatform): the JNI side of
 * com.zalrodor.crossplatform.CrossPlatformHandler. Initialize keeps the event handler and the
 * phone's identity, StartDiscoverDevices runs a UDP discovery (discovery.c) on a thread of its own
 * and hands each PC that answers to the handler's DeviceWasFound(ConnDeviceInfo), Stop ends it.
 * Discovery may start before Initialize (the app does so); the calling object then takes the events.
 */
#include <jni.h>
#include <pthread.h>
#include <stdarg.h>
#include <stdio.h>
#include <string.h>

#include "discovery.h"

#define DISCOVERY_SECONDS 5

static JavaVM *vm;
static pthread_mutex_t lock = PTHREAD_MUTEX_INITIALIZER;
static jobject handler;            /* global ref to the IEventHandler */
static jclass conn_info_class;     /* global ref to ConnDeviceInfo */
static jmethodID conn_info_init;   /* ConnDeviceInfo(String, String, String, int, int, int) */
static device_info self = {"", "", "", 0, 0, DEV_TYPE_ANDROID};
static int log_level = 5;

static pthread_t discovery_thread;
static int discovery_running;
static volatile int discovery_stop;
static int discovery_port;

JNIEXPORT jint JNICALL JNI_OnLoad(JavaVM *java_vm, void *reserved) {
    vm = java_vm;
    return JNI_VERSION_1_6;
}

/* A local ref to the current handler, or NULL. */
static jobject current_handler(JNIEnv *env) {
    pthread_mutex_lock(&lock);
    jobject local = handler ? (*env)->NewLocalRef(env, handler) : NULL;
    pthread_mutex_unlock(&lock);
    return local;
}

static void set_handler(JNIEnv *env, jobject new_handler) {
    pthread_mutex_lock(&lock);
    if (handler) (*env)->DeleteGlobalRef(env, handler);
    handler = new_handler ? (*env)->NewGlobalRef(env, new_handler) : NULL;
    pthread_mutex_unlock(&lock);
}

static void call_handler(JNIEnv *env, const char *name, const char *signature, ...);

static void write_to_log(int level, const char *message, void *context) {
    if (level > log_level) return;
    JNIEnv *env = context;
    jstring text = (*env)->NewStringUTF(env, message);
    call_handler(env, "WriteToLog", "(ILjava/lang/String;)V", (jint) level, text);
    (*env)->DeleteLocalRef(env, text);
}

static void call_handler(JNIEnv *env, const char *name, const char *signature, ...) {
    jobject target = current_handler(env);
    if (!target) return;
    jclass target_class = (*env)->GetObjectClass(env, target);
    jmethodID method = (*env)->GetMethodID(env, target_class, name, signature);
    if (method) {
        va_list args;
        va_start(args, signature);
        (*env)->CallVoidMethodV(env, target, method, args);
        va_end(args);
    }
    if ((*env)->ExceptionCheck(env)) {
        (*env)->ExceptionDescribe(env);
        (*env)->ExceptionClear(env);
    }
    (*env)->DeleteLocalRef(env, target_class);
    (*env)->DeleteLocalRef(env, target);
}

static void device_found(const device_info *device, void *context) {
    JNIEnv *env = context;
    jstring dev_id = (*env)->NewStringUTF(env, device->dev_id);
    jstring name = (*env)->NewStringUTF(env, device->name);
    jstring ip = (*env)->NewStringUTF(env, device->ip);
    jobject info = (*env)->NewObject(env, conn_info_class, conn_info_init, dev_id, name, ip,
                                     (jint) device->port, (jint) device->emulator_port, (jint) device->dev_type);
    if (info) {
        call_handler(env, "DeviceWasFound", "(Lcom/zalrodor/multiplatform/network/http/ConnDeviceInfo;)V", info);
        (*env)->DeleteLocalRef(env, info);
    } else if ((*env)->ExceptionCheck(env)) {
        (*env)->ExceptionDescribe(env);
        (*env)->ExceptionClear(env);
    }
    (*env)->DeleteLocalRef(env, dev_id);
    (*env)->DeleteLocalRef(env, name);
    (*env)->DeleteLocalRef(env, ip);
}

/* Looks ConnDeviceInfo up once, on a Java thread, so the app's class loader finds it. */
static int prepare(JNIEnv *env, jobject caller) {
    if (!handler && caller) set_handler(env, caller);
    if (conn_info_class) return 1;
    jclass found = (*env)->FindClass(env, "com/zalrodor/multiplatform/network/http/ConnDeviceInfo");
    if (!found) return 0;
    conn_info_class = (*env)->NewGlobalRef(env, found);
    conn_info_init = (*env)->GetMethodID(env, conn_info_class, "<init>",
                                         "(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;III)V");
    return conn_info_init != NULL;
}

static void copy_string(JNIEnv *env, jobject object, jclass object_class, const char *getter, char *out, size_t size) {
    jmethodID method = (*env)->GetMethodID(env, object_class, getter, "()Ljava/lang/String;");
    jstring value = method ? (*env)->CallObjectMethod(env, object, method) : NULL;
    out[0] = '\0';
    if (value) {
        const char *chars = (*env)->GetStringUTFChars(env, value, NULL);
        snprintf(out, size, "%s", chars);
        (*env)->ReleaseStringUTFChars(env, value, chars);
    }
}

static int get_int(JNIEnv *env, jobject object, jclass object_class, const char *getter) {
    jmethodID method = (*env)->GetMethodID(env, object_class, getter, "()I");
    return method ? (*env)->CallIntMethod(env, object, method) : 0;
}

/* Reads a ConnDeviceInfo into a device_info. */
static void read_conn_info(JNIEnv *env, jobject info, device_info *device) {
    jclass info_class = (*env)->GetObjectClass(env, info);
    copy_string(env, info, info_class, "getDevId", device->dev_id, sizeof(device->dev_id));
    copy_string(env, info, info_class, "getName", device->name, sizeof(device->name));
    copy_string(env, info, info_class, "getIp", device->ip, sizeof(device->ip));
    device->port = get_int(env, info, info_class, "getPort");
    device->emulator_port = get_int(env, info, info_class, "getEmulatorPort");
    jmethodID get_type = (*env)->GetMethodID(env, info_class, "getDevType",
                                             "()Lcom/zalrodor/multiplatform/network/http/NetDeviceType;");
    jobject type = get_type ? (*env)->CallObjectMethod(env, info, get_type) : NULL;
    if (type) {
        jclass type_class = (*env)->GetObjectClass(env, type);
        device->dev_type = get_int(env, type, type_class, "getValue");
        (*env)->DeleteLocalRef(env, type_class);
        (*env)->DeleteLocalRef(env, type);
    }
    if ((*env)->ExceptionCheck(env)) {
        (*env)->ExceptionDescribe(env);
        (*env)->ExceptionClear(env);
    }
    (*env)->DeleteLocalRef(env, info_class);
}

static void *discovery_main(void *unused) {
    JNIEnv *env;
    if ((*vm)->AttachCurrentThreadAsDaemon(vm, (void **) &env, NULL) != JNI_OK) return NULL;
    device_info me;
    pthread_mutex_lock(&lock);
    me = self;
    pthread_mutex_unlock(&lock);
    discovery_run(&me, discovery_port, DISCOVERY_SECONDS, &discovery_stop, NULL, device_found, write_to_log, env);
    (*vm)->DetachCurrentThread(vm);
    return NULL;
}

static void stop_discovery(void) {
    if (!discovery_running) return;
    discovery_stop = 1;
    pthread_join(discovery_thread, NULL);
    discovery_running = 0;
}

JNIEXPORT jboolean JNICALL
Java_com_zalrodor_crossplatform_CrossPlatformHandler_Initialize(JNIEnv *env, jobject thiz, jobject event_handler,
                                                                jobject conn_device_info, jint log_lvl) {
    set_handler(env, event_handler);
    if (!prepare(env, thiz)) return JNI_FALSE;
    device_info me;
    read_conn_info(env, conn_device_info, &me);
    pthread_mutex_lock(&lock);
    self = me;
    log_level = log_lvl;
    pthread_mutex_unlock(&lock);
    char message[300];
    snprintf(message, sizeof(message), "initialized as %s (%s), port %d", me.name, me.dev_id, me.port);
    write_to_log(2, message, env);
    return JNI_TRUE;
}

JNIEXPORT void JNICALL
Java_com_zalrodor_crossplatform_CrossPlatformHandler_Stop(JNIEnv *env, jobject thiz) {
    stop_discovery();
    set_handler(env, NULL);
}

JNIEXPORT void JNICALL
Java_com_zalrodor_crossplatform_CrossPlatformHandler_StartDiscoverDevices(JNIEnv *env, jobject thiz, jint port) {
    if (!prepare(env, thiz)) return;
    stop_discovery();
    discovery_stop = 0;
    discovery_port = port;
    if (pthread_create(&discovery_thread, NULL, discovery_main, NULL) == 0)
        discovery_running = 1;
    else
        write_to_log(1, "discovery: no thread", env);
}

JNIEXPORT jboolean JNICALL
Java_com_zalrodor_crossplatform_CrossPlatformHandler_FindLostDevice(JNIEnv *env, jobject thiz, jobject conn_info,
                                                                    jint sec_to_discover) {
    if (!prepare(env, thiz)) return JNI_FALSE;
    device_info lost, me;
    read_conn_info(env, conn_info, &lost);
    pthread_mutex_lock(&lock);
    me = self;
    pthread_mutex_unlock(&lock);
    volatile int never = 0;
    int port = lost.port ? lost.port : me.port;
    return discovery_run(&me, port, sec_to_discover, &never, lost.dev_id, device_found, write_to_log, env) > 0;
}
