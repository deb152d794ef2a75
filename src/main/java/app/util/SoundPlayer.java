/*
 * Lazily built singleton that preloads two sounds into a SoundPool and plays the first as a click
 * when the stored voice setting allows. The setting is read from SpUtils once, when the instance
 * is created, and defaults to off. volume is a static shared by all plays.
 */
package app.util;

import android.content.res.AssetFileDescriptor;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;

import java.io.IOException;

import app.init.AppContext;
import app.util.sp.SpUtils;

import app.RawRes;

/***
 * play music in app
 */
public class SoundPlayer {
    private static SoundPlayer instance;
    public static float volume = 0.6f;

    private SoundPool soundPool;
    private boolean voiceEnabled = true;

    private SoundPlayer() {
        // API 21 and up use the builder with media usage and music content. Older versions use the
        // constructor on the system stream, and both allow three streams at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            SoundPool.Builder builder = new SoundPool.Builder();
            builder.setMaxStreams(3);

            AudioAttributes attributes = new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .build();
            builder.setAudioAttributes(attributes);

            soundPool = builder.build();
        } else {
            soundPool = new SoundPool(3, AudioManager.STREAM_SYSTEM, 0);
        }

        //fix order
        soundPool.load(AppContext.getApplication(), RawRes.take_photo, 1);
        try {
            AssetFileDescriptor afd = AppContext.getApplication().getAssets()
                    .openFd("common/guoguan.mp3");
            soundPool.load(afd, 1);
            afd.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static SoundPlayer getInstance() {
        if (instance == null) {
            instance = new SoundPlayer();
            // Read only here, so a later change to key_voice_enable is not seen by this instance.
            instance.voiceEnabled = SpUtils.getBoolean("key_voice_enable", false);
        }
        return instance;
    }

    public void playClick() {
        if (voiceEnabled) {
            // Sample 1 is take_photo, the first load in the constructor, which is why that load
            // comes first. Both channels use the static volume, with priority 0, no loop and
            // normal rate.
            soundPool.play(1, volume, volume, 0, 0, 1);
        }
    }
}
