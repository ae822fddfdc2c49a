/*
 * Wraps one shared TextToSpeech engine for the app and speaks texts in Chinese. A caller runs init
 * once, and the engine then reports back through onInit. Only after a successful report does speak
 * do anything. stop cuts off current speech, while destroy frees the engine so that a later init
 * builds a new one.
 */
package com.torlelor.mymanor.Utils;

import android.content.Context;
import android.speech.tts.TextToSpeech;

import java.util.Locale;

/**
 * Speaks navigation and guide texts through the platform's text-to-speech engine.
 */
public class AmapTtsController implements TextToSpeech.OnInitListener {

    private static AmapTtsController instance;

    private final Context context;
    private TextToSpeech tts;
    private boolean ready;

    private AmapTtsController(Context context) {
        // Holds the application context so that the long-lived singleton keeps no activity alive.
        this.context = context.getApplicationContext();
    }

    public static synchronized AmapTtsController getInstance(Context context) {
        if (instance == null) {
            instance = new AmapTtsController(context);
        }
        return instance;
    }

    public static AmapTtsController create(Context context) {
        return getInstance(context);
    }

    public void init() {
        if (tts == null) {
            // The engine starts asynchronously, so texts passed to speak before onInit succeeds
            // are dropped.
            tts = new TextToSpeech(context, this);
        }
    }

    @Override
    public void onInit(int status) {
        ready = status == TextToSpeech.SUCCESS;
        if (ready) {
            tts.setLanguage(Locale.CHINESE);
        }
    }

    public void speak(String text) {
        if (ready && text != null) {
            // QUEUE_ADD appends the text after any speech still playing rather than cutting it
            // off.
            tts.speak(text, TextToSpeech.QUEUE_ADD, null, null);
        }
    }

    public void stop() {
        if (tts != null) {
            tts.stop();
        }
    }

    public void stopSpeaking() {
        stop();
    }

    public void destroy() {
        if (tts != null) {
            tts.shutdown();
            tts = null;
            // Resetting ready makes speak a no-op until a new engine reports success.
            ready = false;
        }
    }
}
