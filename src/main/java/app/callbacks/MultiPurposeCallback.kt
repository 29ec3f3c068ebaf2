/*
 * Bundles many single-method callback interfaces into one class, so that one object can stand in
 * for many small listener objects. Each public constructor fixes an integer kind from its argument
 * types and keeps two captured objects, first and second. Each override casts those fields back to
 * the types it expects and runs the logic for its kind. Overrides shared by several kinds switch
 * on kind, and any kind without its own branch falls to the else branch. Passing an instance to an
 * interface other than the one its constructor pairs with fails with ClassCastException at those
 * casts.
 */
package app.callbacks

import android.app.Activity
import android.content.IntentSender
import android.os.Bundle
import android.text.TextUtils
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.preference.ListPreference
import androidx.preference.Preference
import com.firebase.ui.auth.KickoffActivity
import com.firebase.ui.auth.ui.email.EmailLinkCatcherActivity
import com.google.android.gms.auth.api.credentials.Credential
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import app.memorise.InstallListener
import renlalin.memo.R
import renlalin.memo.ui.main.settings.ApplicationSettingsFragment
import signin.GoogleSignInManager
import java.util.ArrayList
import java.util.Date

/**
 * kind picks the branch inside shared overrides; first and second have only the static type Any?,
 * so their real types come only from the constructor that was called.
 */
class MultiPurposeCallback private constructor(val kind: Int, val first: Any?, val second: Any?) :
    n.a_2<Any?, Any?>, x5.f_2<Any?>, x5.e_2, x5.d_2<Any?>, x5.a_2<Any?, Any?>, b4.b_2.a_2<Any?>,
    r8.a_2.a_3<Any?>, s3.h_2, Preference.OnPreferenceChangeListener, Observer<Any?>, m7.b_2<Any?> {
    /**
     * Constructors with the same first type still get different kinds from their second type, so
     * q2.m_2 with Credential is kind 4 and q2.m_2 with o2.f_2 is kind 3.
     */
    constructor(first: a3.f_2, second: String) : this(9, first, second)
    constructor(first: a3.e_2, second: o2.f_2) : this(8, first, second)
    constructor(first: a3.i_2, second: o2.f_2) : this(11, first, second)
    constructor(first: a3.d_2, second: String) : this(6, first, second)
    constructor(first: c3.a_2, second: o2.f_2) : this(13, first, second)
    constructor(first: q2.m_2, second: Credential) : this(4, first, second)
    constructor(first: q2.h_2, second: t7.x_2) : this(2, first, second)
    constructor(first: s2.b_2, second: String) : this(5, first, second)
    constructor(first: q2.m_2, second: o2.f_2) : this(3, first, second)
    constructor(first: KickoffActivity, second: Bundle?) : this(1, first, second)
    constructor(first: a3.d_2, second: w2.c_2) : this(7, first, second)
    constructor(first: b3.c_2, second: t7.d_2) : this(12, first, second)
    constructor(first: t7.d_2?, second: o2.f_2) : this(10, first, second)
    constructor(first: z3.f_2, second: v3.i_2) : this(14, first, second)
    constructor(first: GoogleSignInManager, second: Activity) : this(19, first, second)
    constructor(first: GoogleSignInManager, second: e.d_2) : this(18, first, second)
    /**
     * Kind 15 holds two listeners, and f() passes the same provider to both of them.
     */
    constructor(first: r8.a_2.a_3<*>, second: r8.a_2.a_3<*>) : this(15,
                                                                    first, second)

    constructor(first: Preference?, second: ApplicationSettingsFragment) : this(21, first, second)
    constructor(first: ListPreference?, second: ApplicationSettingsFragment) : this(20, first, second)
    constructor(first: com.google.firebase.remoteconfig.internal.c_2, second: Date) : this(17, first, second)
    constructor(first: x5.j_2<*>, second: a8.y_2) : this(16, first, second)
    constructor(first: d7.b_2, second: Activity) : this(22, first, second)

    /**
     * Ignores kind: it compiles first.o on the n1.a_2 database, binds first.p into the statement,
     * and returns whatever second.a produces from that statement.
     */
    override fun a(database: Any?): Any? {
        first as k1.h_2.b_2
        second as n.a_2<Any?, Any?>

        val statement = (database as n1.a_2).h0(first.o)
        // Binds each argument by its type at its 1-based position
        for (index in 0 until first.p.size) {
            val position = index + 1
            when (val argument = first.p[index]) {
                // A null argument is bound through n0 at its position; arguments of any type other
                // than the five listed match no branch and stay unbound.
                null -> statement.n0(position)
                is Long -> statement.Z0(position, argument)
                is Double -> statement.u0(position, argument)
                is String -> statement.V(position, argument)
                is ByteArray -> statement.h1(position, argument)
            }
        }
        // The statement goes to second only after every argument is bound.
        return second.a(statement)
    }

    /**
     * Returning false keeps the old preference value; returning true accepts the new one.
     */
    override fun onPreferenceChange(preference: Preference, newValue: Any?): Boolean {
        first as ListPreference?
        second as ApplicationSettingsFragment

        // With no j0 on the list preference, the switch is refused and a toast explains why, so
        // state stays unchanged.
        if (first?.j0 == null) {
            Toast.makeText(second.requireContext(), second.getString(R.string.toast_choose_lang_first), Toast.LENGTH_SHORT).show()
            return false
        }
        // newValue must be a Boolean, or this cast throws.
        val isEnabled = newValue as Boolean
        // state is stored before the comparison, so it is updated even when no theme call follows.
        second.state = isEnabled

        // When the value already matches isDarkThemeEnabled, e.f_2.z is not called; otherwise it
        // receives 2 when enabled and 1 when disabled.
        if (isEnabled == second.isDarkThemeEnabled) return true
        if (isEnabled) e.f_2.z(2)
        else e.f_2.z(1)

        return true
    }

    /**
     * value's type depends on kind: kinds 3, 7, 8, 11 and 13 cast it to t7.e_2, kind 12 ignores
     * it, and the else branch casts it to d7.a_2.
     */
    override fun c(value: Any?) {
        when (kind) {
            1 -> {
                first as KickoffActivity
                second as Bundle?

                if (second != null) return
                val handler = first.s
                val flowParameters = handler.s as p2.b_2
                // A non-empty v sends the flow to EmailLinkCatcherActivity with request code 106
                // and skips credential handling.
                if (!TextUtils.isEmpty(flowParameters.v)) {
                    handler.t.l(p2.g_2.a(p2.c_2(r2.c_2.v(handler.q, EmailLinkCatcherActivity::class.java, handler.s), 106)))
                    return
                }
                val cachedState = handler.v.m.a
                // A task younger than one hour is reused
                val pendingTask = if (System.currentTimeMillis() - cachedState.c < 3600000L) cachedState.a else null
                if (pendingTask != null) {
                    pendingTask.f(q2.l_2(handler, 0)).d(q2.l_2(handler, 1))
                    return
                }
                // hasPassword is true when the provider list contains a "password" entry.
                val hasPassword = w2.h_2.d(flowParameters.p, "password") != null
                val providers = ArrayList<String>()
                for (config in flowParameters.p) {
                    val providerId = config.o
                    // Only configs whose id is "google.com" add an account type.
                    if (providerId == "google.com") providers.add(w2.h_2.f(providerId))
                }
                // With only a password provider, hasPassword is true and providers is empty, so
                // credentials are still requested when x is set.
                val canRequestCredentials = hasPassword || providers.size > 0
                if (flowParameters.x && canRequestCredentials) {
                    handler.t.l(p2.g_2.b())
                    val credentialsClient = v2.b_2.a(handler.q)
                    var accountTypes: Array<String>? = providers.toTypedArray()
                    if (accountTypes == null) accountTypes = arrayOf()
                    if (!hasPassword && accountTypes.isEmpty()) {
                        throw IllegalStateException("At least one authentication method must be specified")
                    }
                    val request = g4.a_2(4, hasPassword, accountTypes, null, null, false, null, null, false)
                    val apiClient = credentialsClient.h
                    com.google.android.gms.common.internal.j_2.i(apiClient, "client must not be null")
                    val pendingResult = apiClient.a(g5.i_2(apiClient, request))
                    // The result goes to the q2.l_2 listener with code 2, while the reused task
                    // above uses codes 0 and 1.
                    p4.h_2.a(pendingResult, p4.w_2(g4.b_2())).b(q2.l_2(handler, 2))
                } else {
                    // Runs when x is false or when neither a password nor a Google provider is
                    // configured.
                    handler.l()
                }
            }
            // Kinds 3, 8, 11 and 13 all pass second and the result to first.i.
            3 -> {
                first as q2.m_2
                second as o2.f_2

                first.i(second, value as t7.e_2)
            }
            7 -> {
                first as a3.d_2
                second as w2.c_2
                val authResult = value as t7.e_2

                // second.a(first.q) runs before the user is built from the result.
                second.a(first.q)

                val user = authResult.K0()
                val email = user.J1()
                val displayName = user.D()
                val photoUri = user.M1()

                // The user's email, display name and photo come from the signed-in user of the
                // result, under provider id "emailLink".
                val emailUser = p2.i_2("emailLink", email, null, displayName, photoUri, null)
                if (o2.b_2.e.contains("emailLink") && TextUtils.isEmpty(null)) {
                    throw IllegalStateException("Token cannot be null when using a non-email provider.")
                }
                first.i(o2.f_2(emailUser, null, null, false, null, null), authResult)
            }
            8 -> {
                first as a3.e_2
                second as o2.f_2

                first.i(second, value as t7.e_2)
            }
            11 -> {
                first as a3.i_2
                second as o2.f_2

                first.i(second, value as t7.e_2)
            }
            12 -> {
                first as b3.c_2
                second as t7.d_2
                first.h(second)
            }
            13 -> {
                first as c3.a_2
                second as o2.f_2
                first.i(second, value as t7.e_2)
            }
            else -> {
                first as d7.b_2
                second as Activity
                val updateInfo = value as d7.a_2

                // Continues only when o() returns 2 and e() is non-null.
                if (updateInfo.o() != 2 || updateInfo.e() == null) return
                val staleness = updateInfo.e()!!
                // A staleness of 2 stops here; 3 or more continues, but only if j(d7.c_2.c(0)) is
                // non-null.
                if (staleness.toInt() < 3 || updateInfo.j(d7.c_2.c(0)) == null) return

                try {
                    var updateType: Int? = null
                    if (updateInfo.j(d7.c_2.c(0)) != null) updateType = 0

                    // The InstallListener is registered before d() starts the flow.
                    if (updateType != null && updateType == 0) first.e(InstallListener(second, first))

                    // 1991 is the request code passed to d() along with the activity.
                    first.d(updateInfo,
                            updateType!!, second, 1991)

                } catch (exception: IntentSender.SendIntentException) {
                    exception.printStackTrace()
                }
            }
        }
    }

    /**
     * Kind 2 has its own branch; every other kind takes the else branch, which casts first to
     * q2.m_2 and second to Credential.
     */
    override fun d(exception: Exception) {
        when (kind) {
            2 -> {
                first as q2.h_2
                second as t7.x_2

                // An exception that is not a t7.j_2 is reported unchanged.
                if (exception !is t7.j_2) {
                    first.t.l(p2.g_2.a(exception))
                    return
                }
                val errorCode = s.g_2.h(exception)
                when {
                    // The t7.o_2 check comes first, so error code 36 is checked only for other
                    // t7.j_2 exceptions; an o_2 is wrapped with code 13, second.d(), and its q and
                    // p fields.
                    exception is t7.o_2 -> first.t.l(p2.g_2.a(
                        o2.e_2(13, "Recoverable error.", second.d(), exception.q, exception.p)))
                    errorCode == 36 -> first.t.l(p2.g_2.a(p2.j_2()))
                    else -> first.t.l(p2.g_2.a(exception))
                }
            }
            else -> {
                first as q2.m_2
                second as Credential

                // For l_2 or k_2, the client built from first.q is given second through f;
                // first.l() then runs for every exception.
                if (exception is t7.l_2 || exception is t7.k_2) v2.b_2.a(
                    first.q).f(second)
                first.l()
            }
        }
    }

    override fun e(task: x5.i_2<Any?>) {
        when (this.kind) {
            5 -> {
                first as s2.b_2
                second as String

                first.t.l(when {
                    task.p() -> p2.g_2.c(p2.i_2(task.l() as String, second, null, null, null, null))
                    else     -> p2.g_2.a(task.k())
                })
            }
            6 -> {
                first as a3.d_2
                second as String

                // A success with second "abc" reports code 10, a success with an empty second
                // reports 9, and any failure reports 7 whatever its exception.
                when {
                    task.p() -> when {
                        !TextUtils.isEmpty(second) -> first.t.l(p2.g_2.a(o2.d_2(10)))
                        else                       -> first.t.l(p2.g_2.a(o2.d_2(9)))
                    }
                    else -> first.t.l(p2.g_2.a(o2.d_2(7)))
                }
            }
            9 -> {
                first as a3.f_2
                second as String

                // On success the stored second is reported, not the task's result.
                first.t.l(when {
                    task.p() -> p2.g_2.c(second)
                    else     -> p2.g_2.a(task.k())
                })
            }
            18 -> {
                first as GoogleSignInManager
                second as e.d_2

                // On failure the connected flag becomes false, but a client from an earlier
                // success is kept.
                first.setConnected(task.p())
                if (task.p()) first.client = z4.c_2.a(second,
                                                      task.l() as GoogleSignInAccount)

            }
            else -> {
                first as GoogleSignInManager
                second as Activity

                // The else branch handles every kind not listed above; on failure it clears the
                // client before reporting disconnection.
                if (!task.p()) {
                    first.client = null
                    first.setConnected(false)
                    first.setConnected(false)
                    return
                }
                first.client = z4.c_2.a(second, task.l() as GoogleSignInAccount)

                first.setConnected(true)
                first.setConnected(true)
            }
        }
    }

    /**
     * first receives the provider before second.
     */
    override fun f(provider: r8.b_2<Any?>) {
        first as r8.a_2.a_3<Any?>
        second as r8.a_2.a_3<Any?>

        first.f(provider)
        second.f(provider)
    }

    override fun g(task: x5.i_2<Any?>): Any? {
        return when (kind) {
            // With a null first the result is passed to x5.l_2.d; otherwise the user is linked
            // with first, then b_2(second) runs, and failures are logged under the
            // "WBPasswordHandler" tag.
            10 -> {
                first as t7.d_2?
                second as o2.f_2

                // m() is given Exception::class.java, and its result is cast to t7.e_2.
                val authResult = task.m(Exception::class.java) as t7.e_2
                if (first == null) x5.l_2.d(authResult)
                else authResult.K0().R1(first)
                    .j(com.firebase.ui.auth.data.remote.b_2(second))
                    .d(androidx.appcompat.widget.x_2("WBPasswordHandler", "linkWithCredential+merge failed."))
            }
            else -> {
                first as com.google.firebase.remoteconfig.internal.c_2
                second as Date

                // On success the status is written as -1 along with second's time; on failure it
                // is 2 for m9.d_2 and 1 for other errors, and nothing is written when the error is
                // null.
                if (task.p()) {
                    val metadata = first.g
                    // Locking metadata.b keeps each edit from interleaving with other code that
                    // locks the same object.
                    synchronized(metadata.b) {
                        metadata.a.edit().putInt("last_fetch_status", -1).putLong("last_fetch_time_in_millis", second.time)
                            .apply()
                    }
                } else {
                    val error = task.k()
                    if (error != null) {
                        val metadata = first.g
                        if (error is m9.d_2) {
                            synchronized(metadata.b) {
                                metadata.a.edit().putInt("last_fetch_status", 2).apply()
                            }
                        } else {
                            synchronized(metadata.b) {
                                metadata.a.edit().putInt("last_fetch_status", 1).apply()
                            }
                        }
                    }
                }
                // Returns the original task so that callers chaining on it see the same result.
                task
            }
        }
    }

    /**
     * A non-null exception goes to first.a; only when it is null is second delivered through
     * first.b.
     */
    override fun h(exception: Exception?) {
        first as x5.j_2<Any?>
        second as a8.y_2

        if (exception != null) first.a(exception)
        else first.b(second)
    }

    /**
     * true shows the sign-out title and false the sign-in title; a null preference is skipped by
     * the safe calls.
     */
    override fun onChanged(value: Any?) {
        first as Preference?
        second as ApplicationSettingsFragment
        value as Boolean

        if (value) {
            first?.T(second.getString(R.string.preference_sign_out_title))
            return
        }
        first?.T(second.getString(R.string.preference_sign_in_title))
    }

    /**
     * Returns what first.c.Y0 produces for the stored second.
     */
    override fun v(): Any? {
        first as z3.f_2
        second as v3.i_2

        return first.c.Y0(second)
    }
}
