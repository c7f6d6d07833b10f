package app.api.model;

import app.api.ApiService;

/**
 * Process-wide holder for the signed-in user's cloud data. Every field starts as an empty object,
 * so the getters return null only after a setter was given null.
 */
public class SessionManager {
    private static SessionManager sInstance;

    private UserResponse mBASUserInfo = new UserResponse();
    private LoginRequest mBASAuthInfo = new LoginRequest();
    private RegionListResponse mBASRegionInfo = new RegionListResponse();
    private DeviceListResponse mBASDevices = new DeviceListResponse();
    private ThermostatListResponse mBASThermostats = new ThermostatListResponse();

    /**
     * Synchronized so concurrent first calls still create a single instance.
     */
    public static synchronized SessionManager getInstance(){
        if (null == sInstance){
            sInstance = new SessionManager();
        }
        return sInstance;
    }

    private void CloudInformationContainer(){}

    /**
     * Clears the stored access token and swaps each model for a fresh empty one. A new UserResponse
     * has no user, so hasUserInfo() returns false afterwards.
     */
    public void clear(){
        ApiService.setUserAccessToken("");
        mBASUserInfo = new UserResponse();
        mBASAuthInfo = new LoginRequest();
        // Clear Out All the User Specific Data
        mBASRegionInfo = new RegionListResponse();
        mBASDevices = new DeviceListResponse();
        mBASThermostats = new ThermostatListResponse();

    }

    public boolean hasUserInfo(){
        // True when a user record arrived under either key. getUser() is null only when both
        // fields are null.
        boolean userSignedIn = mBASUserInfo.getUser() == null && mBASUserInfo.getUsers() == null ? false : true;
        return userSignedIn;
    }
    public UserResponse getUserInfo() {
        return mBASUserInfo;
    }

    public void setUserInfo(UserResponse BASUserInfo) {
        this.mBASUserInfo = BASUserInfo;
    }

    public LoginRequest getAuthInfo() {
        return mBASAuthInfo;
    }

    public void setAuthInfo(LoginRequest BASAuthInfo) {
        this.mBASAuthInfo = BASAuthInfo;
    }

    public RegionListResponse getRegionInfo() {
        return mBASRegionInfo;
    }

    public void setRegionInfo(RegionListResponse BASRegionInfo) {
        this.mBASRegionInfo = BASRegionInfo;
    }

    public ThermostatListResponse getThermostats() {
        return mBASThermostats;
    }

    public void setThermostats(ThermostatListResponse BASThermostats) {
        this.mBASThermostats = BASThermostats;
    }

    public DeviceListResponse getDevices() {
        return mBASDevices;
    }

    public void setDevices(DeviceListResponse BASDevices) {
        this.mBASDevices = BASDevices;
    }
}
