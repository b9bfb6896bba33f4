package com.cylevex.app.data.local

import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

// One DataStore per process, whichever ClickSubPreferences instance reads it.
private val Context.dataStore by preferencesDataStore(name = "clicksub_prefs")

/**
 * The app's saved settings.
 */
class ClickSubPreferences(context: Context) {

    private val dataStore = context.dataStore

    /**
     * Base URL of the app's server: the saved one, or DEFAULT_BASE_URL.
     */
    val baseUrlFlow: Flow<String> = dataStore.data.map { it[BASE_URL] ?: DEFAULT_BASE_URL }

    suspend fun setBaseUrl(url: String) {
        dataStore.edit { it[BASE_URL] = url }
    }

    companion object {
        const val DEFAULT_BASE_URL = "http://localhost:8080/"
        private val BASE_URL = stringPreferencesKey("base_url")
    }
}
