package com.garvefen.haiku.http.cloud.models;

import com.garvefen.haiku.http.cloud.BASAuth;

/**
 * Process-wide holder for the signed-in user's cloud data. Every field starts as an empty object,
 * so the getters return null only after a setter was given null.
 */
public class CloudInformationContainer {
    private static CloudInformationContainer sInstance;

    private BASUserInfo mBASUserInfo = new BASUserInfo();
    private BASAuthInfo mBASAuthInfo = new BASAuthInfo();
    private BASRegionInfo mBASRegionInfo = new BASRegionInfo();
    private BASDevices mBASDevices = new BASDevices();
    private BASThermostats mBASThermostats = new BASThermostats();

    /**
     * Synchronized so concurrent first calls still create a single instance.
     */
    public static synchronized CloudInformationContainer getInstance(){
        if (null == sInstance){
            sInstance = new CloudInformationContainer();
        }
        return sInstance;
    }

    private void CloudInformationContainer(){}

    /**
     * Clears the stored access token and swaps each model for a fresh empty one. A new BASUserInfo
     * has no user, so isUserSignedIn() returns false afterwards.
     */
    public void forgetUser(){
        BASAuth.setUserAccessToken("");
        mBASUserInfo = new BASUserInfo();
        mBASAuthInfo = new BASAuthInfo();
        // Clear Out All the User Specific Data
        mBASRegionInfo = new BASRegionInfo();
        mBASDevices = new BASDevices();
        mBASThermostats = new BASThermostats();

    }

    public boolean isUserSignedIn(){
        // True when a user record arrived under either key. getUser() is null only when both
        // fields are null.
        boolean userSignedIn = mBASUserInfo.getUser() == null && mBASUserInfo.getUsers() == null ? false : true;
        return userSignedIn;
    }
    public BASUserInfo getBASUserInfo() {
        return mBASUserInfo;
    }

    public void setBASUserInfo(BASUserInfo BASUserInfo) {
        this.mBASUserInfo = BASUserInfo;
    }

    public BASAuthInfo getBASAuthInfo() {
        return mBASAuthInfo;
    }

    public void setBASAuthInfo(BASAuthInfo BASAuthInfo) {
        this.mBASAuthInfo = BASAuthInfo;
    }

    public BASRegionInfo getBASRegionInfo() {
        return mBASRegionInfo;
    }

    public void setBASRegionInfo(BASRegionInfo BASRegionInfo) {
        this.mBASRegionInfo = BASRegionInfo;
    }

    public BASThermostats getBASThermostats() {
        return mBASThermostats;
    }

    public void setBASThermostats(BASThermostats BASThermostats) {
        this.mBASThermostats = BASThermostats;
    }

    public BASDevices getBASDevices() {
        return mBASDevices;
    }

    public void setBASDevices(BASDevices BASDevices) {
        this.mBASDevices = BASDevices;
    }
}
