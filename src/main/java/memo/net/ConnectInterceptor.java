/*
 * Acquires a connection for the request through the chain's exchange, passing the chain's three
 * settings. Connection failures are wrapped as IOException in d_2. The resulting codec is stored
 * on the exchange, and then the chain proceeds with it.
 */
package memo.net;

import fc.b0_2;
import fc.t_2;
import fc.v_2;
import fc.y_2;

import memo.net.d_2;
import memo.net.f_2;

import java.io.IOException;
import java.util.Objects;

/** Opens a connection to the target server and proceeds to the next interceptor. */
public final class ConnectInterceptor implements t_2 {
    public final v_2 client;

    public ConnectInterceptor(v_2 client) {
        this.client = client;
    }

    @Override public b0_2 a(t_2.a_2 chain) throws IOException {
        jc.f_2 realChain = (jc.f_2) chain;
        y_2 request = realChain.f;
        f_2 exchange = realChain.b;
        // Any method other than GET asks the exchange for extensive health checks when the
        // connection is chosen.
        boolean doExtensiveHealthChecks = !request.b.equals("GET");


        v_2 a = client;
        Objects.requireNonNull(exchange);
        int b = realChain.i;
        int c = realChain.j;
        int d = realChain.k;
        Objects.requireNonNull(a);
        boolean e = a.I;
        jc.c_2 exchangeCodec;
        try {
            exchangeCodec = exchange.e(b, c, d, 0, e, doExtensiveHealthChecks).i(a, chain, exchange);

            // The codec is stored under the exchange's lock, before the chain proceeds, so code
            // that later reads exchange.n under that lock sees it.
            synchronized (exchange.d_4) { exchange.n = exchangeCodec; }
        } catch (IOException ex) {
            throw new d_2(ex);
        }

        return realChain.b(request, exchange, exchangeCodec, exchange.b());
    }
}
