/*
 * Holds mutable base addresses for the API, CDN and chat socket, and maps API path prefixes to
 * version strings.
 */
package com.welvoria.ll.git.base_logic.api

import java.util.LinkedHashMap

class APIConfig {
    companion object {

        var OSS_BASE_URL = "https://cdn.app.example/"

        var BASE_URL = "https://www.app.example/api/"
        var BASE_URL_1 = "http://192.168.7.238:8001/api/"
        /**
         * %1$s is a positional String.format placeholder; the escaped dollar keeps Kotlin from
         * reading it as a string template.
         */
        var WEB_SOCKET_URL = "wss://www.app.example/api/front/mall/chat/socket/%1\$s/2/ANDROID"


        /**
         * A LinkedHashMap keeps insertion order, so iteration meets /api/front/mall/chat before
         * the broader /api/front/mall prefix.
         */
        val API_VERSION_MAP = LinkedHashMap<String, String>().apply {
            put("/api/front/resource", "2.0.0")
            put("/api/front/message", "2.0.0")
            put("/api/front/edu/study", "2.0.0")
            put("/api/front/edu/test", "2.0.0")
            put("/api/front/crm", "2.0.0")
            put("/api/front/wechat", "2.0.0")
            put("/api/front/dingtalk", "2.0.0")
            put("/api/front/mall/chat", "2.0.0")
            put("/api/front/cms", "2.0.0")
            put("/api/liveroom", "2.0.0")
            put("/api/front/ucenter", "2.0.0")

            put("/api/front/mall", "2.0.1")
        }
    }
}
