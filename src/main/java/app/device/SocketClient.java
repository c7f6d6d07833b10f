/*
 * Runs one TCP connection to the device at host on Constants.BAS_PORT_ID and reports everything
 * through one emitter, status strings and device data alike. start2 marks the client running and
 * then, on the calling thread, resolves the host, opens a socket with retries, emits "Connected",
 * creates the writer and blocks reading until the stream ends or fails. setHost, setObserver and
 * the callback must be in place before start2. sendString writes from a separate single-thread
 * executor, and stopClient tears everything down from either side.
 */
package app.device;

import com.garvefen.haiku.Constants;
import android.content.Context;
import android.net.Network;
import android.os.SystemClock;
import android.util.Log;

import com.garvefen.haiku.HaikuApp;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import app.device4.CommandBuilder;
import app.util.AccessPointManager;
import app.util.HaikuUtils;
import com.garvefen.haiku.http.crashlytics.CrashlyticsLog;
import io.reactivex.ObservableEmitter;

public class SocketClient {
    AccessPointManager callback;
    private static final String TAG = "l";
    private String deviceName;
    private String deviceToken;

    private String pendingData;
    PrintWriter writer;

    private Context context;
    private Socket socket;
    private ObservableEmitter<? super String> observer;
    private boolean debug = false;
    private boolean running = false;
    private String host;
    private boolean hasReceived = false;
    private BufferedReader reader;
    // one sending thread, which ends when idle
    private final ExecutorService sender = new ThreadPoolExecutor(0, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<Runnable>());

    public SocketClient(Context context) {
        this.context = context;
        HaikuApp.from(context);
        HaikuApp.getComponent().injectSocketClient(this);
    }

    /**
     * Makes up to 20 attempts through the current Wi-Fi network's socket factory, stopping at the
     * first socket and returning null if none succeeds. Each attempt that throws logs a crash
     * event and sleeps 200 ms in handleSocketError, so 20 throwing attempts spend 4000 ms asleep.
     * A SocketException mentioning EPERM switches to a plain socket; if that connect throws, the
     * outer catch counts it as another failed attempt and the loop goes on.
     */
    private Socket createSocket2(InetAddress inetAddress) {
        Socket socket = null;
        Network network;
        int maxAttempts = 20;
        for (int i = 0; i < maxAttempts; i++) {
            if (socket == null) {
                try {
                    network = callback.getCurrentWifiNetwork();
                    if (debug) Log.e(TAG, "trying to create a new socket connection to " + host + " on network " + network);
                    try {
                        HaikuUtils.tagNetworkStats();
                        socket = network.getSocketFactory().createSocket(inetAddress, Constants.BAS_PORT_ID);
                        if (socket != null) {
                            if (debug) Log.e(TAG, "socket is good");
                            break;
                        }
                    } catch (SocketException e) {
                        // Without permission to use the network's socket factory, fall back to a plain socket.
                        if (e.getMessage().contains("EPERM")) {
                            CrashlyticsLog.sVpnDetectedEvent.permissionException();
                            return createPlainSocket(inetAddress);
                        }
                        handleSocketError(e);
                    }
                }catch (Exception e) {
                        handleSocketError(e);
                }
            }
        }
        return socket;
    }

    private void handleSocketError(Exception e) {
        if (debug) Log.e(TAG, e.getLocalizedMessage());
        if (debug) Log.e(TAG, "Socket creation threw an Exception. Will try again after a short delay: " + deviceName + ", " + host);
        CrashlyticsLog.sFailedTcpConnectionEvent.socketConnectionFailed(context, deviceName, deviceToken);
        SystemClock.sleep(200);
    }

    /**
     * Connects without the network's socket factory, waiting up to 10000 ms, and enables
     * keep-alive.
     */
    private Socket createPlainSocket(InetAddress inetAddress) throws IOException {
        Socket s = null;
        InetSocketAddress socketAddress = new InetSocketAddress(inetAddress, Constants.BAS_PORT_ID);
        s = new Socket();
        s.connect(socketAddress, 10000);
        s.setKeepAlive(true);
        return s;
    }

    /**
     * Returns only once the connection has ended. A host that cannot be resolved, or any exception
     * escaping startReceiving, becomes a "Failed Connection : " status carrying the exception
     * message.
     */
    private void connect() {
        try {
            InetAddress inetAddress = InetAddress.getByName(host);
            socket = createSocket2(inetAddress);
            startReceiving(socket);
        } catch (Exception e) {
            if (debug) Log.e(TAG, "Error: " + e.getLocalizedMessage());
            observer.onNext("Failed Connection : "
                    + e.getLocalizedMessage());
        }
    }

    /**
     * A null socket means every attempt in createSocket2 failed. "Connected" is emitted before the
     * writer exists, so a queued write that runs in between is skipped by sendString's null check.
     */
    private void startReceiving(Socket s) throws SocketException {
        if (s != null) {
            s.setKeepAlive(true);
            if (debug) Log.e(TAG, "we are connected to the socket at " + host);
            // send out connected message to listeners
            observer.onNext("Connected");
            // start receiving messages
            try {

                writer = null;
                writer = new PrintWriter(s.getOutputStream());
                receiveSocketMessages(s);
            } catch (Exception e) {
                if (debug) Log.e(TAG, "receive socket messages failed");
                if (debug) Log.e(TAG, "Exception is " + e.getLocalizedMessage());
            }
        } else {
            if (debug) Log.e(TAG, "can't connect to socket. socket is still null " + "after numerous retries");
            observer.onNext("Failed Connection : Could not connect to socket");
        }
    }

    public void send(CommandBuilder commandBuilder) {
        String command = commandBuilder.build();
        sendString(command);
    }

    public String getHost() {
        return host;
    }

    public boolean isRunning() {
        return running;
    }

    /**
     * Reads up to 4096 chars at a time and emits only text up to the last unescaped ')', carrying
     * the rest in pending. For example, reads "(a)(b" then "c)": the first emits "(a)" and keeps
     * "(b"; the second becomes "(bc)" and is emitted whole. A read with no unescaped ')' moves
     * everything to pending and emits nothing.
     */
    void readMessages(Socket s) throws IOException {
        reader = new BufferedReader(new InputStreamReader(s.getInputStream()));

        char[] buffer = new char[4096];
        StringBuilder pending = new StringBuilder();
        StringBuilder current = new StringBuilder();

        int bytesRead;
        // stopClient clears running, but a blocked read returns only when the socket is closed,
        // and then it throws.
        while (running) {
            bytesRead = reader.read(buffer);
            if (bytesRead < 0) {
                // Reached the end of the stream, so no need to continue.
                if (debug) Log.i(TAG, "End of stream reached, stopping client");
                if (!hasReceived) CrashlyticsLog.sFailedTcpConnectionEvent.closedByHaikuDevice(context, deviceName, deviceToken);
                running = false;
                break;
            }

            // Clear the current buffer to prepare for reading.
            current.delete(0, current.length());
            current.append(buffer, 0, bytesRead);
            // The carried tail must be prepended before moveTrailingText, which first clears
            // pending and then refills it.
            MessageParser.prependBuffer(current, pending);
            MessageParser.moveTrailingText(current, pending);

            // Ignore empty messages.
            if (current.length() == 0) {
                continue;
            }

            hasReceived = true;
            if (debug) Log.d(TAG, "Emitting received message: "
                        + current.toString());
            observer.onNext(current.toString());
        }
    }

    /**
     * Whether reading ends normally or by an IOException, listeners receive a failure status and
     * the client is stopped. The IOException is then rethrown to startReceiving, which swallows
     * it.
     */
    public void receiveSocketMessages(Socket s) throws IOException {
        try {
            readMessages(s);
        } catch (IOException e) {
            if (debug) Log.e(TAG, "ioException in receiveSocketMessages: " + e.getLocalizedMessage());
            throw e;
        }
        finally {
            if (debug) Log.e(TAG, "closing socket that is associated with " + host);
            observer.onNext("Failed Connection : " + "Could not connect to socket");
            stopClient();
        }
    }

    public void start2() {
        running = true;
        connect();
    }

    /**
     * Calls are written one at a time on one background thread, in the order they were made. The
     * data is written unchanged, with no terminator added. Nothing is sent while the writer is
     * null or checkError reports an earlier error.
     */
    public void sendString(final String data) {
        sender.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // PrintWriter records write failures instead of throwing them; checkError
                    // flushes and reports them, so after one failure every later call is skipped.
                    if (writer != null && !writer.checkError()) {
                        writer.write(data);
                        writer.flush();
                    }
                } catch (Exception e) {
                    if (debug) Log.e(TAG, "Error: cannot send message: " + data);
                }
            }
        });
    }

    public void setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
    }

    public void setObserver(ObservableEmitter<? super String> observer) {
        this.observer = observer;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setHost(String host) {
        this.host = host;
    }


    /**
     * Called from the reading thread and from outside, as in DeviceConnection.disconnect. Closing
     * the socket makes a blocked read throw, and nulling the writer turns queued sends into
     * no-ops. A repeat call finds socket and writer null and only clears running.
     */
    public synchronized void stopClient() {
        if (debug) Log.i(TAG, "stopClient");
        running = false;
        if (socket != null && !socket.isClosed()) {
            try {
                if (debug) Log.i(TAG,
                            "Closing socket for device at " + host);
                socket.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        if (writer != null) {
            writer.flush();
            writer.close();
        }

        socket = null;
        reader = null;
        writer = null;
        pendingData = null;
    }
}
