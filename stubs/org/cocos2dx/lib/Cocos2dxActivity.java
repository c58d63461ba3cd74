package org.cocos2dx.lib;

import android.app.Activity;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for the Cocos2d-x engine's activity, which can't be had. It keeps the engine's contract
 * with the runtime: the subclass sets its own layout and hands the game's container in
 * mFrameLayout; loadGame() loads the native library (onLoadNativeLibraries), puts a plain GL view
 * into the container and runs the game's main.js, found in the search path that the native side
 * was given, through the script bridge. Script work runs on one worker thread (the "GL thread").
 * It renders nothing.
 */
public class Cocos2dxActivity extends Activity {
    private static final String TAG = "Cocos2dxActivity";

    protected RelativeLayout mFrameLayout;
    private GLSurfaceView mGLSurfaceView;
    private boolean mStartLoadGame;
    private ExecutorService mGLThread;
    EditText mEditText;

    private static native String nativeGetSearchPath();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Cocos2dxHelper.init(this);
    }

    /** Loads the engine's native library, built from stubs/native by the build. */
    protected void onLoadNativeLibraries() {
        File lib = new File(System.getProperty("cocos2dx.native.lib", "target/native/libcocos2djs.so"));
        System.load(lib.getAbsolutePath());
    }

    public void loadGame() {
        onLoadNativeLibraries();
        mGLSurfaceView = new GLSurfaceView(this);
        mFrameLayout.addView(mGLSurfaceView, new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mStartLoadGame = true;
        final String searchPath = nativeGetSearchPath();
        runOnGLThread(new Runnable() {
            @Override
            public void run() {
                File main = new File(searchPath, "main.js");
                try {
                    Cocos2dxJavascriptJavaBridge.evalString(
                            new String(Files.readAllBytes(main.toPath()), StandardCharsets.UTF_8));
                } catch (Exception e) {
                    Log.e(TAG, "can't run " + main + ": " + e);
                }
            }
        });
    }

    public boolean isStartLoadGame() {
        return mStartLoadGame;
    }

    public GLSurfaceView getGLSurfaceView() {
        return mGLSurfaceView;
    }

    public void runOnGLThread(Runnable runnable) {
        synchronized (this) {
            if (mGLThread == null) {
                mGLThread = Executors.newSingleThreadExecutor();
            }
        }
        mGLThread.execute(runnable);
    }

    @Override
    protected void onDestroy() {
        synchronized (this) {
            if (mGLThread != null) {
                mGLThread.shutdown();
            }
        }
        super.onDestroy();
    }
}
