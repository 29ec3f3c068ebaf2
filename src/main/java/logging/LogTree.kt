package logging

import timber.log.Timber

/** The app's log tree: debug logging to logcat with the calling class as tag. */
class LogTree : Timber.DebugTree()
