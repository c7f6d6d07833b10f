/*
 * Dagger members injector that fills a BaseMessageHandler's roomManager and sharedPreferences
 * fields from providers, overwriting the values the handler's constructor set. create builds an
 * injector that can be reused. The two static inject methods each set one field and skip the null
 * check that injectMembers performs.
 */
package com.garvefen.haiku.network.message_handlers;

import android.content.SharedPreferences;

import com.garvefen.haiku.managers.RoomManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseMessageHandler_MembersInjector implements MembersInjector<BaseMessageHandler> {
  private final Provider<RoomManager> roomManagerProvider;
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public BaseMessageHandler_MembersInjector(Provider<RoomManager> roomManagerProvider, Provider<SharedPreferences> sharedPreferencesProvider) {  
    // Asserts run only when the JVM enables them, so a null provider may pass here and fail later
    // at get().
    assert roomManagerProvider != null;
    this.roomManagerProvider = roomManagerProvider;
    assert sharedPreferencesProvider != null;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static MembersInjector<BaseMessageHandler> create(Provider<RoomManager> roomManagerProvider, Provider<SharedPreferences> sharedPreferencesProvider) {  
      return new BaseMessageHandler_MembersInjector(roomManagerProvider, sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(BaseMessageHandler instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the providers again, so whether the same object comes back depends on their
    // bindings.
    instance.roomManager = roomManagerProvider.get();
    instance.sharedPreferences = sharedPreferencesProvider.get();
  }

  public static void injectRoomManager(BaseMessageHandler instance, Provider<RoomManager> roomManagerProvider) {
    instance.roomManager = roomManagerProvider.get();
  }

  public static void injectSharedPreferences(BaseMessageHandler instance, Provider<SharedPreferences> sharedPreferencesProvider) {
    instance.sharedPreferences = sharedPreferencesProvider.get();
  }
}
