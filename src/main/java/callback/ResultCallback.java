package callback;

import stark.common.basic.retrofit.IReqRetCallback;

/**
 * A request's result handed on to a callback held by another.
 */
public interface ResultCallback extends IReqRetCallback {
}
