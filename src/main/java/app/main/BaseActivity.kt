/*
 * Base activity that gives every subclass link handling. In onCreate it observes three event
 * streams from a LinkViewModel and turns each one into navigation. In onResume it installs an
 * in-app messaging delegate that classifies tapped URLs and passes them to that view model, and
 * onPause removes the delegate again. It also offers toolbar setup and finishes the activity when
 * the toolbar's home item is pressed.
 */
package app.main

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import app.extension.classifyDomain
import app.launch.IntentHelper.openUri
import app.launch.IntentHelper.openWebUri
import com.pal.shopapp.R
import androidx.appcompat.app.AppCompatActivity
import jp.draneno.app.presentation.timeline.TimelineDetailActivity
import io.karte.android.inappmessaging.InAppMessaging
import io.karte.android.inappmessaging.InAppMessagingDelegate
import org.koin.androidx.viewmodel.ext.android.getViewModel

@SuppressLint("Registered")
open class BaseActivity : AppCompatActivity() {

    /**
     * Resolved through Koin on first access, which happens in onCreate after super.onCreate.
     */
    private val viewModel: LinkViewModel by lazy {
        getViewModel<LinkViewModel>()
    }

    /**
     * Needs a Toolbar with id toolbar in the current layout, so call it after setContentView. When
     * isNoTitle is true it also shows the up button, and onOptionsItemSelected handles the press
     * on that button.
     */
    protected fun setupActionBar(isNoTitle: Boolean = false) {
        val tb = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(tb)
        if (isNoTitle) {
            supportActionBar?.apply {
                setDisplayHomeAsUpEnabled(true)
                setDisplayShowHomeEnabled(true)
                setHomeButtonEnabled(true)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        with(viewModel) {

            detailEvents.observe(this@BaseActivity) {
                // The intent is built with the application context, but this activity still
                // launches it.
                startActivity(
                    TimelineDetailActivity.createDataIntent(
                        context = applicationContext,
                        detailEvent = it
                    )
                )
            }

            deepLinkEvents.observe(this@BaseActivity) {
                openWebUri(context = this@BaseActivity, uri = it)
            }

            externalLinkEvents.observe(this@BaseActivity) {
                openUri(context = this@BaseActivity, uri = it)
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        android.R.id.home -> {
            // Finishes through the shared-element-aware path, so any running transition can
            // reverse.
            supportFinishAfterTransition()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        // Intercepts tapped links and routes them by their domain type
        InAppMessaging.delegate = object : InAppMessagingDelegate() {
            override fun shouldOpenURL(url: Uri): Boolean {
                // Returning true lets the SDK open this URL itself; every other URL is routed
                // through the view model instead.
                if (url.toString() == "app-settings:") return true
                val type = url.classifyDomain(applicationContext)
                viewModel.openLink(url, type)
                InAppMessaging.dismiss()
                // False stops the SDK from opening the URL, because the view model's events now
                // drive navigation.
                return false
            }
        }
    }

    override fun onPause() {
        // The delegate is a single global slot, so clearing it here keeps a paused activity from
        // handling links meant for the next resumed one.
        InAppMessaging.delegate = null
        super.onPause()
    }
}
