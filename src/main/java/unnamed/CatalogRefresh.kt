/*
 * Fetches the catalog on the IO dispatcher, saves the check time and merges the result into the
 * view model's state; on any exception it records the error instead. Both paths update the state
 * in compare-and-set loops. When the value changed between the read and the write, the next state
 * is rebuilt from the newer value rather than overwriting it.
 */
package unnamed

import android.content.Context
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// The view model's refresh coroutine (kind 20): loads the catalog and puts it into the state.
class CatalogRefresh(
    @JvmField val viewModel: CatalogViewModel,
    completion: Continuation<*>?,
    kind: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val state = viewModel.mutableState
        try {
            val catalog = withContext(Dispatchers.IO) { viewModel.appContext.fetchCatalog() }
            // The check time is saved to prefs "catalog" only after a fetch has succeeded.
            viewModel.appContext.context.getSharedPreferences("catalog", Context.MODE_PRIVATE).edit()
                .putLong("lastCheck", System.currentTimeMillis()).apply()
            do {
                val old = state.value
                val next = viewModel.buildState(old as CatalogUiState, catalog, false)
            } while (!state.compareAndSet(old, next))
        } catch (e: Exception) {
            // Keeps the items; ends loading and refreshing and sets the error text.
            do {
                val old = state.value
                // Mask 380 is 4+8+16+32+64+256, so isChecking, isBackgroundLoad, formFactor,
                // items, storeUpdate and lastCheck are kept, while isLoading and isRefreshing
                // become false and error takes the message.
                val next = CatalogUiState.copy(old as CatalogUiState, false, false, false, false, null, null, null,
                    e.message ?: e.toString(), 0L, 380)
            } while (!state.compareAndSet(old, next))
        }
    }
}
