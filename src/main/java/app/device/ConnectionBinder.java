/*
 * Sets a client's package-private socket field from outside that client.
 */
package app.device;

public final class ConnectionBinder {
    public static void bindConnection(DeviceClient client, SocketClient socketClient) {
        client.connection = socketClient;
    }
}
