/*
 * Answers another app's migration request with the stored account email and password, each
 * encrypted with a key built from the device's build properties. It has no UI: onCreate injects,
 * handles the intent and finishes, so the caller receives whatever result handleMigrationIntent
 * set. The reply is RESULT_OK only when the caller's signature matches this package and its
 * secretKey extra decrypts to the expected value. Other requests get RESULT_CANCELED or no result.
 */
package com.garvefen.haiku.ui.activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import app.api.model.LoginRequest;
import app.util.BlowfishCipher;

import com.garvefen.haiku.HaikuApp;

import java.util.Arrays;

import androidx.appcompat.app.AppCompatActivity;

public class MigrationActivity extends AppCompatActivity {

    private static final String TAG = MigrationActivity.class.getSimpleName();

    SharedPreferences preferences;
    private boolean migrationStarted = false;

    private LoginRequest credentials = new LoginRequest();

    /**
     * Built from the first 56 bytes of model, fingerprint and board joined together; copyOfRange
     * zero-fills past the end. Since Build values are device-wide, any app on the same device
     * derives the same key.
     */
    private final String deviceKey = new String(Arrays.copyOfRange(
            (Build.MODEL + Build.FINGERPRINT + Build.BOARD).getBytes(), 0, 56));


    /**
     * Decrypts the supplied extra with deviceKey and requires an exact match with the fixed value.
     */
    private boolean checkSecretKey(String encryptedKey){

        String decryptedKey = BlowfishCipher.decrypt(encryptedKey,deviceKey);

        return decryptedKey.equals("7xf6bsuazsfoosf53pn3");
    }

    /**
     * getCallingPackage is non-null only when the activity was started for a result, so plain
     * startActivity callers fail. The caller must also be signed to match this package.
     */
    private boolean isTrustedCaller(){
        String caller = getCallingPackage();
        return caller != null && getPackageManager().checkSignatures(
                getPackageName(), caller) == PackageManager.SIGNATURE_MATCH;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        HaikuApp.getComponent().inject(this);

        handleIntent();

        // Finishes right away; the result set during handleIntent is what the caller receives.
        finish();
    }

    /**
     * Acts only on the MIGRATE action with type text/plain; other intents set no result, which
     * reaches the caller as RESULT_CANCELED.
     */
    protected void handleIntent(){

        Intent intent = getIntent();

        String action = intent.getAction();
        String type = intent.getType();

        if ("com.garvefen.haiku.action.MIGRATE".equals(action)
                && "text/plain".equals(type)) {

            handleMigrationIntent(intent);
        }
    }

    /**
     * If either check fails, the reply is RESULT_CANCELED with an empty intent. On success, both
     * stored credentials are encrypted with deviceKey and returned as Info1 and Info2 with the
     * AUTH action and type text/plain.
     */
    protected void handleMigrationIntent(Intent intent){

        Log.d(TAG, "validateMigrationIntent");

        String eKey = intent.getStringExtra("secretKey");
        Intent responseIntent = new Intent();

        if (!isTrustedCaller() || !checkSecretKey(eKey)){

            this.setResult(RESULT_CANCELED, responseIntent);
            return;
        }

        String email = preferences.getString("HaikuAccountEmail", "");
        String password = preferences.getString("HaikuAccountPassword", "");

        String encryptedAuthInfo1 = BlowfishCipher.encrypt(email,deviceKey);
        String encryptedAuthInfo2 = BlowfishCipher.encrypt(password,deviceKey);

        responseIntent.setAction("com.garvefen.i6.action.AUTH");
        responseIntent.putExtra("Info1", encryptedAuthInfo1);
        responseIntent.putExtra("Info2", encryptedAuthInfo2);
        responseIntent.setType("text/plain");
        this.setResult(RESULT_OK, responseIntent);

    }
}
