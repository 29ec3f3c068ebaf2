package app.task

import c2.c_2
import g2.i_2

/**
 * Suspends until the chain's c returns, then passes its result back unchanged.
 */
suspend fun executeChain(chain: c_2, request: i_2): Any? {
    return chain.c(request)
}
