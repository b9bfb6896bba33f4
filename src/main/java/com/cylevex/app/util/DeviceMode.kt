/*
 * Central helpers for TV detection and D-pad focus styling. Both detection functions return false,
 * so every caller takes the phone path.
 */
package com.cylevex.app.util

import android.content.Context
import android.content.res.Configuration
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/**
 * Whether the app is running on a TV target.
 */
fun isTelevisionDevice(context: Context, config: Configuration = context.resources.configuration): Boolean {
    // TV-specific runtime behavior is disabled; phone and TV behave and look the same.
    return false
}

/**
 * Compose-side counterpart of isTelevisionDevice; it returns the constant false without reading
 * any configuration.
 */
@Composable
fun rememberIsTv(): Boolean = false

/**
 * Single place for D-pad/focus visuals; currently a no-op on every device.
 */
@Composable
fun Modifier.tvFocusHighlight(
    shape: Shape = RoundedCornerShape(8.dp),
    borderColor: Color = Color.White,
    scaleOnFocus: Float,
): Modifier {
    // Returns the receiver unchanged, so adding this to a modifier chain draws no border and
    // applies no scale.
    return this
}
