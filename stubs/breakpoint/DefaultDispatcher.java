// Stand-in for okdownload's BreakpointStoreOnCache: infos by id, unstored ids, filenames by url.
package breakpoint;

import android.util.SparseArray;

import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo;

import java.util.HashMap;
import java.util.List;

public class DefaultDispatcher implements Dispatcher {
    public final SparseArray<BreakpointInfo> infos;
    public final List<Integer> unStoredIds;
    public final HashMap<String, String> filenames;

    /**
     * This stub only keeps the three arguments. okdownload's BreakpointStoreOnCache constructor
     * also builds its sorted list of occupied ids from the stored infos.
     */
    public DefaultDispatcher(SparseArray<BreakpointInfo> infos, List<Integer> unStoredIds, HashMap<String, String> filenames) {
        this.infos = infos;
        this.unStoredIds = unStoredIds;
        this.filenames = filenames;
    }
}
