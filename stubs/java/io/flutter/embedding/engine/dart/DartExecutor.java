// Stand-in for the Flutter engine's DartExecutor (io.flutter.embedding.engine.dart): the engine's messenger; with no Dart VM, a caller plays Dart through invokeFromDart and sentToDart.
package io.flutter.embedding.engine.dart;

import android.util.Pair;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

public class DartExecutor implements BinaryMessenger {
    private final Map<String, MethodChannel.MethodCallHandler> handlers = new HashMap<>();
    /** Calls the platform sent to Dart: (channel, call). */
    public final List<Pair<String, MethodCall>> sentToDart = Collections.synchronizedList(new ArrayList<>());

    /** The answer a platform handler gave to a call from Dart; status stays null while unanswered. */
    public static final class Reply implements MethodChannel.Result {
        public String status;
        public Object value;
        public String errorCode;
        public String errorMessage;
        public Object errorDetails;

        @Override
        public void success(Object result) {
            status = "success";
            value = result;
        }

        @Override
        public void error(String code, String message, Object details) {
            status = "error";
            errorCode = code;
            errorMessage = message;
            errorDetails = details;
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

    @Override
    public void send(String channel, MethodCall call) {
        sentToDart.add(new Pair<>(channel, call));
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
