// Stand-in for the mediation's GDT full-screen video ad bridge.
package gdtadapter;

import com.bytedance.msdk.adapter.gdt.base.proto.MediationBaseAdBridge;

public class GdtFullVideoAdBridge extends MediationBaseAdBridge {
}
