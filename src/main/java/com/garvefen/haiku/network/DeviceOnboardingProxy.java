/*
 * Runs a device connection during onboarding. connect stores the device and subscribes to an
 * Observable that runs the blocking DeviceOnboardingClient on an io thread and delivers its
 * strings on the main thread. Each string becomes a DeviceStatus emitted through the device, and
 * the Connected string marks the proxy connected, so executeCommand starts forwarding commands.
 * disconnect disposes the stored subscription and stops the client, so it expects connect to have
 * run first.
 */
package com.garvefen.haiku.network;

import android.content.Context;
import android.util.Log;

import com.garvefen.haiku.HaikuApp;
import com.garvefen.haiku.models.Command;
import com.garvefen.haiku.models.Device;
import com.garvefen.haiku.models.DeviceStatus;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class DeviceOnboardingProxy extends DeviceProxy {

    private static final String TAG = DeviceOnboardingProxy.class.getSimpleName();

    @Inject
    DeviceOnboardingClient deviceOnboardingClient;

    private Disposable mDeviceOnboardingClientDisposable;

    public DeviceOnboardingProxy(final Context context) {
        super(context);
        HaikuApp.get(context).getApplicationComponent().inject(this);
    }

    @Override
    public void connect(final Device device) {

        setDevice(device);

        // Subscribing starts the connection at once; the Disposable is kept for disconnect.
        mDeviceOnboardingClientDisposable = (getDeviceClientObservable()
                .subscribe(mDeviceOnboardingClientConsumer));

    }

    private Consumer<String> mDeviceOnboardingClientConsumer = new Consumer<String>() {
        @Override
        public void accept(String deviceMessage) {
            // A string matching none of the checks below still emits this DeviceStatus, without
            // setDeviceStatus having been called.
            DeviceStatus deviceStatus = new DeviceStatus();
            // Connected is matched exactly and the other two by substring, so any Failed
            // Connection string, whatever its reason text, gets status 500.
            if (deviceMessage.equals("Connected")) {
                deviceStatus.setDeviceStatus(getDevice().getMacId(), 501, deviceMessage);
                Log.e(TAG, "connected");
                setConnected(true);
            } else if (deviceMessage.contains("Failed Connection")) {
                deviceStatus.setDeviceStatus(getDevice().getMacId(), 500, deviceMessage);
            } else if (deviceMessage.contains("SIGNAL")) {
                deviceStatus.setDeviceStatus(getDevice().getMacId(), 440, deviceMessage);
            }
            getDevice().emit(deviceStatus);
        }
    };

    private Observable<String> getDeviceClientObservable() {
        // The IP is read when connect builds the Observable, not when it is subscribed.
        final String deviceIpAddress =  getDevice().getStringIpAddress();

        //sets the device server IP to communicate with device
        deviceOnboardingClient.setServerIp(deviceIpAddress);

        return (Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(final ObservableEmitter<String> emitter) {
                // The emitter is handed over before run(), which emits through it right away.
                deviceOnboardingClient.setEmitter(emitter);
                deviceOnboardingClient.run();
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()));
    }

    @Override
    public void disconnect() {
        // Disposing stops delivery to the consumer; stopClient closes the socket, which is what
        // ends the read blocking the io thread.
        mDeviceOnboardingClientDisposable.dispose();
        deviceOnboardingClient.stopClient();
    }

    @Override
    public void executeCommand(final Command command) {
        if(isConnected()) {
            deviceOnboardingClient.execute(command);
        } else {
            Log.d(TAG, "we are not connected to the device");
        }
    }
}
