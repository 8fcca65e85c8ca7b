// Stand-in for FlutterBoost (com.idlefish.flutterboost.FlutterBoost): starts the engine stand-in and records the events sent to Flutter.
package com.idlefish.flutterboost;

import android.app.Application;
import android.util.Pair;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import io.flutter.embedding.engine.FlutterEngine;

public class FlutterBoost {
    private static final FlutterBoost INSTANCE = new FlutterBoost();
    private FlutterEngine engine;
    /** Events sent with sendEventToFlutter: (key, arguments). */
    public final List<Pair<String, Map<String, Object>>> sentEvents = Collections.synchronizedList(new ArrayList<>());

    public interface Callback {
        void onStart(FlutterEngine engine);
    }

    public static FlutterBoost instance() {
        return INSTANCE;
    }

    /** Creates the engine once, then hands it to callback. */
    public void setup(Application application, Callback callback) {
        if (engine == null) engine = new FlutterEngine(application);
        callback.onStart(engine);
    }

    public FlutterEngine getEngine() {
        return engine;
    }

    public void sendEventToFlutter(String key, Map<String, Object> args) {
        sentEvents.add(new Pair<>(key, args));
    }
}
