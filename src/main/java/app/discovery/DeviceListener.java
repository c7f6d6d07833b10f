package app.discovery;

import android.util.Log;

import app.device4.SmartDevice;
import app.util.HaikuUtils;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

/**
 * Class to discover devices (listen for UDP packets).
 *
 */
class DeviceListener {
  private static final String TAG = "f";

  private boolean debug = false;
  private DatagramSocket socket;
  /**
   * Each device id is kept once; repeated broadcasts from the same device add nothing.
   */
  private List<String> knownDeviceIds = new ArrayList<>();
  private List<ObservableEmitter<? super SmartDevice>> subscribers = Collections.synchronizedList(new ArrayList<ObservableEmitter<? super SmartDevice>>());
  private Observable<SmartDevice> observable = Observable
      .create(new ObservableOnSubscribe<SmartDevice>() {

        @Override
        public void subscribe(ObservableEmitter<SmartDevice> subscriber) {
          // Subscribers are only added here; disposed ones are removed in notifySubscribers.
          subscribers.add(subscriber);
        }
      }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());


  /**
   * Notify all of the subscribers that we got a device broadcast.
   * @param device we got the broadcast from
   */
  private void notifySubscribers(SmartDevice device) {
    for(int i = 0; i < this.subscribers.size(); i++) {
      ObservableEmitter<? super SmartDevice> subscriber = this.subscribers.get(i);
      if(subscriber.isDisposed()) {
        // Disposed subscribers are removed during the walk; i-- keeps the next entry from being
        // skipped.
        this.subscribers.remove(i);
        i--;
      } else {
        subscriber.onNext(device);
      }
    }
  }

  /**
   * Wait/listen for a device.
   *
   */
  private void receivePacket() {
    if(this.socket != null && ! this.socket.isClosed()) {
      // Datagrams longer than 1024 bytes are cut to fit this buffer.
      byte[] data = new byte[1024];
      DatagramPacket packet = new DatagramPacket(data, data.length);
      try {
        this.socket.receive(packet);
        // Only the received length is decoded, using the platform default charset.
        String msg = new String(packet.getData(), 0, packet.getLength());
        if(this.debug) {
          Log.e(TAG, "gen2: Received " + msg);
        }

        SmartDevice device = this.parseDevice(msg);

        if(device != null) {
          device.setAddress(packet.getAddress());
          device.setMonitoring(true);
          this.notifySubscribers(device);
        }
      } catch (IOException e) {
        if(this.debug) {
          Log.e(TAG, "Error listening: ", e);
        }
      }
    }
  }

  /**
   * Parse a (typically) device-id broadcast response.  Do some DEBUG Logging as well.
   *
   * @param msg The response response typically should be a device-id broadcast response
   * @return a smart device parsed from the response, or null (no device)
   */
  private SmartDevice parseDevice(String msg) {
    HashMap<String, String> properties;
    properties = new HashMap<>();
    // Anything not wrapped in parentheses, or with fewer than five tokens, leaves properties
    // empty, and null is returned.
    if(msg.startsWith("(")  &&  msg.endsWith(")")) {
      String[] token = HaikuUtils.splitParenArgs(msg);
      if(token.length >= 5) {
        properties.put("response", msg);
        properties.put("name", HaikuUtils.unescapeSpecialChars(token[0]));
        properties.put("type", token[1]);
        // token[2] is skipped; the mac id comes from the fourth field.
        properties.put("mac_id", token[3]);
        properties.put("description", token[4]);
      } else {
        if(this.debug) {
          Log.e(TAG, "device discoverer got a weird response" + msg);
        }
      }
    }

    if( properties.isEmpty()) {
      return null;
    }
    SmartDevice device;
    device = new SmartDevice(properties.get("name"),
      properties.get("mac_id"),
      properties.get("description"));

    if(!this.knownDeviceIds.contains(device.getDeviceId())) {
      this.knownDeviceIds.add(device.getDeviceId());
    }

    return device;
  }

  // Repeatedly receives packets on a background scheduler until disposed.
  Disposable startListener(final DatagramSocket socket) {
    if(this.debug) {
      Log.e(TAG, "gen2: startListener");
    }
    // The socket is stored before the loop starts; receivePacket does nothing while it is null or
    // closed.
    this.socket = socket;
    Disposable disposable = Observable
        .just(0)
        .map((Function)(obj) -> {
          receivePacket();
          return obj;
        })
        .repeat()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe();
    return disposable;
  }

  /**
   * Subscribe to broadcast replies
   *
   * @param dbgName name of the subscriber
   * @param onNext event action
   * @return to unsubscribe to this event
   */
  Disposable subscribe(String dbgName, Consumer<SmartDevice> onNext) {
    // dbgName is unused; every call adds another subscriber to the shared list.
    return observable.subscribe(onNext);
  }
}
