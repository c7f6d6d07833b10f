/*
 * A plain mutable holder for a device's channel, speed, model, firmware, battery, serial and
 * status. There is no logic beyond the getters and setters.
 */
package app.device4;

public class DeviceStatus {

  /**
   * Numbers start at 0 and strings at "", so the getters return those until a setter stores
   * something else.
   */
  private int channel = 0;
  private int speed = 0;
  private String model = "";
  private String firmware = "";
  private int battery = 0;
  private String serial = "";
  private int status = 0;

  public int getBattery() {
    return battery;
  }

  public String getFirmware() {
    return firmware;
  }

  public String getSerial() {
    return serial;
  }

  public int getChannel() {
    return channel;
  }

  public int getSpeed() {
    return speed;
  }

  public String getModel() {
    return model;
  }

  public int getStatus() {
    return status;
  }

  public void setBattery(int battery) {
    this.battery = battery;
  }

  public void setFirmware(String firmware) {
    this.firmware = firmware;
  }

  public void setSerial(String serial) {
    this.serial = serial;
  }

  public void setChannel(int channel) {
    this.channel = channel;
  }

  public void setSpeed(int speed) {
    this.speed = speed;
  }

  public void setModel(String model) {
    this.model = model;
  }

  public void setStatus(int status) {
    this.status = status;
  }
}
