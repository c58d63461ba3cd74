/*
 * Stand-in for the Cocos2d-x engine's native library (libcocos2djs), which can't be had. It
 * implements the JNI methods of the runtime's CocosUtil that the runtime calls and keeps what they
 * set: the game's search path, its type and root URL and the debug flag. The stand-in engine
 * (org.cocos2dx.lib.Cocos2dxActivity) reads the search path back to find the game's main.js. The
 * build compiles it with gcc against the JDK's JNI headers.
 */
#include <jni.h>
#include <stdio.h>
#include <string.h>

static char search_path[4096];
static char game_type[64];
static char root_url[4096];
static jboolean debug_on;

/* Copies a Java string (null gives "") into a fixed buffer. */
static void keep(JNIEnv *env, jstring value, char *dest, size_t size) {
    dest[0] = '\0';
    if (value == NULL) {
        return;
    }
    const char *chars = (*env)->GetStringUTFChars(env, value, NULL);
    if (chars != NULL) {
        snprintf(dest, size, "%s", chars);
        (*env)->ReleaseStringUTFChars(env, value, chars);
    }
}

JNIEXPORT void JNICALL Java_com_meizu_play_quickgame_CocosUtil_debug(JNIEnv *env, jclass cls, jboolean debug) {
    debug_on = debug;
}

JNIEXPORT void JNICALL Java_com_meizu_play_quickgame_CocosUtil_setPath(JNIEnv *env, jclass cls, jstring path, jstring root) {
    keep(env, path, search_path, sizeof(search_path));
    if (debug_on) {
        fprintf(stderr, "cocos2djs: search path %s\n", search_path);
    }
}

JNIEXPORT void JNICALL Java_com_meizu_play_quickgame_CocosUtil_setGameType(JNIEnv *env, jclass cls, jstring type, jstring root) {
    keep(env, type, game_type, sizeof(game_type));
    keep(env, root, root_url, sizeof(root_url));
    if (debug_on) {
        fprintf(stderr, "cocos2djs: game type '%s' root '%s'\n", game_type, root_url);
    }
}

JNIEXPORT jstring JNICALL Java_org_cocos2dx_lib_Cocos2dxActivity_nativeGetSearchPath(JNIEnv *env, jclass cls) {
    return (*env)->NewStringUTF(env, search_path);
}
