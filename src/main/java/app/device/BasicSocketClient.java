/*
 * Overrides only the receive step of SocketClient: it reads until the stream ends or fails, logs
 * without the debug flag, always stops the client, and unlike the base version emits no "Failed
 * Connection" status.
 */
package app.device;

import android.content.Context;
import android.util.Log;

import java.io.IOException;
import java.net.Socket;

public class BasicSocketClient extends SocketClient {
    private static final String tag2 = "o";

    public BasicSocketClient(Context context) {
        super(context);
    }

    @Override
    public void receiveSocketMessages(Socket s) throws IOException {
        try {
            readMessages(s);
        } catch (IOException e) {
            Log.e(tag2, "ioException in receiveSocketMessages: " + e.getLocalizedMessage());
            throw e;
        } finally {
            Log.e(tag2, "closing socket that is associated with " + getHost());
            stopClient();
        }
    }
}
