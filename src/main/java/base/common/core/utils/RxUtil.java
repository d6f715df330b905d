package base.common.core.utils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.schedulers.Schedulers;

/** Runs work on an IO thread and hands what it emits to the main thread. */
public class RxUtil {
    public interface Task<T> {
        void doBackground(ObservableEmitter<T> emitter);

        void accept(T t);
    }

    /** An error, or a null emitted (RxJava turns it into an error), reaches accept(null). */
    public static <T> void task(Task<T> task) {
        Observable.create(task::doBackground)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(task::accept, error -> task.accept(null));
    }
}
