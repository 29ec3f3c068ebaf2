/*
 * Keeps a use count in p and a circular task queue in r. x adds 2^32 per unconfined use and 1
 * otherwise, and otherwise also sets q. i subtracts the same weight and calls C once p falls to
 * zero when q is set. B pops and runs one queued task, and A returns 0 after a task ran, else
 * Long.MAX_VALUE.
 */
package wb

import m5.f_2

abstract class o0_2 : b0_2() {

    var p = 0L

    var q = false

    var r: f_2? = null


    open fun C() {}

    open fun A(): Long {
        if (!B()) return Long.MAX_VALUE
        return 0
    }

    fun B(): Boolean {
        val queue = r ?: return false
        // Takes the head task out of the circular array, if there is one
        val head = queue.p
        var task: j0_2<*>? = null
        if (head != queue.q) {
            val elements = queue.o as Array<Any?>
            val element = elements[head]
            elements[head] = null
            // Masking with size minus one wraps the index, which needs a power-of-two length: with
            // size 16, head 15 becomes 0.
            queue.p = (head + 1) and (elements.size - 1)
            task = element as j0_2<*>
        }
        if (task == null) return false
        task.run()
        return true
    }

    fun i(unconfined: Boolean) {
        p -= v(unconfined)
        if (p > 0) return
        if (q) C()
    }

    fun x(unconfined: Boolean) {
        p += v(unconfined)

        if (unconfined) return

        q = true
    }

    fun w(task: j0_2<*>) {
        val queue = r ?: f_2().also { r = it }
        // Stores the task at the tail and grows the array once it is full
        val elements = queue.o as Array<Any?>
        val tail = queue.q
        elements[tail] = task
        queue.q = (elements.size - 1) and (tail + 1)
        // The tail meeting the head means the array is full, so a is called before the next store.
        if (queue.q == queue.p) queue.a()
    }

    /**
     * True only when p holds at least one unconfined weight of 2^32.
     */
    fun z(): Boolean = p >= v(true)

    fun v(unconfined: Boolean) = if (unconfined) (1L shl 32) else 1L

    companion object {
        const val s = 0
    }
}
