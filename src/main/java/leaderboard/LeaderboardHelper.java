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

    /** The colours result's name for the sign-in check. */
    public boolean isAnalyticsReqAgreed(Activity activity) {
        return isSignedIn(activity);
    }

    public void showLeaderboard(Activity activity, String leaderboardId) {
        Timber.Forest.d("leaderboard %s", leaderboardId);
    }

    public void submitScore(String leaderboardId, long score, Activity activity) {
        Timber.Forest.d("score %d for %s", score, leaderboardId);
    }
}
