package unnamed

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers

/** RxJava 3 and RxAndroid 3 under the names the screens use. */
typealias RxCompositeDisposable = CompositeDisposable
typealias RxSingle<T> = Single<T>
typealias RxAndroidSchedulers = AndroidSchedulers

object RxSchedulers {
    @JvmField
    val COMPUTATION: Scheduler = Schedulers.computation()
}
