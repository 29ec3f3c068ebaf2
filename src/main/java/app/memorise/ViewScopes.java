/*
 * Launches a LaunchBlock carrying time and action in the coroutine scope of the lifecycle found
 * for a view, and returns what that launch returns. It returns null when no lifecycle owner is
 * found. The owner comes from the view_tree_lifecycle_owner tag on the view or its nearest tagged
 * ancestor. The scope is taken from the lifecycle's atomic slot, or created and stored there once.
 */
package app.memorise;

import android.view.View;
import android.view.ViewParent;

import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.lifecycle.o_2;
import androidx.lifecycle.r_2;
import androidx.lifecycle.v_2;

import renlalin.memo.R;

import wb.a1_2;
import wb.b0_2;
import wb.f1_2;
import wb.i1_2;
import wb.k0_2;
import wb.u_2;

public final class ViewScopes {
    public static a1_2 launchInViewScope(View view, long time, b0_2 dispatcher, lb.a_2 action, int mask) {
        // Bit 2 of the mask selects the main dispatcher as the default.
        if ((mask & 2) != 0) {
            k0_2 dispatchers = k0_2.a;
            // When the bit is set, the dispatcher argument passed in is replaced.
            dispatcher = bc.k_2.a;
        }

        k5.h_2.e(dispatcher, "dispatcher");

        v_2 owner = (v_2) view.getTag(R.id.view_tree_lifecycle_owner);

        // Walks up through the parents until one carries the tag, stopping at the first parent
        // that is not a View, which includes null for a detached view.
        if (owner == null) {
            ViewParent parent = view.getParent();
            while (owner == null) {
                if (!(parent instanceof View)) {
                    break;
                }
                View parentView = (View) parent;
                owner = (v_2) parentView.getTag(R.id.view_tree_lifecycle_owner);
                parent = parentView.getParent();
            }
        }
        if (owner != null) {
            o_2 lifecycle = owner.getLifecycle();
            k5.h_2.d(lifecycle, "lifecycleOwner.lifecycle");
            while (true) {
                // The atomic slot holds at most one scope per lifecycle, so every launch for that
                // lifecycle shares it.
                LifecycleCoroutineScopeImpl scope = (LifecycleCoroutineScopeImpl) lifecycle.a_5.get();
                if (scope == null) {
                    u_2 supervisor = wb.f_2.a(null, 1);
                    k0_2 dispatchers = k0_2.a;
                    i1_2 mainDispatcher = bc.k_2.a;
                    i1_2 immediate = mainDispatcher.i();
                    db.f_2 context = db.f_2.a_2.a_3.d((f1_2) supervisor, immediate);
                    scope = new LifecycleCoroutineScopeImpl(lifecycle, context);
                    // Another caller may have stored a scope meanwhile; read it again.
                    if (!lifecycle.a_5.compareAndSet(null, scope)) {
                        continue;
                    }
                    // Only the caller whose compareAndSet succeeded makes this extra launch, so it
                    // runs once per stored scope.
                    kotlinx.coroutines.a_2.a(scope, mainDispatcher.i(), 0, new r_2(scope, null), 2, null);
                }
                return kotlinx.coroutines.a_2.a(scope, dispatcher, 0, new LaunchBlock(time, action, null), 2, null);
            }
        }
        // With no owner on the view or any ancestor, nothing is launched.
        return null;
    }
}
