/*
 * Reads every layout resource by reflection over R.layout and inflates each one that the generated
 * DataBinderMapperImpl knows through DataBindingUtil. It then checks the binding's class and its
 * bound fields. Problems are collected instead of thrown, so one run reports every failing layout,
 * and the closing count catches layouts that were skipped.
 */
package jp.draneno.app

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.test.core.app.ApplicationProvider
import com.pal.shopapp.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.lang.reflect.Modifier

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DataBindingLayoutsTest {

    /**
     * Every layout the mapper knows (found through getLayoutId of its tag) inflates through
     * DataBindingUtil into the binding class the mapper builds for it, with every view and included
     * binding the class maps found in the layout.
     */
    @Test
    fun everyMappedLayoutInflatesIntoItsBindingWithEachBoundViewFound() {
        // The app theme lets the theme attributes that layouts reference resolve during inflation.
        val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext<android.content.Context>(), R.style.AppTheme)
        val inflater = LayoutInflater.from(context)
        val mapper = DataBinderMapperImpl()
        val problems = mutableListOf<String>()
        var inflated = 0
        for (field in R.layout::class.java.fields) {
            val name = field.name
            val layoutId = field.getInt(null)
            // The mapper knows a layout by a tag made of its folder, its name and the suffix _0; a
            // layout for which it returns 0 under both the plain and v28 folders has no binding
            // and is skipped.
            val tag = listOf("layout/${name}_0", "layout-v28/${name}_0").firstOrNull { mapper.getLayoutId(it) != 0 } ?: continue
            assertEquals(tag, layoutId, mapper.getLayoutId(tag))
            try {
                val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, layoutId, FrameLayout(context), false)
                // A second plain inflation is handed to the mapper to learn which binding class it
                // builds; !! turns a null into an exception that is recorded below.
                val expected = mapper.getDataBinder(null, inflater.inflate(layoutId, null, false), layoutId)!!.javaClass
                if (binding.javaClass != expected) problems += "$name: ${binding.javaClass.simpleName} instead of ${expected.simpleName}"
                var type: Class<*> = binding.javaClass
                // Climbs from the binding class up to ViewDataBinding, so fields declared in a
                // generated base class are checked as well.
                while (type != ViewDataBinding::class.java) {
                    for (f in type.declaredFields) {
                        val mapped = View::class.java.isAssignableFrom(f.type) || ViewDataBinding::class.java.isAssignableFrom(f.type)
                        // Final instance fields of a View or binding type are the ones the binding
                        // fills from the layout, so a null means that view or included layout was
                        // not found.
                        if (mapped && Modifier.isFinal(f.modifiers) && !Modifier.isStatic(f.modifiers)) {
                            f.isAccessible = true
                            if (f.get(binding) == null) problems += "$name: ${type.simpleName}.${f.name} not found"
                        }
                    }
                    type = type.superclass
                }
                inflated++
            } catch (e: Exception) {
                problems += "$name: $e"
            }
        }
        assertTrue(problems.joinToString("\n"), problems.isEmpty())
        // This is the expected number of mapped layouts; a different count means a layout was
        // added or removed, or is no longer found by its tag.
        assertEquals(317, inflated)
    }
}
