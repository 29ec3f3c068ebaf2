/*
 * Turns a tag into a heartbeat code by recording the current time under that tag and under a
 * shared global tag, in storage built lazily on first use.
 */
package heartbeat;

import android.content.Context;

import java.util.Set;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import com.google.firebase.components.Lazy;
import com.google.firebase.heartbeatinfo.HeartBeatConsumer;
import com.google.firebase.inject.Provider;

public class HeartbeatControllerImpl implements HeartBeatController {
    public Provider<HeartBeatStorage> heartBeatInfoStorage;

    public HeartbeatControllerImpl(Context applicationContext, Set<HeartBeatConsumer> heartBeatInfoProviders) {
        Lazy<HeartBeatStorage> storageProvider = new Lazy<>(() -> new HeartBeatStorage(applicationContext));
        new ThreadPoolExecutor(0, 1, 30L, TimeUnit.SECONDS, new LinkedBlockingQueue(), HeartbeatThreadFactory.INSTANCE);
        this.heartBeatInfoStorage = storageProvider;
    }

    @Override
    public int getHeartBeatCode(String heartBeatTag) {
        // One timestamp feeds both records, so both day checks see the same moment.
        long epocheTimeMillis = System.currentTimeMillis();
        boolean sdkHeartBeatFlag = this.heartBeatInfoStorage.get().recordIfNewDay(heartBeatTag, epocheTimeMillis);
        HeartBeatStorage storage = this.heartBeatInfoStorage.get();
        synchronized (storage) {
            boolean globalHeartBeatFlag = storage.recordIfNewDay("fire-global", epocheTimeMillis);
            // Codes: 4 if both records are new today, 3 if only the global one, 2 if only the
            // tag's, 1 if neither; a first call ever gives 4, another tag later that day gives 2.
            if (sdkHeartBeatFlag && globalHeartBeatFlag) {
                return 4;
            }
            return globalHeartBeatFlag ? 3 : sdkHeartBeatFlag ? 2 : 1;
        }
    }
}
