/*
 * Receives discovery replies on the shared socket and passes the parsed devices to subscribers.
 * start runs a blocking receive that repeats forever on the io scheduler. A datagram wrapped in
 * parentheses that splits into at least five fields becomes a Device carrying the sender's
 * address, and that Device goes to every live emitter. subscribe only records each new emitter, so
 * a subscriber sees devices received after it joined, delivered on the main thread.
 */
package com.garvefen.haiku.network.device_discovery;

import android.util.Log;

import com.garvefen.haiku.models.Device;
import com.garvefen.haiku.utils.Utils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

class Listener {
    private static final String TAG = Listener.class.getSimpleName();

    private DatagramSocket mDeviceDiscoverySocket;
    private boolean mLoggingOn = false;

    /**
     * Holds each distinct mac id seen; a mac id already in the list is not added again.
     */
    private List<String> mFoundDeviceIds = new ArrayList<>();
    /**
     * A synchronized list, because subscriptions add emitters while the receive loop reads and
     * removes them.
     */
    private List<ObservableEmitter<? super Device>> mEmitterList = Collections.synchronizedList(new ArrayList<ObservableEmitter<? super Device>>());


    /**
     * The emitter is never completed. It stays in the list until its subscriber disposes, and
     * emitFoundDevice then drops it.
     */
    private Observable<Device> mObservable = Observable.create(new ObservableOnSubscribe<Device>() {
        @Override
        public void subscribe(ObservableEmitter<Device> emitter) throws Exception {
            mEmitterList.add(emitter);
        }
    }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());


    Disposable start(DatagramSocket deviceDiscoverySocket) {
        if (mLoggingOn) Log.e(TAG, "breadcrumb: startListener");
        mDeviceDiscoverySocket = deviceDiscoverySocket;

        // Each pass of map does one blocking receive, and repeat resubscribes at once. The result
        // is an endless loop on an io thread until the returned Disposable is disposed.
        return Observable.just(0)
                .map(new Function<Object, Object>() {
                    @Override
                    public Object apply(Object index) throws Exception {
                        listenForResponses();
                        return index;
                    }
                })
                .repeat()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe();
    }


    private void listenForResponses() {
        // When the socket is null or closed, the pass returns at once.
        if (mDeviceDiscoverySocket != null && !mDeviceDiscoverySocket.isClosed()) {
            // A datagram longer than 1024 bytes is cut to fit the buffer.
            byte[] buf = new byte[1024];
            DatagramPacket packet = new DatagramPacket(buf, buf.length);
            try {
                mDeviceDiscoverySocket.receive(packet);

                // Only getLength() bytes are decoded, so leftover buffer bytes never reach the
                // text.
                String string = new String(packet.getData(), 0, packet.getLength());
                if (mLoggingOn) Log.e(TAG, "breadcrumb: Received " + string);

                Device newDevice = parseResponse(string);
                if (newDevice != null) {
                    newDevice.setIpAddress(packet.getAddress());
                    newDevice.setIsReachable(true);
                    emitFoundDevice(newDevice);
                }
            } catch (IOException e) {
                if (mLoggingOn) Log.e(TAG, "Error listening: ", e);
            }
        }
    }


    private Device parseResponse(String response) throws IOException {
        HashMap<String, String> deviceValues = new HashMap<>();
        if (response.startsWith("(") && response.endsWith(")")) { //new device response
            String[] responsePieces = Utils.splitDeviceMessage(response);

            // Field 0 is the name, with escapes removed. Field 1 is the type, 3 the mac id and 4
            // the description; field 2 is not read. Fewer than five fields leaves the map empty,
            // so null is returned.
            if (responsePieces.length >= 5) {
                deviceValues.put("response", response);
                deviceValues.put("name", Utils.getStringWithUnescapedSpecialCharacters(responsePieces[0]));
                deviceValues.put("type", responsePieces[1]);
                deviceValues.put("mac_id", responsePieces[3]);
                deviceValues.put("description", responsePieces[4]);
            } else {
                if (mLoggingOn) Log.e(TAG, "device discoverer got a weird response" + response);
            }
        }

        Device device = null;
        if (!deviceValues.isEmpty()) {
            // Only the name, mac id and description go into the Device; the type and raw response
            // stay in the map.
            device = new Device(deviceValues.get("name"), deviceValues.get("mac_id"), deviceValues.get("description"));

            if (!mFoundDeviceIds.contains(device.getMacId())) {
                mFoundDeviceIds.add(device.getMacId());
            }
        }

        return device;
    }


    private void emitFoundDevice(Device device) {
        for (int i = 0; i < mEmitterList.size(); i++) {
            ObservableEmitter<? super Device> emitter = mEmitterList.get(i);
            if (!emitter.isDisposed()) {
                emitter.onNext(device);
            } else {
                // After a removal the element that moves into slot i has not been checked yet,
                // hence the decrement. Example: with [A disposed, B], removing A shifts B to index
                // 0, and --i makes the next pass read index 0.
                mEmitterList.remove(i);
                --i;
            }
        }
    }


    Disposable subscribe(String consumer, Consumer<Device> onDeviceFound) {
        // The caller string is not passed on; only onDeviceFound receives devices.
        return mObservable.subscribe(onDeviceFound);
    }

}
