// Stand-in for the maker's request callback (stark.common, not served).
package stark.common.basic.retrofit;

public interface IReqRetCallback<T> {

    void onResult(boolean success, String msg, T data);
}
