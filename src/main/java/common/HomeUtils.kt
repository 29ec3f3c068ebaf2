/*
 * Small helpers for the home screen: list animation, analytics logging, resource URIs, and a
 * one-time refresh of item decorations after layout.
 */
package common

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.ViewTreeObserver
import android.view.animation.AnimationUtils
import androidx.recyclerview.widget.RecyclerView

/** Runs the given layout animation on the list's next layout. */
fun displayLayoutAnimation(animationId: Int, recyclerView: RecyclerView) {
    recyclerView.layoutAnimation = AnimationUtils.loadLayoutAnimation(recyclerView.context, animationId)
    recyclerView.scheduleLayoutAnimation()
}

/** Logs an analytics event with one value. */
fun logEvent(event: String, value: String) {
    // The value is always stored under the key "button", whatever the event.
    AppGlobals.firebaseAnalytics.logEvent(event, Bundle().apply { putString("button", value) })
}

fun Context.resourceIdToUri(resourceId: Int): Uri =
    Uri.parse("android.resource://$packageName/$resourceId")

/** Once the list has been laid out, its item decorations are measured again for the final size. */
fun RecyclerView.setupOnGlobalLayout() {
    viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            // The listener removes itself first, so decorations are invalidated only after the
            // first layout.
            viewTreeObserver.removeOnGlobalLayoutListener(this)
            invalidateItemDecorations()
        }
    })
}
