// Stand-in for the ad SDK's device info: the device id the SDK was given (none while ads are off).
package adsdk;

public class DeviceInfo {
    public String deviceId;

    public String getDeviceId() {
        return deviceId;
    }
}
