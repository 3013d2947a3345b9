// Stand-in for the maker's RxJava helper (stark.common, not served); hands on to RxJava 3.
package stark.common.basic.utils;

import android.os.Handler;
import android.os.Looper;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class RxUtil {

    /** Runs doBackground on an I/O thread and hands each emitted value to accept on the main thread. */
    public static <T> void create(Callback<T> callback) {
        Handler main = new Handler(Looper.getMainLooper());
        Observable.create(callback::doBackground)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.from(main::post))
                .subscribe(callback::accept);
    }

    public interface Callback<T> {

        void accept(T t);

        void doBackground(ObservableEmitter<T> emitter);
    }
}
