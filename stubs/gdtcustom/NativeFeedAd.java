// Stand-in for the GDT custom adapter's native feed ad; it is the reward-video holder its media router (type 18) drives.
package gdtcustom;

import android.util.SparseArray;

import com.qq.e.ads.nativ.NativeADMediaListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;

import java.util.function.Function;

import holder.RewardVideoHolder;

public class NativeFeedAd extends RewardVideoHolder {
    public boolean adReady;
    public NativeADMediaListener mediaListener;
    public NativeUnifiedADData adData;
    public Function<SparseArray<Object>, Object> bridge;
}
