/*
 * Registers a Glide AppGlideModule for the app with no custom configuration.
 */
package jp.draneno.app.presentation.common

class PalGlideModule : com.bumptech.glide.module.AppGlideModule() {
}
