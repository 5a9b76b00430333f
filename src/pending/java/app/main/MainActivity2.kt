package app.main

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import app.extension.classifyDomain
import app.launch.openUri
import app.launch.openWebUri
import com.pal.shopapp.R
import e.c_2
import jp.draneno.app.presentation.timeline.TimelineDetailActivity
import zi.b_2

/**
 * Open base class; the suppression covers it not being listed as an activity in the manifest.
 */
@SuppressLint("Registered")
internal open class MainActivity2 : c_2() {

    /**
     * Created on first access, so the first read must come after the activity is attached.
     */
    private val viewModel: LinkViewModel by lazy {
        b_2.b(this, LinkViewModel::class, null, null)
    }

    /**
     * Passing true also sets three action-bar flags; false only installs the toolbar.
     */
    protected fun setupActionBar(isNoTitle: Boolean = false) {
        val tb = findViewById<Toolbar>(R.id.toolbar)
        L(tb)
        if (isNoTitle) {
            E()?.apply {
                u(true)
                w(true)
                B(true)
            }
        }
    }

    /**
     * Each of the three link events opens a different target: detail screen, web view or external
     * app.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        with(viewModel) {

            detailEvents.h(this@MainActivity2) {
                startActivity(
                    TimelineDetailActivity.createDataIntent(
                        context = applicationContext,
                        detailEvent = it
                    )
                )
            }

            deepLinkEvents.h(this@MainActivity2) {
                openWebUri(context = this@MainActivity2, uri = it)
            }

            externalLinkEvents.h(this@MainActivity2) {
                openUri(context = this@MainActivity2, uri = it)
            }
        }
    }

    /**
     * The home (up) button is handled here and consumes the event.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        android.R.id.home -> {
            B()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        // Intercepts tapped links and routes them by their domain type
        x9.a_2.B.d(object : x9.b_2 {
            override fun e(url: Uri): Boolean {
                // This one URL returns true before any classification or routing happens.
                if (url.toString() == "app-settings:") return true
                val type = url.classifyDomain(applicationContext)
                viewModel.openLink(url, type)
                x9.a_2.B.a()
                return false
            }
        })
    }
}
