// Stand-in for the Flutter engine's DartExecutor (io.flutter.embedding.engine.dart): the engine's messenger; with no Dart VM, a caller plays Dart through invokeFromDart.
package io.flutter.embedding.engine.dart;

import java.util.HashMap;
import java.util.Map;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

public class DartExecutor implements BinaryMessenger {
    private final Map<String, MethodChannel.MethodCallHandler> handlers = new HashMap<>();

    /** The answer a platform handler gave to a call from Dart; status stays null while unanswered. */
    public static final class Reply implements MethodChannel.Result {
        public String status;
        public Object value;

        @Override
        public void success(Object result) {
            status = "success";
            value = result;
        }

        @Override
        public void error(String code, String message, Object details) {
            status = "error";
        }

        @Override
        public void notImplemented() {
            status = "notImplemented";
        }
    }

    @Override
    public void setMessageHandler(String channel, MethodChannel.MethodCallHandler handler) {
        if (handler == null) handlers.remove(channel);
        else handlers.put(channel, handler);
    }

    /** Plays Dart: invokes method on channel; a channel without handler answers notImplemented. */
    public Reply invokeFromDart(String channel, String method, Object arguments) {
        Reply reply = new Reply();
        MethodChannel.MethodCallHandler handler = handlers.get(channel);
        if (handler == null) reply.notImplemented();
        else handler.onMethodCall(new MethodCall(method, arguments), reply);
        return reply;
    }
}
