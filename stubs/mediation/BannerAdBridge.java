// Stand-in for the mediation's banner ad bridge: keeps whether the load was answered and the price it reported.
package mediation;

import com.bytedance.msdk.adapter.gdt.base.proto.MediationBaseAdBridge;
import com.qq.e.ads.banner2.UnifiedBannerView;

public class BannerAdBridge extends MediationBaseAdBridge {
    public boolean callbackDone;
    public UnifiedBannerView bannerView;
    public BannerContext bannerContext;
    public double cpm;
    public String cpmLevel;

    public void setCpm(double cpm) {
        this.cpm = cpm;
    }

    public void setCpmLevel(String cpmLevel) {
        this.cpmLevel = cpmLevel;
    }
}
