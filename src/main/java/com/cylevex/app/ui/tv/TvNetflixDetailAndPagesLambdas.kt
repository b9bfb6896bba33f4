/*
 * The blocks that TvNetflixDetailAndPagesSingletons wraps, each of the shape its field casts to.
 * TV mode is off (DeviceMode) and the TV screens are not part of this app, so each slot is empty.
 */
package com.cylevex.app.ui.tv

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable

/**
 * Slot is a composable block with no receiver and no parameters, so it can be invoked from any
 * composable.
 */
typealias Slot = @Composable () -> Unit
/**
 * A RowSlot runs with a RowScope receiver, so its body could use Row-only modifiers such as
 * weight, and it can be invoked only inside a Row's content.
 */
typealias RowSlot = @Composable RowScope.() -> Unit
/**
 * An ItemSlot needs a LazyItemScope receiver, which only an item of a lazy list provides.
 */
typealias ItemSlot = @Composable LazyItemScope.() -> Unit
/**
 * A GridItemSlot also takes one Int, which an empty body accepts as an unused implicit it.
 */
typealias GridItemSlot = @Composable LazyGridItemScope.(Int) -> Unit

/**
 * Invoking any of these slots emits nothing and adds no layout node, so the caller lays out as if
 * the slot held no content.
 */
val TvNetflixDetailAndPagesLambda1: RowSlot = {}
val TvNetflixDetailAndPagesLambda2: RowSlot = {}
val TvNetflixDetailAndPagesLambda3: RowSlot = {}
val TvNetflixDetailAndPagesLambda4: Slot = {}
val TvNetflixDetailAndPagesLambda5: Slot = {}
val TvNetflixDetailAndPagesLambda6: Slot = {}
val TvNetflixDetailAndPagesLambda7: Slot = {}
val TvNetflixDetailAndPagesLambda8: Slot = {}
val TvNetflixDetailAndPagesLambda9: Slot = {}
val TvNetflixDetailAndPagesLambda10: RowSlot = {}
val TvNetflixDetailAndPagesLambda11: Slot = {}
val TvNetflixDetailAndPagesLambda12: Slot = {}
val TvNetflixDetailAndPagesLambda13: Slot = {}
val TvNetflixDetailAndPagesLambda14: Slot = {}
val TvNetflixDetailAndPagesLambda15: RowSlot = {}
val TvNetflixDetailAndPagesLambda16: RowSlot = {}
val TvNetflixDetailAndPagesLambda17: RowSlot = {}
val TvNetflixDetailAndPagesLambda18: RowSlot = {}
val TvNetflixDetailAndPagesLambda19: RowSlot = {}
val TvNetflixDetailAndPagesLambda20: RowSlot = {}
val TvNetflixDetailAndPagesLambda21: RowSlot = {}
val TvNetflixDetailAndPagesLambda22: RowSlot = {}
val TvNetflixDetailAndPagesLambda23: Slot = {}
val TvNetflixDetailAndPagesLambda24: RowSlot = {}
val TvNetflixDetailAndPagesLambda25: RowSlot = {}
val TvNetflixDetailAndPagesLambda26: RowSlot = {}
/**
 * This is the first slot that needs a lazy-list item scope, unlike the Row and plain slots around
 * it.
 */
val TvNetflixDetailAndPagesLambda27: ItemSlot = {}
val TvNetflixDetailAndPagesLambda28: RowSlot = {}
val TvNetflixDetailAndPagesLambda29: RowSlot = {}
val TvNetflixDetailAndPagesLambda30: Slot = {}
val TvNetflixDetailAndPagesLambda31: RowSlot = {}
val TvNetflixDetailAndPagesLambda32: Slot = {}
val TvNetflixDetailAndPagesLambda33: RowSlot = {}
val TvNetflixDetailAndPagesLambda34: Slot = {}
val TvNetflixDetailAndPagesLambda35: Slot = {}
val TvNetflixDetailAndPagesLambda36: RowSlot = {}
val TvNetflixDetailAndPagesLambda37: Slot = {}
val TvNetflixDetailAndPagesLambda38: Slot = {}
val TvNetflixDetailAndPagesLambda39: Slot = {}
val TvNetflixDetailAndPagesLambda40: RowSlot = {}
val TvNetflixDetailAndPagesLambda41: ItemSlot = {}
val TvNetflixDetailAndPagesLambda42: Slot = {}
val TvNetflixDetailAndPagesLambda43: RowSlot = {}
val TvNetflixDetailAndPagesLambda44: Slot = {}
val TvNetflixDetailAndPagesLambda45: RowSlot = {}
val TvNetflixDetailAndPagesLambda46: Slot = {}
/**
 * This is the only slot that takes a grid item scope and an Int, so its caller must supply both.
 */
val TvNetflixDetailAndPagesLambda47: GridItemSlot = {}
val TvNetflixDetailAndPagesLambda48: Slot = {}
