package app.discovery;

import app.device4.SmartDevice;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * Common base for the discovery strategies, so callers can start, subscribe by key and stop
 * without knowing which one runs.
 */
public abstract class Discoverer {
  /**
   * Start listening for devices.
   */
  public abstract void start();

  /**
   * Stop listening for devices.
   */
  public abstract void stop();

  /**
   * Subscribe to discovered devices.
   *
   * @param key name of the observer
   * @param action receive event action
   * @return reference to the subscription to get notifications
   */
  public abstract Disposable subscribe(String key, Consumer<SmartDevice> action);
}
