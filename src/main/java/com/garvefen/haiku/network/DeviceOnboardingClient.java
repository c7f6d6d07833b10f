/*
 * Connects exactly like DeviceClient, but when the read loop ends it only logs and stops the
 * client, emitting no Failed Connection string. Its logs print whether or not logging is switched
 * on, and an IOException is still rethrown.
 */
package com.garvefen.haiku.network;

import android.content.Context;
import android.util.Log;

import java.io.IOException;
import java.net.Socket;

public class DeviceOnboardingClient extends DeviceClient {

    private static final String TAG = DeviceOnboardingClient.class.getSimpleName();

    public DeviceOnboardingClient(final Context context) {
        super(context);
    }

    @Override
    public void receiveSocketMessages(Socket socket) throws Exception {

        try {
            listenLoop(socket);
        } catch (IOException ioException) {
            Log.e(TAG, "ioException in receiveSocketMessages: " + ioException.getLocalizedMessage());
            throw ioException;
        } finally {
            Log.e(TAG, "closing socket that is associated with " + this.getServerIp());
            this.stopClient();
        }
    }
}
