// Stand-in for the GDT custom adapter's error result: the SDK error handed to the mediation.
package gdtcustom;

import com.qq.e.comm.util.AdError;

public class AdErrorResult {
    public final AdError error;

    public AdErrorResult(AdError error) {
        this.error = error;
    }
}
