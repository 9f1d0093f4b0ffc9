// Stands in for the background-work library's Processor: the running work by id and its listeners.
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;

public final class WorkProcessor {
    public static final String TAG = WorkLogger.tagWithPrefix("Processor");

    public final Object lock = new Object();
    public final ArrayList listeners = new ArrayList();
    private final HashMap<String, WorkToken> running = new HashMap<>();

    public WorkToken findWork(String id) {
        return this.running.get(id);
    }

    public void removeWork(String id) {
        this.running.remove(id);
    }

    /**
     * This only records a token, unlike the library's Processor, which runs the work.
     */
    public void startWork(StartRequest request, RuntimeExtras extras) {
        synchronized (this.lock) {
            this.running.put(request.spec.id, new WorkToken(request.spec));
        }
    }
}
