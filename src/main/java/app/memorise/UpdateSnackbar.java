package app.memorise;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.TextView;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;

import renlalin.memo.R;

import app.clicks.ButtonClickListener;

public final class UpdateSnackbar {
    public static final void show(Activity activity, d7.b_2 appUpdateManager) {
        k5.h_2.e(activity, "activity");
        k5.h_2.e(appUpdateManager, "appUpdateManager");
        Snackbar snackbar = Snackbar.j(
            activity.findViewById(android.R.id.content),
            activity.getApplicationContext().getString(R.string.update_downloaded),
            -2
        );
        ButtonClickListener listener = new ButtonClickListener(appUpdateManager);
        // The listener is attached straight to the action view inside the first child of
        // snackbar.c.
        final TextView textView = ((SnackbarContentLayout)snackbar.c.getChildAt(0)).getActionView();
        // The text is a non-empty literal, so the action is always shown and clickable.
        if (TextUtils.isEmpty("RESTART")) {
            textView.setVisibility(8);
            textView.setOnClickListener(null);
            snackbar.r = false;
        } else {
            snackbar.r = true;
            textView.setVisibility(0);
            textView.setText("RESTART");
            // x6.g_2 gets both the snackbar and the listener holding appUpdateManager.
            textView.setOnClickListener(new x6.g_2(snackbar, listener));
        }
        Object obj = c0.a_2.a;
        int color = c0.a_2.c_2.a(activity, R.color.colorAccent);
        ((SnackbarContentLayout)snackbar.c.getChildAt(0)).getActionView().setTextColor(color);
        snackbar.k();
    }
}
