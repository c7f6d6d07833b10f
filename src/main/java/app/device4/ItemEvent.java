package app.device4;

/**
 * One change in a DeviceGroup, as its subscribers receive it: the group's id and the new value as
 * text. The no-argument form carries neither and only signals that something changed.
 */
public class ItemEvent {
    private String deviceId;
    private String value;

    public ItemEvent() {
    }

    public ItemEvent(String deviceId, String value) {
        this.deviceId = deviceId;
        this.value = value;
    }

    /**
     * The value as sent; after a fan direction change it is "FWD" or "REV".
     */
    public String getDirection() {
        return value;
    }
}
