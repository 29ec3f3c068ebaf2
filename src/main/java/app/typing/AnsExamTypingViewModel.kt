/*
 * Holds the answers for a typing exam. Preferences and AnswerCheck are resolved lazily, the answer
 * arrays are sized once at construction from the memorise mode, and saveAnswers later writes the
 * filled answers into settings as one string. Callers must fill texts or ids before saveAnswers,
 * whose mode branch picks the array it reads.
 */
package app.typing

import androidx.lifecycle.ViewModel
import app.memorise.AnswerCheck
import app.memorise.AppContext
import app.memorise.Preferences
import renlalin.memo.R
import kotlinx.coroutines.runBlocking

class AnsExamTypingViewModel : ViewModel(), ad.a_2 {

    // Resolves the dependency from the component's own scope, or else from the root scope
    val settingsLazy = lazy<Any?>(LazyThreadSafetyMode.SYNCHRONIZED) {
        val component: ad.a_2 = this
        (if (component is ad.b_2) component.a() else component.d().a.d).a(Preferences::class, null, null)
    }
    val checkerLazy = lazy<Any?>(LazyThreadSafetyMode.SYNCHRONIZED) {
        val component: ad.a_2 = this
        (if (component is ad.b_2) component.a() else component.d().a.d).a(AnswerCheck::class, null, null)
    }
    var count: Int
    var savedCount = 0
    var texts: Array<String?>
    var ids: IntArray
    val settings
        get() = settingsLazy.value as Preferences

    init {
        md.a_2.a.a(AppContext.res.getString(R.string.created))
        // In mode 1 with one-deck mode, the size comes from AnswerCheck: 52 when check passes, 36
        // otherwise. Every other case uses objectCount.
        count = if (settings.memoriseMode == 1 &&
            settings.isOneDeckMode
        ) {
            // runBlocking holds the constructing thread until check returns.
            runBlocking {
                if ((checkerLazy.value as AnswerCheck).check()) {
                    52
                } else {
                    36
                }
            }
        } else {
            settings.objectCount.toInt()
        }

        // savedCount stays 0 unless reverse recall is on and the mode is not 3.
        if (settings.isReverseRecallMode &&
            settings.memoriseMode != 3
        ) {
            savedCount = count
        }
        // Both arrays get count slots, and texts start as null, so in mode 1 every text must be
        // set before saveAnswers, because a null entry throws there.
        texts = arrayOfNulls(count)
        ids = IntArray(count)
    }

    fun saveAnswers() {
        val str1 = StringBuilder()
        var i: Int
        when (settings.memoriseMode) {
            0 -> if (count > 0) {
                i = 0
                do {
                    str1.append(ids[i])
                    str1.append(",")
                } while (++i < count)
            }
            1 -> if (count > 0) {
                i = 0
                do {
                    // An empty answer is written as X, so answers a, empty and c give a,X,c,.
                    if (texts[i]!!.isEmpty()) {
                        str1.append("X,")
                    } else {
                        str1.append(texts.get(i) + ",")
                    }
                } while (++i < count)
            }
            2 -> {

                // Both flags can be true, and then ids are written first, followed by texts, in
                // one string.
                if (settings.isNotWordMode)
                    if (count > 0) {
                        i = 0
                        do {
                            str1.append(ids[i])
                            str1.append(",")
                        } while (++i < count)
                    }
                if (settings.isMemoriseWords)
                    if (count > 0) {
                        i = 0
                        do {
                            str1.append(texts.get(i))
                            str1.append(",")
                        } while (++i < count)
                    }
            }
        }
        // Every entry ends with a comma, the last one included, and count 0 stores an empty
        // string.
        val s = str1.toString()
        settings.setStringWeHave(s)
    }
}
