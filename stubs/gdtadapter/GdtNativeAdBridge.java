// Stand-in for the mediation's GDT native ad bridge.
package gdtadapter;

import com.bytedance.msdk.adapter.gdt.base.proto.MediationBaseAdBridge;

public class GdtNativeAdBridge extends MediationBaseAdBridge {
}
