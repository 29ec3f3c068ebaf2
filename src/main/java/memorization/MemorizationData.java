/*
 * Plain holder of one run that MemorizationRun fills, MemorizationDataStore turns into JSON and
 * back, and the answering steps complete with answers.
 */
package memorization;

/**
 * One run of a mode as it passes from step to step: stored as JSON under "MemorizationData" by
 * MemorizationDataStore. Lists are comma-separated, one entry per object, each ending in ','.
 */
public final class MemorizationData {
    /** How many objects the run holds. */
    public int count;
    /** What was shown to memorize (for words: indexes into the vocabulary). */
    public String questions = "";
    /** What the user answered. */
    public String answers = "";
    /** When memorizing started and when it was finished, in ms. */
    public long startTime;
    /**
     * Stays 0 in a save made while memorizing goes on, as MemorizationRun.saveSoFar does.
     */
    public long endTime;
}
