// Stand-in for the leaderboards of Play Games Services (com.google.android.gms:play-services-games-v2),
// which no registry serves here: only what leaderboard.LeaderboardHelper calls. With no games service,
// the client keeps the scores it is given and has no leaderboard screen to show.
package com.google.android.gms.games

import android.app.Activity
import android.content.Intent
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

object PlayGames {
    /** The scores handed in, by leaderboard id, in the order given. */
    @JvmField
    val submittedScores = mutableMapOf<String, MutableList<Long>>()

    @JvmStatic
    fun getLeaderboardsClient(activity: Activity): LeaderboardsClient = object : LeaderboardsClient {
        override fun submitScore(leaderboardId: String, score: Long) {
            submittedScores.getOrPut(leaderboardId) { mutableListOf() } += score
        }

        // The task always fails with an ApiException, so callers reach their failure path rather
        // than a screen.
        override fun getLeaderboardIntent(leaderboardId: String): Task<Intent> =
            Tasks.forException(ApiException(Status.RESULT_INTERNAL_ERROR))
    }
}

interface LeaderboardsClient {
    fun submitScore(leaderboardId: String, score: Long)

    fun getLeaderboardIntent(leaderboardId: String): Task<Intent>
}
