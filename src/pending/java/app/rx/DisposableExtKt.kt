package app.rx

import va.CompositeDisposable
import va.Disposable

/**
 * Returns the same disposable, so registering it can end a call chain.
 */
fun Disposable.addTo(compositeDisposable: CompositeDisposable): Disposable {
    compositeDisposable.c(this)
    return this
}
