package app.rx

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.subscribeBy

/**
 * Subscribes to a Single with an error and a success callback, like RxKotlin's subscribeBy, and
 * returns the subscription so the caller can add it to its CompositeDisposable.
 */
object SubscribeHelper {
    fun <T : Any> subscribe(
        single: Single<T>,
        onError: (Throwable) -> Unit,
        onSuccess: (T) -> Unit
    ): Disposable = single.subscribeBy(onError, onSuccess)
}
