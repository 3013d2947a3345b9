// Stand-in for the GDT custom adapter's native unified ad; it is the native media holder its media router (type 21) drives.
package gdtcustom;

import android.util.SparseArray;

import com.qq.e.ads.nativ.NativeADMediaListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;

import java.util.function.Function;

import holder.NativeMediaHolder;

public class NativeUnifiedAd extends NativeMediaHolder {
    public boolean adReady;
    public NativeADMediaListener mediaListener;
    public NativeUnifiedADData adData;
    public Function<SparseArray<Object>, Object> bridge;
}
