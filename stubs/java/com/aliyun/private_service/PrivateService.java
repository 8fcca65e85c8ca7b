// Stand-in for Aliyun's private service SDK (com.aliyun.private_service.PrivateService): records its pre-initialisation.
package com.aliyun.private_service;

import android.content.Context;

public class PrivateService {
    private static volatile boolean preInited;

    public static void preInitService(Context context) {
        if (context == null) throw new IllegalArgumentException("context is null");
        preInited = true;
    }

    public static boolean isPreInited() {
        return preInited;
    }
}
