// Stand-in for the list-loading callback (refresh / load more) of the ad-list library.
package load;

import refresh.RefreshListener;

public interface AdLoadCallback extends RefreshListener {
}
