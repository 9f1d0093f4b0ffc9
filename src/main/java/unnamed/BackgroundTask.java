/*
 * Runs one of several deferred jobs chosen by kind, with its three inputs held as untyped fields
 * and cast to what that kind needs. Kind 0 queries unfinished work ids of a named group and
 * cancels each one. Kind 1 loads the emoji font config and hands it the executor. Kind 3 waits for
 * a work future, unregisters the work and tells execution listeners. Kind 4 starts work through
 * the processor. Kind 2 and the default run an action unless a started flag is set, then complete
 * a callback with the result or the failure.
 */
package unnamed;

import android.database.Cursor;

import androidx.work.impl.WorkDatabase;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicBoolean;

public final class BackgroundTask implements Runnable {
    /**
     * Selects the switch branch in run; any value other than 0 to 4 goes to the default branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public BackgroundTask(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        int kind = this.kind;

        switch (kind) {
            case 0: {
                // Cancel all unfinished work of the named work group
                WorkDatabase database = (WorkDatabase) this.first;
                String workGroup = (String) this.second;
                WorkManagerCore workManager = (WorkManagerCore) this.third;

                WorkSpecQueries workDao = new WorkSpecQueries(database);
                workDao.getClass();
                // Rows whose state is 2, 3 or 5 are excluded. The single placeholder is bound to
                // the group name at index 1 just below.
                SqlQuery query = SqlQuery.acquire("SELECT id FROM workspec WHERE state NOT IN (2, 3, 5) AND id IN (SELECT work_spec_id FROM workname WHERE name=?)",
                        1);
                query.bindString(workGroup, 1);
                WorkDatabase queryDatabase = workDao.database;
                // Room's main-thread check runs before the query, so this kind is meant to run on
                // a background thread.
                queryDatabase.assertNotMainThread();
                Cursor cursor = queryDatabase.query(query.query);
                ArrayList idsForWorkGroup;
                // The cursor is closed and the query released in finally, so both are freed even
                // if reading a row throws.
                try {
                    idsForWorkGroup = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        idsForWorkGroup.add(cursor.getString(0));
                    }
                } finally {
                    cursor.close();
                    query.release();
                }

                // All ids are read and the cursor closed before any cancel call, so cancelling
                // never runs while the cursor is open.
                int size = idsForWorkGroup.size();
                for (int i = 0; i < size; i++) {
                    String id = (String) idsForWorkGroup.get(i);
                    CoreSupport.cancelWork(workManager, id);
                }
                return;
            }

            case 1: {
                FontLoaderConfig config = (FontLoaderConfig) this.first;
                LoaderSupport callback = (LoaderSupport) this.second;
                ThreadPoolExecutor executor = (ThreadPoolExecutor) this.third;

                try {
                    EmojiConfig emojiConfig = RuntimeUtils.loadEmojiConfig(config.context);

                    // A null config is thrown as an exception, which the catch below turns into
                    // the same failure path as any other load error.
                    if (emojiConfig == null) {
                        throw new RuntimeException("EmojiCompat font provider not available on this device.");
                    }
                    FontLoader font = emojiConfig.loader;
                    // Hand the executor to the font loader before loading starts
                    Object obj = font.lock;
                    // The executor is written while holding the loader's own lock object.
                    synchronized (obj) {
                        font.executor = executor;
                    }

                    // The callback is wrapped together with the executor before it is passed to
                    // load.
                    emojiConfig.loader.load(new ExecutorLoadCallback(callback, executor));
                } catch (Throwable e) {
                    // Report the failure and shut down the executor
                    callback.onLoadFailed(e);
                    executor.shutdown();
                }
                return;
            }

            case 2: {
                AtomicBoolean started = (AtomicBoolean) this.first;
                CallbackCompleter onSuccess = (CallbackCompleter) this.second;
                VoidAction performAction = (VoidAction) this.third;

                // If started is already true, the action is skipped and this task never completes
                // onSuccess.
                if (started.get()) {
                    return;
                }
                try {
                    performAction.run();
                    // run() yields no value here, so success is completed with null.
                    onSuccess.set(null);
                } catch (Throwable e) {
                    // Any Throwable from the action, including errors, goes to setException
                    // instead of escaping run.
                    onSuccess.setException(e);
                }
                return;
            }

            case 3: {
                WorkProcessor processor = (WorkProcessor) this.first;
                WorkFuture future = (WorkFuture) this.second;
                WorkToken work = (WorkToken) this.third;

                boolean reschedule;
                try {
                    // Blocks until the future is done. An interrupt or a failed future counts as
                    // reschedule = true; other exceptions are not caught here.
                    reschedule = ((Boolean) future.future.get()).booleanValue();
                } catch (InterruptedException | ExecutionException failed) {
                    reschedule = true;
                }

                // Removal, logging and listener calls all happen while holding processor.lock, as
                // one step for other code using that lock.
                synchronized (processor.lock) {
                    GenerationalId workId = WorkSpecs.generationalId(work.spec);
                    String id = workId.workSpecId;
                    // The identity check means a different work object registered under the same
                    // id is left in place.
                    if (processor.findWork(id) == work) {
                        // The finished work is still registered under this id
                        processor.removeWork(id);
                    }

                    String message = WorkProcessor.class.getSimpleName() + " " + id + " executed; reschedule = " + reschedule;
                    WorkLogger.get().debug(WorkProcessor.TAG, message);
                    ArrayList listeners = processor.listeners;

                    //Iterate over all the listeners and fire them
                    for (Iterator iterator = listeners.iterator(); iterator.hasNext();) {
                        ExecutionListener executionListener = (ExecutionListener) iterator.next();
                        // Each listener is called with the same id and reschedule value while the
                        // lock is still held.
                        executionListener.onExecuted(workId, reschedule);
                    }
                }
                return;
            }

            case 4: {
                StartWorkTask startTask = (StartWorkTask) this.first;
                StartRequest request = (StartRequest) this.second;
                RuntimeExtras runtimeExtras = (RuntimeExtras) this.third;

                // Passes the request and extras straight to the processor held by the start task.
                startTask.processor.startWork(request, runtimeExtras);
                return;
            }

            // Any kind other than 0 to 4 lands here, so third must be a Lambda0 or the cast
            // throws.
            default: {
                AtomicBoolean started = (AtomicBoolean) this.first;
                CallbackCompleter onSuccess = (CallbackCompleter) this.second;
                Lambda0 performAction = (Lambda0) this.third;

                // Same guard as kind 2, but the value returned by the action is passed to
                // onSuccess.
                if (!started.get()) {
                    try {
                        Object result = performAction.invoke();
                        onSuccess.set(result);
                    } catch (Throwable e) {
                        onSuccess.setException(e);
                    }
                }
                return;
            }
        }
    }
}
