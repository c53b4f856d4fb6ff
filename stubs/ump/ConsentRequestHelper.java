// Plain stand-in for an ad-consent service's request runner: one background thread, no server.
package ump;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ConsentRequestHelper {

    public final ExecutorService executor = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "consent");
        thread.setDaemon(true);
        return thread;
    });

    public final ConsentManager manager;

    public ConsentRequestHelper(ConsentManager manager) {
        this.manager = manager;
    }
}
