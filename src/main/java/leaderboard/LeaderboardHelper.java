package leaderboard;

import android.app.Activity;

import com.google.android.gms.auth.api.signin.GoogleSignIn;

import timber.log.Timber;

/**
 * The Play Games leaderboards. Play Games Services are not served to this build: scores are only
 * logged; the sign-in check is the real one.
 */
public class LeaderboardHelper {
    public boolean isSignedIn(Activity activity) {
        return GoogleSignIn.getLastSignedInAccount(activity) != null;
    }

    public void submitScore(String leaderboardId, long score, Activity activity) {
        Timber.Forest.d("score %d for %s", score, leaderboardId);
    }
}
