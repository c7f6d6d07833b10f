package app.data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

import app.device4.SmartDevice;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

/**
 * The devices DeviceManager has seen on the LAN, kept by their ID, so a device that no longer
 * answers is still listed after a restart.
 */
public class DeviceDatabase extends SQLiteOpenHelper {
    private static DeviceDatabase instance;

    public static synchronized DeviceDatabase getInstance(Context context) {
        if (instance == null) {
            instance = new DeviceDatabase(context.getApplicationContext());
        }
        return instance;
    }

    private DeviceDatabase(Context context) {
        super(context, "devices.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE devices (id TEXT PRIMARY KEY, name TEXT, type TEXT, label TEXT, ip TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public Observable<Boolean> addDevice(SmartDevice device) {
        return Observable.fromCallable(() -> getWritableDatabase().insert("devices", null, values(device)) != -1)
                .subscribeOn(Schedulers.io());
    }

    public Observable<Boolean> updateDevice(SmartDevice device) {
        return Observable.fromCallable(() -> getWritableDatabase().update("devices", values(device), "id = ?", new String[]{device.getDeviceId()}) > 0)
                .subscribeOn(Schedulers.io());
    }

    public Observable<Boolean> deleteDevice(SmartDevice device) {
        return Observable.fromCallable(() -> getWritableDatabase().delete("devices", "id = ?", new String[]{device.getDeviceId()}) > 0)
                .subscribeOn(Schedulers.io());
    }

    public Observable<List<SmartDevice>> loadDevices() {
        return Observable.fromCallable(() -> {
            List<SmartDevice> devices = new ArrayList<>();
            try (Cursor c = getReadableDatabase().query("devices", new String[]{"id", "name", "type", "label", "ip"}, null, null, null, null, null)) {
                while (c.moveToNext()) {
                    SmartDevice device = new SmartDevice(c.getString(1), c.getString(0), c.getString(2), c.getString(3));
                    device.setIpString(c.getString(4));
                    devices.add(device);
                }
            }
            return devices;
        }).subscribeOn(Schedulers.io());
    }

    private static ContentValues values(SmartDevice device) {
        ContentValues values = new ContentValues();
        values.put("id", device.getDeviceId());
        values.put("name", device.getStatusController().getName());
        values.put("type", device.getDeviceType());
        values.put("label", device.getIdentityController().getPrimaryLabel());
        values.put("ip", device.getIpString());
        return values;
    }
}
