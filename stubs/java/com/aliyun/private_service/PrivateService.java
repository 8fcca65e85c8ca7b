// Stand-in for Aliyun's private service SDK (com.aliyun.private_service.PrivateService): its pre-initialisation only checks the context.
package com.aliyun.private_service;

import android.content.Context;

public class PrivateService {
    public static void preInitService(Context context) {
        if (context == null) throw new IllegalArgumentException("context is null");
    }
}
