package app.register

import androidx.lifecycle.ViewModel
import app.launch.SingleLiveEvent

/**
 * Step navigation of the registration wizard, shared by RegisterActivity and its step fragments.
 * Each step reports its completion on one event, and RegisterActivity observes that same event
 * under the name of the step it opens next:
 * terms → mail input → verification code → member information → mail magazine → (brand select)
 * → confirm → finish.
 */
class MemberInfoViewModel : ViewModel() {

    /** Terms accepted. */
    val agreeEvent = SingleLiveEvent<Unit>()
    /** Mail address accepted by the server. */
    val mailInputCompletedEvent = SingleLiveEvent<Unit>()
    /** Verification code matched. */
    val mailVerifiedEvent = SingleLiveEvent<Unit>()
    /** Member information valid and saved. */
    val saveEvent = SingleLiveEvent<Unit>()
    /** Mail magazine wanted: pick its brands. */
    val magazineSubscribedEvent = SingleLiveEvent<Unit>()
    /** Mail magazine step done: confirm the registration. */
    val magazineUnsubscribedEvent = SingleLiveEvent<Unit>()
    /** Registration completed. */
    val finishEvent = SingleLiveEvent<Unit>()

    val showMailInputEvent: SingleLiveEvent<Unit> get() = agreeEvent
    val showMailVerificationEvent: SingleLiveEvent<Unit> get() = mailInputCompletedEvent
    val showMemberInformationEvent: SingleLiveEvent<Unit> get() = mailVerifiedEvent
    val showMailMagazineEvent: SingleLiveEvent<Unit> get() = saveEvent
    val showBrandSelectEvent: SingleLiveEvent<Unit> get() = magazineSubscribedEvent
    val showConfirmRegisterEvent: SingleLiveEvent<Unit> get() = magazineUnsubscribedEvent
}
