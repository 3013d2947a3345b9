// Stand-in for the mediation's GDT init adapter: holds the init config.
package gdtadapter;

import com.bytedance.msdk.adapter.gdt.base.config.MediationInitConfig;

public class GdtInitAdapter {
    public MediationInitConfig initConfig;
}
