/*
 * Passes the request unchanged to the next step of the Coil interceptor chain and returns that
 * result.
 */
package app.task

import coil.intercept.Interceptor.Chain as c_2
import coil.request.ImageRequest as i_2

suspend fun executeChain(chain: c_2, request: i_2): Any? {
    return chain.proceed(request)
}
