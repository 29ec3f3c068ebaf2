/*
 * Maps a feature tag to an integer heartbeat code.
 */
package heartbeat;

public interface HeartBeatController {
    int getHeartBeatCode(String featureTag);
}
