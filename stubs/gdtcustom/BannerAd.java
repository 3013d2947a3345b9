// Stand-in for the GDT custom adapter's loaded banner ad.
package gdtcustom;

import android.util.SparseArray;

import com.qq.e.ads.banner2.UnifiedBannerView;

import java.util.function.Function;

public class BannerAd {
    public Function<SparseArray<Object>, Object> bridge;
    public UnifiedBannerView bannerView;
}
