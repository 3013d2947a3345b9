// Stand-in for the mediation's GDT express ad bridge: click/show reach the mediation as 1009/1008.
package gdtadapter;

import android.util.SparseArray;

import com.bytedance.msdk.adapter.gdt.base.proto.MediationBaseAdBridge;

import mediation.AdNotifier;

public class GdtExpressAdBridge extends MediationBaseAdBridge implements AdNotifier {
    @Override
    public void notifyOnClickAd() {
        notify(1009);
    }

    @Override
    public void notifyOnShowAd() {
        notify(1008);
    }

    private void notify(int code) {
        if (mGMAd != null) {
            SparseArray<Object> sparseArray = new SparseArray<>();
            sparseArray.put(-99999987, code);
            sparseArray.put(-99999985, Void.class);
            mGMAd.apply(sparseArray);
        }
    }
}
