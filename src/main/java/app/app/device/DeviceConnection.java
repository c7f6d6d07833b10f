package app.device;

import android.content.Context;
import android.util.Log;

import com.garvefen.haiku.HaikuApp;

import app.device4.CommandBuilder;
import app.device4.CommandMessage;
import app.device4.SmartDevice;

public class DeviceConnection extends DeviceClient {
    private w3.b_2 subscription2;
    private static final String tag = "p";

    BasicSocketClient client;

    /**
     * Status codes are 501 for connected, 500 for failed and 440 for SIGNAL. "Failed Connection"
     * is tested before "SIGNAL". Any other string is still passed on, without a status set here.
     */
    private y3.d_2<String> connectionListener = new y3.d_2<String>() {
        @Override
        public void a(String str) {
            CommandMessage message = new CommandMessage();
            if (str.equals("Connected")) {
                message.setStatus(getDeviceInfo().getDeviceId(), 501, str);
                Log.e(tag, "connected");
                setConnected(true);
            } else if (str.contains("Failed Connection")) {
                message.setStatus(getDeviceInfo().getDeviceId(), 500, str);
            } else if (str.contains("SIGNAL")) {
                message.setStatus(getDeviceInfo().getDeviceId(), 440, str);
            }
            getDeviceInfo().notifyListeners(message);

        }
    };

    /**
     * connect must have run first, because subscription2 is assigned only there.
     */
    @Override
    public void disconnect() {
        subscription2.dispose();
        client.stopClient();
    }


    /**
     * @param commandBuilder The command to send.
     */
    @Override
    public void sendCommand(CommandBuilder commandBuilder) {
        // This is true only after the "Connected" status has arrived.
        if (isConnected()) {
            client.send(commandBuilder);
        } else {
            Log.d(tag, "we are not connected to the device");
        }
    }

    public DeviceConnection(Context context) {
        super(context);
        HaikuApp.initComponent(context);
        HaikuApp.getAppComponent().injectDeviceConnection(this);
    }

    @Override
    public void connect(SmartDevice device) {
        setDevice(device);
        t3.c_2<String> deviceFeedbackStream = createStatusStream();
        subscription2 = deviceFeedbackStream.s(connectionListener);
    }

    /**
     * The host is set before the stream is built. The client starts inside the subscribe function,
     * so each subscription calls start2 again.
     */
    private t3.c_2<String> createStatusStream() {
        t3.c_2<String> stream = null;
        String
                deviceIP =getDeviceInfo().getIpString();
                    // The client must already be set, through injection or
                    // DeviceConnectionAccessor.
                    client.setHost(deviceIP);
        stream = t3.c_2.f(new t3.e_2<String>() {
                    @Override
                    public void a(t3.d_2<String> observer) {
                        client.setObserver(observer);
                        client.start2();
                    }
                })
                .v(J3.a_2.b())
                .n(v3.a_2.a());
        return stream;
    }
}
