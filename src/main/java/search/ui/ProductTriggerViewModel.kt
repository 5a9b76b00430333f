/*
 * Holds Unit-valued signals that fragments can share through an activity-scoped instance.
 * refreshTrigger fires once per call. The two MutableLiveData fields keep their last value, so
 * observers that start later still receive it.
 */
package search.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.launch.SingleLiveEvent

/**
 * 商品一覧ビューに通知を送るための ViewModel。
 */
class ProductTriggerViewModel : ViewModel() {
    val refreshTrigger = SingleLiveEvent<Unit>()

    val messageEvents = MutableLiveData<Unit>()

    /** リトライのトリガー */
    val retryEvents = MutableLiveData<Unit>()

    /** リトライイベント（引数なし）を発行します */
    fun emitRetry() {
        retryEvents.value = Unit
    }

    fun emitMessage() {
        messageEvents.value = Unit
    }
}
