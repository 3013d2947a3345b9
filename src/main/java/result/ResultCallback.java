package result;

import stark.common.basic.retrofit.IReqRetCallback;

/**
 * A request's result as the screens take it.
 */
public interface ResultCallback extends IReqRetCallback {
}
