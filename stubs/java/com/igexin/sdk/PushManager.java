// Stand-in for the Getui push SDK (com.igexin.sdk.PushManager): no push service here; it records its initialisation and logs it.
package com.igexin.sdk;

import android.content.Context;

public class PushManager {
    private static final PushManager INSTANCE = new PushManager();
    private boolean initialized;
    private IUserLoggerInterface logger;

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public void preInit(Context context) {
        log("preInit " + context.getPackageName());
    }

    public void initialize(Context context) {
        initialized = true;
        log("initialize " + context.getPackageName());
    }

    public void setDebugLogger(Context context, IUserLoggerInterface logger) {
        this.logger = logger;
        log("debug logger set, initialized=" + initialized);
    }

    private void log(String message) {
        if (logger != null) logger.log(message);
    }
}
