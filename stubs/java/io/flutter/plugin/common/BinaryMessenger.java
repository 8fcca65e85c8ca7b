// Stand-in for the Flutter engine's BinaryMessenger (io.flutter.plugin.common): carries method calls (no byte codec) between the platform and Dart.
package io.flutter.plugin.common;

public interface BinaryMessenger {
    /** Platform side: the handler for calls Dart makes on this channel; null removes it. */
    void setMessageHandler(String channel, MethodChannel.MethodCallHandler handler);
}
