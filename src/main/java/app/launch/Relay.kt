package app.launch

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * A LiveData that relays each value to the observers registered when it is accepted, and does
 * not replay an earlier value to an observer that registers later (a screen opened after the
 * maintenance result does not open the maintenance screen again).
 */
class Relay<T> : MutableLiveData<T>() {

    private var version = 0

    fun accept(value: T) {
        setValue(value)
    }

    fun call() {
        setValue(null)
    }

    override fun setValue(value: T?) {
        version++
        super.setValue(value)
    }

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        var seen = version
        super.observe(owner) { value ->
            if (version > seen) {
                seen = version
                observer.onChanged(value)
            }
        }
    }
}
