/*
 * Activity shortcuts for fragment transactions, plus one progress dialog kept under the tag
 * "progress": showProgress skips adding when that tag is already present, and dismissProgress
 * returns quietly when nothing under it is a ProgressDialogFragment.
 */
package app.extension

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import app.dialog.ProgressDialogFragment

fun AppCompatActivity.addFragment(fragment: Fragment, containerViewId: Int, tag: String? = null) {
    // commitNow applies synchronously, so the fragment is attached when the call returns, unlike
    // the commit in runFragmentTransaction.
    supportFragmentManager.beginTransaction()
        .add(containerViewId, fragment, tag)
        .commitNow()
}

fun AppCompatActivity.runFragmentTransaction(action: FragmentTransaction.() -> Unit) {
    supportFragmentManager.beginTransaction()
        .apply(action)
        .commit()
}

fun AppCompatActivity.showProgress() {
    if (supportFragmentManager.findFragmentByTag("progress") == null) {
        ProgressDialogFragment().show(supportFragmentManager, "progress")
    }
}

fun AppCompatActivity.dismissProgress() {
    val fragment = supportFragmentManager.findFragmentByTag("progress") as? ProgressDialogFragment
    fragment ?: return
    fragment.dismiss()
}

fun AppCompatActivity.replaceFragment(fragment: Fragment, containerViewId: Int, tag: String? = null) {
    supportFragmentManager.beginTransaction()
        .replace(containerViewId, fragment, tag)
        .commitNow()
}
