package adapter

/** One row of a lesson list: the lesson's title and whether the lesson is done. */
data class TutorialItem(val title: String, val done: Boolean)
