/*
 * Keeps one TCP connection to a device and reports connection status and received messages as
 * strings through an RxJava emitter. run() resolves mServerIp, opens the socket in up to 20
 * attempts, creates the writer, then blocks in listenLoop. listenLoop uses DeviceClientUtils to
 * cut raw chunks into complete messages ending in an unescaped ')'. sendMessage writes through the
 * shared mBufferOut on its own executor thread, and stopClient, which either thread may call,
 * clears mRun and closes the socket. setServerIp and setEmitter must be called before run().
 */
package com.garvefen.haiku.network;

import android.content.Context;
import android.net.Network;
import android.os.Build;
import android.os.SystemClock;
import android.util.Log;

import com.garvefen.haiku.HaikuApp;
import com.garvefen.haiku.http.crashlytics.CrashlyticsLog;
import com.garvefen.haiku.models.Command;
import com.garvefen.haiku.utils.WifiUtils;

import io.reactivex.ObservableEmitter;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketAddress;
import java.net.SocketException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class DeviceClient {

    public static final int SERVER_PORT = 31415;

    private static final String TAG = DeviceClient.class.getSimpleName();

    private Context mContext;

    private boolean mLoggingOn = false;

    /**
     * Filled in by the constructor's inject call; getSocketWithInetAddress asks it for the wifi
     * network to bind the socket to.
     */
    @Inject
    WifiUtils mWifiUtils;

    // while this is true, the client keeps listening
    private boolean mRun = false;

    // stays false if the device never responds
    private boolean mHasResponded = false;

    // used to send messages to the server
    private PrintWriter mBufferOut;
    // used to read messages from the server
    private BufferedReader mBufferIn;

    private String mServerIp;
    private String mServerMessage;

    private String mMacId;
    private String mDeviceType;

    private Socket mSocket;

    /**
     * Every status string and received message goes here, and run() uses it without a null check,
     * so it must be set first.
     */
    private ObservableEmitter<? super String> mEmitter;

    // writes messages one at a time, in the order they were sent; the thread ends when idle
    private final ExecutorService mSendExecutor =
            new ThreadPoolExecutor(0, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<Runnable>());

    public DeviceClient(final Context context) {
        mContext = context;
        HaikuApp.get(mContext).getApplicationComponent().inject(this);
    }

    public void setEmitter(final ObservableEmitter<? super String> emitter) {
        mEmitter = emitter;
    }


    /**
     * Execute a command
     *
     * @param command
     */
    public void execute(final Command command) {
        // No delimiter is added here, so command.build() must return the complete text the device
        // expects.
        sendMessage(command.build());
    }

    /**
     * Send a message to the device
     *
     * @param message
     */
    public void sendMessage(final String message) {
        // Messages are written on a single background thread so callers never do socket I/O
        // themselves. They are written one at a time, in the order the calls were made.
        mSendExecutor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // Messages sent before the writer exists, after stopClient or after a write
                    // error are dropped; PrintWriter swallows IOException and only sets the flag
                    // that checkError reports.
                    if (null != mBufferOut && !mBufferOut.checkError()) {
                        mBufferOut.write(message);
                        mBufferOut.flush();
                    }
                } catch (Exception e) {
                    if (mLoggingOn) {
                        Log.e(TAG, "Error: cannot send message: " + message);
                    }
                }
            }
        });
    }

    /**
     * Synchronized because it runs both on the reading thread, from the finally block in
     * receiveSocketMessages, and from outside callers such as the proxy's disconnect.
     */
    public synchronized void stopClient() {
        if (mLoggingOn) {
            Log.i(TAG, "stopClient");
        }

        mRun = false;

        if (mSocket != null && !mSocket.isClosed()) {
            try {
                if (mLoggingOn) {
                    Log.i(TAG, "Closing socket for device at " + mServerIp);
                }
                // Closing the socket makes a read blocked in listenLoop throw, which is how an
                // outside caller ends the reading thread.
                mSocket.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        if (mBufferOut != null) {
            mBufferOut.flush();
            mBufferOut.close();
        }

        mSocket = null;
        mBufferIn = null;
        mBufferOut = null;
        mServerMessage = null;
    }

    public void run() {
        mRun = true;
        setupSocket();
    }

    private void setupSocket() {
        try {
            InetAddress serverAddr = InetAddress.getByName(mServerIp);

            mSocket = getSocketWithInetAddress(serverAddr);
            setupSocketCommunication(mSocket);

        } catch (Exception ex) {
            if (mLoggingOn) {
                Log.e(TAG, "Error: " + ex.getLocalizedMessage());
            }
            // Failures such as an unknown host are reported as a string starting with Failed
            // Connection, which the proxy's consumer matches by substring.
            mEmitter.onNext("Failed Connection : " + ex.getLocalizedMessage());
        }
    }


    /**
     * Makes up to 20 attempts with a 200 ms pause after each failure, returning the first
     * connected socket or null. The socket is assigned only just before each return, so it is
     * still null at the top of every pass.
     */
    private Socket getSocketWithInetAddress(InetAddress inetAddress) {

        int numRetriesForConnecting = 20;
        Socket socket = null;

        for (int i = 0; i < numRetriesForConnecting; i++) {
            try {
                if (socket == null) {
                    Network currentWifiNetwork = mWifiUtils.getCurrentWifiNetwork();
                    if (mLoggingOn) {
                        Log.e(TAG, "trying to create a new socket connection to " + mServerIp);
                    }

                    // At API level 21 and below a plain socket is used without binding to the wifi
                    // network; if it fails, the outer catch counts that as one attempt.
                    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP) {
                        socket = setupLollipopSocket(inetAddress);
                        return socket;
                    }

                    try {
                        // The wifi network's socket factory binds the socket to that network, and
                        // this connect has no timeout of its own, unlike the 10 s plain path.
                        socket = currentWifiNetwork.getSocketFactory().createSocket(inetAddress, SERVER_PORT);
                        if (socket != null) {
                            if (mLoggingOn) {
                                Log.e(TAG, "socket is good");
                            }
                            return socket;
                        }
                    } catch (SocketException se) {
                        // a VPN blocks binding to the wifi network, so fall back to a plain socket
                        if (se.getMessage().contains("EPERM")) {
                            CrashlyticsLog.sVpnDetectedEvent.permissionException();
                            // If this fallback also fails, its IOException leaves this catch and
                            // the outer catch counts it as an attempt.
                            socket = setupLollipopSocket(inetAddress);
                            return socket;
                        }
                        handleSocketSetupException(se);
                    }
                }
            } catch (Exception exception) {
                handleSocketSetupException(exception);
            }
        }
        return socket;
    }

    private void handleSocketSetupException(Exception e) {
        if (mLoggingOn) {
            Log.e(TAG, e.getLocalizedMessage());
        }
        if (mLoggingOn) {
            Log.e(TAG, "socket creation threw an Exception. Will Try to create the socket again after a short delay");
        }
        CrashlyticsLog.sFailedTcpConnectionEvent.socketConnectionFailed(mContext, mMacId, mDeviceType);
        SystemClock.sleep(200);
    }

    private Socket setupLollipopSocket(InetAddress inetAddress) throws IOException {
        SocketAddress socketAddress = new InetSocketAddress(inetAddress, SERVER_PORT);
        Socket socket = new Socket();
        // A connect slower than 10000 ms throws SocketTimeoutException, an IOException, so the
        // caller counts it as a failed attempt.
        socket.connect(socketAddress, 10000);
        socket.setKeepAlive(true);
        return socket;
    }

    private void setupSocketCommunication(Socket socket) throws Exception {

        if (socket != null) {
            socket.setKeepAlive(true);
            if (mLoggingOn) {
                Log.e(TAG, "we are connected to the socket at " + mServerIp);
            }
            mEmitter.onNext("Connected");

            try {
                mBufferOut = null;
                // The writer is made before the read loop so sendMessage can write while this
                // thread blocks; an exception from the read loop is only logged here, so
                // setupSocket emits no second failure.
                mBufferOut = new PrintWriter(socket.getOutputStream());
                receiveSocketMessages(socket);
            } catch (Exception e) {
                if (mLoggingOn) {
                    Log.e(TAG, "receive socket messages failed");
                }
                if (mLoggingOn) {
                    Log.e(TAG, "Exception is " + e.getLocalizedMessage());
                }
            }
        } else {
            if (mLoggingOn) {
                Log.e(TAG, "can't connect to socket. socket is still null after numerous retries");
            }
            mEmitter.onNext("Failed Connection : Could not connect to socket");
        }
    }

    /**
     * However the loop ends, by end of stream, stopClient or an I/O error, the finally block emits
     * a Failed Connection string and stops the client; an IOException is also rethrown to
     * setupSocketCommunication.
     */
    public void receiveSocketMessages(Socket socket) throws Exception {

        try {
            listenLoop(socket);
        } catch (IOException ioException) {
            if (mLoggingOn) {
                Log.e(TAG, "ioException in receiveSocketMessages: " + ioException.getLocalizedMessage());
            }
            throw ioException;
        } finally {

            if (mLoggingOn) {
                Log.e(TAG, "closing socket that is associated with " + mServerIp);
            }
            mEmitter.onNext("Failed Connection : Could not connect to socket");
            stopClient();
        }
    }

    /**
     * Reads blocking chunks of up to 4096 chars and emits the complete messages of each pass as
     * one string. Example: leftover "(A;B" plus chunk "C)(D" gives "(A;BC)(D"; "(A;BC)" is emitted
     * and "(D" is kept for the next pass. A chunk with no complete message emits nothing.
     */
    void listenLoop(Socket socket) throws IOException {
        mBufferIn = new BufferedReader(new InputStreamReader(socket.getInputStream()));

        final int BUFFER_SIZE = 4096;
        final char[] clientBuffer = new char[BUFFER_SIZE];

        int messageSize = 0;

        String newLine;

        StringBuilder partialDeviceMessage = new StringBuilder();

        StringBuilder currDeviceMessage = new StringBuilder();

        //listen for a message coming from the server
        // in the while loop the portions of the message are appended together
        while (mRun) {
            // read returns -1 at end of stream; once stopClient has closed the socket it throws
            // instead.
            messageSize = mBufferIn.read(clientBuffer);
            if (messageSize >= 0) {
                currDeviceMessage.delete(0, currDeviceMessage.length());
                currDeviceMessage.append(clientBuffer, 0, messageSize);

                // The leftover must be prepended before the new split, because the split clears
                // partialDeviceMessage first.
                DeviceClientUtils.reconstructPartialDeviceMessageFromPreviousServerMessage(currDeviceMessage, partialDeviceMessage);
                DeviceClientUtils.getPartialDeviceMessageFromServerMessage(currDeviceMessage, partialDeviceMessage);

                if (null != currDeviceMessage && currDeviceMessage.length() != 0) {
                    mHasResponded = true;
                    newLine = currDeviceMessage.toString();
                    if (mLoggingOn) {
                        Log.d(TAG, "Emitting received message: " + newLine);
                    }
                    mEmitter.onNext(newLine);
                }
            } else {
                if (mLoggingOn) {
                    Log.i(TAG, "End of stream reached, stopping client");
                }
                // A stream that closes before any complete message arrived is logged as closed by
                // the device.
                if (!mHasResponded) {
                    CrashlyticsLog.sFailedTcpConnectionEvent.closedByHaikuDevice(mContext, mMacId, mDeviceType);
                }
                mRun = false;
            }
        }
    }

    public void setServerIp(final String serverIp) {
        mServerIp = serverIp;
    }

    public BufferedReader getBufferIn() {
        return mBufferIn;
    }

    public ObservableEmitter<? super String> getEmitter() {
        return mEmitter;
    }

    public String getServerIp() {
        return mServerIp;
    }

    public boolean isRun() {
        return mRun;
    }

    public void setMacId(String macId) {
        mMacId = macId;
    }

    public void setDeviceType(String deviceType) {
        mDeviceType = deviceType;
    }
}
