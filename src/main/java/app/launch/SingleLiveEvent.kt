package app.launch

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * A LiveData for one-off events (navigation, messages): each value set is delivered to an
 * observer once, and not again when the observer re-subscribes (e.g. after rotation).
 */
class SingleLiveEvent<T> : MutableLiveData<T>() {

    private val pending = AtomicBoolean(false)

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner) { t ->
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(t)
            }
        }
    }

    override fun setValue(value: T?) {
        pending.set(true)
        super.setValue(value)
    }

    /** Fires the event without a value. */
    fun call() {
        value = null
    }

    fun call(value: T?) {
        this.value = value
    }

    fun send() {
        value = null
    }

    fun send(value: T?) {
        this.value = value
    }

    /** From any thread: each value posted is set on the main thread in turn (postValue would keep only the last). */
    fun post(value: T?) {
        android.os.Handler(android.os.Looper.getMainLooper()).post { setValue(value) }
    }

    /** Fires the event without a value, as call() does. */
    fun reset() {
        value = null
    }
}
