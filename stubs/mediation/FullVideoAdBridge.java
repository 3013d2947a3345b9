// Stand-in for the mediation's full-screen video ad bridge.
package mediation;

import com.bytedance.msdk.adapter.gdt.base.proto.MediationBaseAdBridge;

public class FullVideoAdBridge extends MediationBaseAdBridge {
}
