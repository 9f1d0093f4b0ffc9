/*
 * Drives BackgroundTask with four sets of collaborators: unique work to cancel, an emoji font
 * load, callback completers with actions, and a WorkProcessor that starts and ends work. Each test
 * passes a different last argument, calls run and checks the effects on the collaborators.
 */
package unnamed

import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.model.WorkSpec
import com.syletec.store.work.UpdateCheckWorker
import java.util.concurrent.CompletableFuture
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executors
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BackgroundTaskTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun cancelsOnlyTheUnfinishedWorkOfTheName() {
        val workManager = WorkManager.getInstance(app)
        for (name in listOf("first", "second")) {
            // The one-hour delay keeps both requests ENQUEUED so cancelling can be told apart from
            // finishing; result.get waits until each request is stored.
            val request = OneTimeWorkRequest.Builder(UpdateCheckWorker::class.java).setInitialDelay(1, TimeUnit.HOURS).build()
            workManager.enqueueUniqueWork(name, ExistingWorkPolicy.REPLACE, request).result.get()
        }
        val task = BackgroundTask(WorkManagerImpl.getInstance(app).workDatabase, "first", WorkManagerCore(workManager), 0)
        // Run on the test thread, the task throws IllegalStateException; submitted to another
        // thread, it cancels only "first".
        assertThrows(IllegalStateException::class.java) { task.run() }
        Executors.newSingleThreadExecutor().submit(task).get()
        assertEquals(WorkInfo.State.CANCELLED, workManager.getWorkInfosForUniqueWork("first").get().single().state)
        assertEquals(WorkInfo.State.ENQUEUED, workManager.getWorkInfosForUniqueWork("second").get().single().state)
    }

    @Test
    fun emojiLoadWithoutProviderReportsAndShutsDown() {
        val support = LoaderSupport()
        val executor = ThreadPoolExecutor(1, 1, 0, TimeUnit.SECONDS, LinkedBlockingQueue())
        // With no font provider, the task reports the failure through support and shuts the
        // executor down.
        BackgroundTask(FontLoaderConfig(app), support, executor, 1).run()
        assertEquals("EmojiCompat font provider not available on this device.", support.failure.message)
        assertTrue(executor.isShutdown)
    }

    @Test
    fun actionsCompleteTheCompleterUnlessStarted() {
        // started is the flag the task checks; when it is already true, the completer's future
        // stays incomplete.
        fun complete(started: Boolean, kind: Int, action: Any): CallbackCompleter {
            val completer = CallbackCompleter()
            BackgroundTask(AtomicBoolean(started), completer, action, kind).run()
            return completer
        }
        // A VoidAction completes the future with null, a Lambda0 completes it with its value 42,
        // and a thrown exception becomes the failure's cause.
        assertNull(complete(false, 2, VoidAction {}).future.get())
        assertEquals(42, complete(false, 5, Lambda0 { 42 }).future.get())
        val failed = complete(false, 2, VoidAction { throw IllegalStateException("broken") })
        assertEquals("broken", assertThrows(ExecutionException::class.java) { failed.future.get() }.cause!!.message)
        assertFalse(complete(true, 5, Lambda0 { 42 }).future.isDone)
    }

    @Test
    fun processorStartsWorkAndTellsEveryListenerWhenItEnds() {
        val processor = WorkProcessor()
        val spec = WorkSpec("work-1", UpdateCheckWorker::class.java.name)
        // Starting registers a token for "work-1" whose spec is the very WorkSpec passed in.
        BackgroundTask(StartWorkTask(processor), StartRequest(spec), RuntimeExtras(), 4).run()
        val token = processor.findWork("work-1")
        assertSame(spec, token.spec)
        val heard = ArrayList<String>()
        processor.listeners.add(ExecutionListener { id, reschedule -> heard.add(id.workSpecId + " " + reschedule) })
        processor.listeners.add(ExecutionListener { _, _ -> heard.add("second") })
        // A future completed with false and a token other than the registered one gives listeners
        // reschedule false and leaves the registration in place.
        BackgroundTask(processor, WorkFuture(CompletableFuture.completedFuture(false)), WorkToken(spec), 3).run()
        assertSame(token, processor.findWork("work-1"))
        // A failed future reports reschedule true and removes the registered token.
        BackgroundTask(processor, WorkFuture(CompletableFuture.failedFuture<Boolean>(Exception())), token, 3).run()
        assertNull(processor.findWork("work-1"))
        // Every listener hears each end, in the order the listeners were added.
        assertEquals(listOf("work-1 false", "second", "work-1 true", "second"), heard)
    }
}
