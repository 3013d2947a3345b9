// Stand-in for the mediation adapter's error wrapper: the SDK error handed to the mediation.
package holder;

import com.qq.e.comm.util.AdError;

public class AdErrorWrapper {
    public final AdError error;

    public AdErrorWrapper(AdError error) {
        this.error = error;
    }
}
