/*
 * Binding helpers for ImageView: one sets visibility from an unread-message flag and list, one
 * dims and disables the view, and loadImage builds a Glide request. loadImage picks its model
 * first: a remote URL, possibly wrapped with headers by buildImageModel, or else a bundled
 * drawable found by name. It then adds the corner, scale, listener, error and placeholder options
 * and loads into the view. isAuthorizationEnabled decides whether buildImageModel adds headers.
 */
package app.binding.adapter

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableList
import com.bumptech.glide.Glide
import app.model.DmMessagesData
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.model.LazyHeaders
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestListener
import com.pal.shopapp.R
import kotlin.math.roundToInt
import okhttp3.Credentials

fun ImageView.bindVisibility(
    items: ObservableList<DmMessagesData>?,
    flag: ObservableBoolean?,
) {
    // A null flag, a null observable or a false value all fall through to the item check; only
    // true forces VISIBLE.
    val show = flag?.get()
    if (show == null) {
        setVisibilityByItems(items)
    } else {
        if (show) {
            visibility = View.VISIBLE
        } else {
            setVisibilityByItems(items)
        }
    }
}

private fun ImageView.setVisibilityByItems(items: ObservableList<DmMessagesData>?) {
    if (items.isNullOrEmpty()) {
        visibility = View.GONE
        return
    }
    // Shown only while at least one message is unread; an all-read list hides the icon.
    visibility = if (items.any { !it.isRead }) View.VISIBLE else View.GONE
}

fun ImageView.bindColorFilter(boolean: ObservableBoolean) {
    if (boolean.get()) {
        clearColorFilter()
        isEnabled = true
    } else {
        // The disabled look is a 30%-opacity black tint over the image, and the view is also made
        // non-interactive.
        setColorFilter(ContextCompat.getColor(context, R.color.black_opa30))
        isEnabled = false
    }
}

@SuppressLint("UseCompatLoadingForDrawables")
fun ImageView.loadImage(
    url: String?,
    placeholder: Drawable?,
    error: Drawable?,
    type: ImageScaleType?,
    cornerRadius: Int?,
    authorizationEnabled: Boolean?,
    listener: RequestListener<Drawable>?,
    imageName: String?,
) {
    // A non-empty url takes precedence over imageName.
    val model = if (url.isNullOrEmpty()) {
        if (!imageName.isNullOrEmpty()) {
            // Resolves a drawable named "img_" plus imageName from this app's resources.
            context.getDrawable(
                context.resources.getIdentifier(
                    "img_" + imageName,
                    "drawable",
                    context.packageName,
                ),
            )
        } else {
            // Both url and imageName are null or empty, so the null or empty url itself becomes
            // the model.
            url
        }
    } else {
        buildImageModel(url, isAuthorizationEnabled(authorizationEnabled))
    }
    val requestBuilder = Glide.with(context).load(model)
    cornerRadius?.let {
        // Converts the radius from dp to pixels: 8 on a 2.75-density screen gives 22.0, which is
        // rounded to 22 px.
        val radius = (it * context.resources.displayMetrics.density)
        requestBuilder.transform(CenterCrop(), RoundedCorners(radius.roundToInt()))
    }
    // A null type adds no scaling option.
    when (type) {
        ImageScaleType.FIT_CENTER -> requestBuilder.fitCenter()
        ImageScaleType.CENTER_CROP -> requestBuilder.centerCrop()
        ImageScaleType.CIRCLE_CROP -> requestBuilder.circleCrop()
        else -> Unit
    }
    // Nullable listener, error and placeholder are passed straight through to the request.
    requestBuilder.listener(listener).error(error).placeholder(placeholder).into(this)
}

fun ImageView.setImageSelected(selected: Boolean) {
    isSelected = selected
}

/**
 * With isSecure, returns a GlideUrl carrying a Basic Authorization header; otherwise it returns
 * the plain URL string.
 */
private fun buildImageModel(url: String, isSecure: Boolean): Any {
    return if (isSecure) {
        val headers = LazyHeaders.Builder()
            .addHeader("Authorization", Credentials.basic("YOUR_USERNAME", "YOUR_PASSWORD"))
            .build()
        GlideUrl(url, headers)
    } else {
        url
    }
}

// Always false: images are requested without the Authorization header.
private fun isAuthorizationEnabled(enabled: Boolean?): Boolean {
    return false
}
