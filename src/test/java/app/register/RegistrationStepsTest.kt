/*
 * Observes every show event of one MemberInfoViewModel, fires the completion events in wizard
 * order, and expects exactly one screen per completion. The owner is RESUMED from the start and
 * the main looper is never run, so each event must reach its observer during call. The two mail
 * magazine answers lead to different screens: subscribing opens brand selection, and declining
 * opens confirmation.
 */
package app.register

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Each finished step of the registration wizard opens the next one in RegisterActivity. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RegistrationStepsTest {

    private class Owner : LifecycleOwner {
        val registry = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
        override fun getLifecycle(): Lifecycle = registry
    }

    @Test
    fun stepsFollowTermsMailCodeInformationMagazineConfirm() {
        val vm = MemberInfoViewModel()
        val shown = mutableListOf<String>()
        val owner = Owner()
        vm.showMailInputEvent.observe(owner) { shown.add("mail") }
        vm.showMailVerificationEvent.observe(owner) { shown.add("code") }
        vm.showMemberInformationEvent.observe(owner) { shown.add("information") }
        vm.showMailMagazineEvent.observe(owner) { shown.add("magazine") }
        vm.showBrandSelectEvent.observe(owner) { shown.add("brands") }
        vm.showConfirmRegisterEvent.observe(owner) { shown.add("confirm") }

        // Agreeing to the terms opens mail input, and each later call opens the step after it.
        vm.agreeEvent.call()
        vm.mailInputCompletedEvent.call()
        vm.mailVerifiedEvent.call()
        vm.saveEvent.call()
        vm.magazineSubscribedEvent.call()
        vm.magazineUnsubscribedEvent.call()

        // An extra or dropped screen, or a change of order, changes this list.
        assertEquals(listOf("mail", "code", "information", "magazine", "brands", "confirm"), shown)
    }
}
