/*
 * Holds the shared resources and analytics objects; reading either one before it is set throws
 * UninitializedPropertyAccessException.
 */
package common

import android.content.res.Resources
import com.google.firebase.analytics.FirebaseAnalytics

/** Set by MainActivity when it starts. */
object AppGlobals {
    lateinit var resources: Resources
    lateinit var firebaseAnalytics: FirebaseAnalytics
}
