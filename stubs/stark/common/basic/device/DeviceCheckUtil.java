// Stand-in for stark.common.basic.device.DeviceCheckUtil (the maker's framework, not served): tells a real
// user's device from an emulator or test runtime by the build fingerprint and model.
package stark.common.basic.device;

import android.os.Build;

public final class DeviceCheckUtil {

    private DeviceCheckUtil() {
    }

    public static boolean isRealUserDevice() {
        String fingerprint = String.valueOf(Build.FINGERPRINT);
        String model = String.valueOf(Build.MODEL);
        return !(fingerprint.startsWith("generic") || fingerprint.contains("robolectric")
                || model.contains("Emulator") || model.contains("Android SDK built for"));
    }
}
