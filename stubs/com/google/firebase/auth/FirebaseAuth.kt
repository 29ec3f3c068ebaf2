// Stand-in for Firebase Auth (com.google.firebase:firebase-auth), which no registry serves here: only
// what common.SignInViewModel calls. With no auth service, every sign-in answers that it failed.
package com.google.firebase.auth

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseException

class FirebaseAuth private constructor() {
    fun signInWithCredential(credential: AuthCredential): Task<AuthResult> =
        Tasks.forException(FirebaseException("No Firebase Auth service here"))

    /**
     * Empty here; Firebase clears the signed-in user.
     */
    fun signOut() {
    }

    companion object {
        @JvmStatic
        fun getInstance() = FirebaseAuth()
    }
}

object GoogleAuthProvider {
    /**
     * Both tokens are ignored.
     */
    @JvmStatic
    fun getCredential(idToken: String?, accessToken: String?) = AuthCredential()
}

class AuthCredential internal constructor()

interface AuthResult
