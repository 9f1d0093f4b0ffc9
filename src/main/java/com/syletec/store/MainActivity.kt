/*
 * Shows the catalog as plain text under a refresh button and redraws it whenever the view model's
 * state changes. onCreate builds the views in code, takes the CatalogViewModel from
 * ViewModelProvider and collects its state flow on a main-thread scope. render turns each emitted
 * CatalogUiState into text, and onDestroy cancels the scope to end the collection.
 */
package com.syletec.store

import android.os.Bundle
import android.text.format.DateFormat
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import unnamed.AppItem
import unnamed.CatalogUiState
import unnamed.CatalogViewModel

class MainActivity : ComponentActivity() {
    private val scope = MainScope()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val viewModel = ViewModelProvider(this)[CatalogViewModel::class.java]
        val content = TextView(this)
        val refresh = Button(this)
        refresh.setText(R.string.refresh)
        refresh.setOnClickListener { viewModel.refresh(false) }
        val layout = LinearLayout(this)
        layout.orientation = LinearLayout.VERTICAL
        layout.addView(refresh)
        layout.addView(content)
        setContentView(layout)
        // Collection runs on the main dispatcher, so the text view can be set here directly.
        scope.launch { viewModel.state.flow.collect { content.text = render(it as CatalogUiState) } }
    }

    override fun onDestroy() {
        scope.cancel()
        super.onDestroy()
    }

    /**
     * Lines come in a fixed order: loading, each item, store update, error, last check; an item
     * reads like "Notes: Update available: version 12" because its status is printed through
     * toString.
     */
    private fun render(state: CatalogUiState): String {
        val lines = ArrayList<String>()
        if (state.isLoading) lines.add(getString(R.string.loading))
        for (item in state.items) {
            item as AppItem
            lines.add(item.app.name + ": " + item.status)
        }
        if (state.storeUpdate != null) lines.add(getString(R.string.store_update, state.storeUpdate.versionCode))
        if (state.error != null) lines.add(getString(R.string.error, state.error))
        // A lastCheck of 0 means no check is known, so no time line is shown.
        if (state.lastCheck != 0L) {
            lines.add(getString(R.string.last_check, DateFormat.format("yyyy-MM-dd HH:mm", state.lastCheck)))
        }
        return lines.joinToString("\n")
    }
}
