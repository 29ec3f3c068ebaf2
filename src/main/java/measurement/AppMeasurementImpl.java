/*
 * Implements the measurement API by forwarding to a MeasurementClient in three ways. Setters and
 * event logging are queued as tasks on the client's executor and return at once. Queries queue a
 * ResultQueryTask with a numeric selector, then block the caller on a ResultCollector for up to a
 * fixed timeout. The remaining calls run directly on the client in the caller's thread.
 */
package measurement;

import android.os.Bundle;

import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;

import measurementapi.MeasurementApi;
import measurementclient.BundleTask;
import measurementclient.LogEventTask;
import measurementclient.MeasurementClient;
import measurementclient.ResultCollector;
import measurementclient.ResultQueryTask;
import measurementclient.StringValueTask;

public final class AppMeasurementImpl implements MeasurementApi {
    public final MeasurementClient delegate;

    public AppMeasurementImpl(MeasurementClient delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void setUserId(String id) {
        MeasurementClient client = this.delegate;
        // A null delegate fails here with NullPointerException before anything is queued.
        Objects.requireNonNull(client);
        // Queued, so the id takes effect later on the executor; setAppId uses the same task type
        // with 1 in place of 0.
        client.executor.execute(new StringValueTask(client, id, 0));
    }

    @Override
    public final long generateSessionId() {
        MeasurementClient client = this.delegate;
        Objects.requireNonNull(client);
        ResultCollector collector = new ResultCollector();
        client.executor.execute(new ResultQueryTask(client, collector, 2));
        // Blocks the caller up to 500 ms waiting for a Long answer from the executor.
        Long result = ResultCollector.unwrap(collector.awaitBundle(500L), Long.class);
        if (result != null) {
            return result.longValue();
        }
        // no answer in time: fall back to a locally generated id
        long nextLong = new Random(System.nanoTime() ^ System.currentTimeMillis()).nextLong();
        // idCounter is incremented and stored before use: with nextLong 100 and idCounter 0 the
        // result is 101 and idCounter becomes 1; the sum wraps on long overflow.
        int counter = client.idCounter + 1;
        client.idCounter = counter;
        return nextLong + counter;
    }

    @Override
    public final void logEvent(String name, String metricName, Bundle params) {
        MeasurementClient client = this.delegate;
        Objects.requireNonNull(client);
        client.executor.execute(new LogEventTask(client, name, metricName, params));
    }

    @Override
    public final List<Bundle> getUserProperties(String name, String metricName) {
        // Runs synchronously on the caller's thread, unlike the queued calls.
        return this.delegate.getUserProperties(name, metricName);
    }

    @Override
    public final Map<String, Object> getUserPropertiesMap(String userId, String counterKey, boolean stampName) {
        return this.delegate.getUserPropertiesMap(userId, counterKey, stampName);
    }

    @Override
    public final String getAppInstanceId() {
        MeasurementClient client = this.delegate;
        Objects.requireNonNull(client);
        ResultCollector collector = new ResultCollector();
        client.executor.execute(new ResultQueryTask(client, collector, 1));
        // Waits only 50 ms, a tenth of the other queries' 500 ms timeout.
        return collector.awaitString(50L);
    }

    @Override
    public final void setAppId(String className) {
        MeasurementClient client = this.delegate;
        Objects.requireNonNull(client);
        client.executor.execute(new StringValueTask(client, className, 1));
    }

    @Override
    public final int getMaxUserProperties(String userId) {
        return this.delegate.getMaxUserProperties(userId);
    }

    @Override
    public final void setConsentDefaults(Bundle consentDefaults) {
        MeasurementClient client = this.delegate;
        Objects.requireNonNull(client);
        // Queued like the setters, so this returns before the defaults are applied.
        client.executor.execute(new BundleTask(client, consentDefaults));
    }

    @Override
    public final void logEventInternal(String name, String metricName, Bundle params) {
        // Called directly on the caller's thread with fixed flags true, true and a null last
        // argument.
        this.delegate.logEventInternal(name, metricName, params, true, true, null);
    }

    @Override
    public final String getGmpAppId() {
        MeasurementClient client = this.delegate;
        Objects.requireNonNull(client);
        ResultCollector collector = new ResultCollector();
        client.executor.execute(new ResultQueryTask(client, collector, 4));
        return collector.awaitString(500L);
    }

    @Override
    public final String getCurrentScreenName() {
        MeasurementClient client = this.delegate;
        Objects.requireNonNull(client);
        ResultCollector collector = new ResultCollector();
        client.executor.execute(new ResultQueryTask(client, collector, 0));
        return collector.awaitString(500L);
    }

    @Override
    public final String getCurrentScreenClass() {
        MeasurementClient client = this.delegate;
        Objects.requireNonNull(client);
        ResultCollector collector = new ResultCollector();
        client.executor.execute(new ResultQueryTask(client, collector, 3));
        return collector.awaitString(500L);
    }
}
