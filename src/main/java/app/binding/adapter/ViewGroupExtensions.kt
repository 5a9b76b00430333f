package app.binding.adapter

import android.view.View
import android.view.ViewGroup
import jp.draneno.app.presentation.common.widget.ScreenState

fun ViewGroup.setInfoVisibility(infoType: ScreenState) {
    // Only ScreenState.Empty hides the group. Every other state shows it.
    visibility = if (infoType is ScreenState.Empty) View.GONE else View.VISIBLE
}

/** The binding-adapter name of setInfoVisibility that the data-binding classes call. */
fun ViewGroup.bindScreenState(infoType: ScreenState) = setInfoVisibility(infoType)
