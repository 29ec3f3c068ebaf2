/*
 * Converts a Trace into an m_2 value by copying its fields, counters, subtraces, attributes and
 * sessions onto one builder, then calling builder.m. Subtraces are converted by recursion, with
 * one new TraceConverter per subtrace, so a deeper trace tree means deeper recursion.
 */
package app.perf;

import com.google.firebase.perf.metrics.Trace;
import com.google.protobuf.x_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import g9.a_2;
import k9.k_2;
import k9.m_2;

public class TraceConverter {

    public final Trace trace;

    public TraceConverter(Trace trace) {
        this.trace = trace;
    }

    public m_2 toMetric() {

        m_2.b_2 builder = m_2.U();
        builder.u(trace.r);

        builder.s(trace.y.o);
        builder.t(trace.y.b(trace.z));

        // Counters are written in the iteration order of trace.s_3's values, each with the count
        // read at that moment.
        for (NamedCounter counter : trace.s_3.values()) {
            builder.r(counter.name, counter.getCount());
        }

        List<Trace> subtraces = trace.v;
        if (!subtraces.isEmpty()) {
            for (Trace subt : subtraces) {
                m_2 subtraceMetric = new TraceConverter(subt).toMetric();
                // builder.o is called before each direct change to builder.p, here and in the
                // steps below.
                builder.o();
                m_2.E(builder.p, subtraceMetric);
            }
        }

        Map<String, String> attributes = trace.getAttributes();
        builder.o();
        ((x_2) m_2.G(builder.p)).putAll(attributes);

        // Snapshot of the non-null sessions, taken under the session list's lock
        List sessionList;
        synchronized (trace.u) {
            ArrayList nonNullSessions = new ArrayList<>();
            for (a_2 session : trace.u) {
                if (session != null) {
                    nonNullSessions.add(session);
                }
            }
            sessionList = Collections.unmodifiableList(nonNullSessions);
        }
        // When a_2.b returns null, no sessions are added and the value is still built.
        k_2[] sessions = a_2.b(sessionList);
        if (sessions != null) {
            List sessionProtos = Arrays.asList(sessions);
            builder.o();
            m_2.I(builder.p, sessionProtos);
        }

        return builder.m();
    }
}
