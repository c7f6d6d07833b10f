/*
 * Turns a SmartDevice into a live connection by wiring the injected socket client to an Rx stream
 * and translating the client's strings into DeviceStatus notifications. connect stores the device
 * and then subscribes the listener. The subscription runs the client's blocking start2 on an io
 * thread, while the listener runs on the Android main thread. sendCommand forwards commands only
 * after the "Connected" status has set the connected flag. disconnect disposes the subscription
 * before stopping the client.
 */
package app.device;

import android.content.Context;
import android.util.Log;

import com.garvefen.haiku.HaikuApp;

import app.device4.CommandBuilder;
import com.garvefen.haiku.models.DeviceStatus;
import app.device4.SmartDevice;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class DeviceConnection extends DeviceClient {
    private Disposable subscription2;
    private static final String tag = "p";

    BasicSocketClient client;

    /**
     * Only the exact string "Connected" sets connected, with code 501; strings containing "Failed
     * Connection" map to 500 and those containing "SIGNAL" to 440. Any other string, device data
     * included, still reaches notifyListeners, on a DeviceStatus whose setDeviceStatus was never
     * called.
     */
    private Consumer<String> connectionListener = new Consumer<String>() {
        @Override
        public void accept(String str) {
            DeviceStatus message = new DeviceStatus();
            if (str.equals("Connected")) {
                message.setDeviceStatus(getDeviceInfo().getDeviceId(), 501, str);
                Log.e(tag, "connected");
                setConnected(true);
            } else if (str.contains("Failed Connection")) {
                message.setDeviceStatus(getDeviceInfo().getDeviceId(), 500, str);
            } else if (str.contains("SIGNAL")) {
                message.setDeviceStatus(getDeviceInfo().getDeviceId(), 440, str);
            }
            getDeviceInfo().notifyListeners(message);

        }
    };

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
        if (isConnected()) {
            client.send(commandBuilder);
        } else {
            Log.d(tag, "we are not connected to the device");
        }
    }

    public DeviceConnection(Context context) {
        super(context);
        HaikuApp.from(context);
        HaikuApp.getComponent().injectDeviceConnection(this);
    }

    @Override
    public void connect(SmartDevice device) {
        setDevice(device);
        Observable<String> deviceFeedbackStream = createStatusStream();
        subscription2 = deviceFeedbackStream.subscribe(connectionListener);
    }

    /**
     * Reads the IP from the device stored by connect, so setDevice must run first. The host is
     * fixed when the stream is built, while setObserver and start2 wait until subscription.
     */
    private Observable<String> createStatusStream() {
        Observable<String> stream = null;
        String
                deviceIP =getDeviceInfo().getIpString();
                    client.setHost(deviceIP);
        stream = Observable.create(new ObservableOnSubscribe<String>() {
                    @Override
                    public void subscribe(ObservableEmitter<String> observer) {
                        client.setObserver(observer);
                        client.start2();
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        return stream;
    }
}
