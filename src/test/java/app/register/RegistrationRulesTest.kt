/*
 * Checks the predicate FieldValidators returns for each registration field. It also checks that
 * the gender list shown in the dialog lines up with RegisterMode's declaration order.
 */
package app.register

import androidx.test.core.app.ApplicationProvider
import app.launch.FieldValidators
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The registration form's field rules and the gender picker's order. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RegistrationRulesTest {

    @Test
    fun emptyAndMalformedFieldsAreRefused() {
        // Each factory returns a (String) -> Boolean that is called right away; a blank name is
        // refused.
        assertFalse(FieldValidators.name()(" "))
        assertFalse(FieldValidators.email()("member@"))
        assertTrue(FieldValidators.email()("member@shop.example"))
        // A postal code must be seven digits with no hyphen.
        assertFalse(FieldValidators.postalCode()("150-0001"))
        assertTrue(FieldValidators.postalCode()("1500001"))
        assertFalse(FieldValidators.kana()("Yamada"))
        assertTrue(FieldValidators.kana()("ヤマダ"))
        assertFalse(FieldValidators.password()("short"))
        assertFalse(FieldValidators.brandId()("12a4"))
    }

    @Test
    fun genderDialogIndexMapsOntoRegisterMode() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val shown = context.resources.getStringArray(com.pal.shopapp.R.array.input_gender_list)
        // The dialog's chosen index is used directly as an index into RegisterMode.values(), so
        // entry n of input_gender_list must carry the label of the nth constant; reordering either
        // side breaks this.
        shown.forEachIndexed { which, label -> assertEquals(label, RegisterMode.values()[which].label(context)) }
        assertEquals("0", RegisterMode.UNDEF.code)
    }
}
