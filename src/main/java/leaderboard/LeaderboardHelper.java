/*
 * Wraps the Play Games leaderboards client for an activity, building a fresh client from the
 * activity on every call. showLeaderboard starts the leaderboard screen only after its intent task
 * succeeds, so a failed task starts nothing. submitScore sends the score without waiting for any
 * result.
 */
package leaderboard;

import android.app.Activity;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.games.PlayGames;

/**
 * The Play Games leaderboards, through Play Games' leaderboards client; signed in means that Google
 * sign-in has an account.
 */
public class LeaderboardHelper {
    /**
     * Request code given to startActivityForResult; the result comes back to the activity under
     * this code.
     */
    private static final int RC_LEADERBOARD_UI = 9004;

    public boolean isSignedIn(Activity activity) {
        return GoogleSignIn.getLastSignedInAccount(activity) != null;
    }

    /** The colours result's name for the sign-in check. */
    public boolean isAnalyticsReqAgreed(Activity activity) {
        return isSignedIn(activity);
    }

    public void showLeaderboard(Activity activity, String leaderboardId) {
        PlayGames.getLeaderboardsClient(activity).getLeaderboardIntent(leaderboardId)
                .addOnSuccessListener(intent -> activity.startActivityForResult(intent, RC_LEADERBOARD_UI));
    }

    public void submitScore(String leaderboardId, long score, Activity activity) {
        PlayGames.getLeaderboardsClient(activity).submitScore(leaderboardId, score);
    }
}
