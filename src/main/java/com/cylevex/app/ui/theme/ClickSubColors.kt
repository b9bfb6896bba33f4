package com.cylevex.app.ui.theme

import androidx.compose.ui.graphics.Color

/**
 * App colours for Compose; red and surface match the netflix_red and netflix_black resources.
 */
object ClickSubColors {
    val red = Color(0xFFE50914)
    val surface = Color(0xFF141414)
    val textPrimary = Color.White
    val textDim = Color(0xFFB3B3B3)
}
