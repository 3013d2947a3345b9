// Stand-in for the ad SDK's singleton: holds the device info the SDK gathers.
package adsdk;

public class AdSdk {
    public static AdSdk instance = new AdSdk();
    public Object deviceInfo = new DeviceInfo();
}
