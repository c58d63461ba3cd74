/*
 * Holds audio focus for the game's activity for as long as the helper lives. The constructor
 * builds a focus listener and asks for music-stream focus with AUDIOFOCUS_GAIN at once. It logs
 * whether the request was granted, and destroy gives focus back with the same listener. Because
 * BaseHelper registers every helper on the default EventBus, destroy also unregisters this
 * instance through super.destroy().
 */
package com.meizu.play.quickgame.helper;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;

import com.meizu.play.quickgame.event.DeviceEvent;
import com.meizu.play.quickgame.utils.Utils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Each instance asks for audio focus as soon as it is built, and gives it up at destroy.
 */
public class AudioHelper extends BaseHelper {

    public static final String TAG = "AudioHelper";
    public final Activity mActivity;

    /**
     * Kept as a field because abandonAudioFocus must receive the same listener object that
     * requestAudioFocus got; focus changes are only logged and change no state.
     */
    public final AudioManager.OnAudioFocusChangeListener mAudioFocusListener;

    public AudioHelper(Activity activity) {
        mActivity = activity;
        mAudioFocusListener = new AudioManager.OnAudioFocusChangeListener() {
            @Override
            public void onAudioFocusChange(int focusChange) {
                Utils.log(TAG, "onAudioFocusChange =" + focusChange);
            }
        };

        AudioManager audioManager = (AudioManager) mActivity.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
        int result = audioManager.requestAudioFocus(mAudioFocusListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);

        if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            Utils.log(TAG, "requestAudioFocus successfully.");
        } else {
            Utils.log(TAG, "requestAudioFocus failed.");
        }
    }

    @Override
    public void destroy() {
        super.destroy();
        AudioManager audioManager = (AudioManager) mActivity.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
        audioManager.abandonAudioFocus(mAudioFocusListener);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventGetDeviceInfo(DeviceEvent deviceEvent) {

    }
}
