/*
 * The blocks that TvNetflixHomeAndBrowseSingletons wraps, each of the shape its field casts to.
 * TV mode is off (DeviceMode) and the TV screens are not part of this app, so each slot is empty.
 * Slot and RowSlot stand in TvNetflixDetailAndPagesLambdas.kt.
 */
package com.cylevex.app.ui.tv

val TvNetflixHomeAndBrowseLambda1: RowSlot = {}
val TvNetflixHomeAndBrowseLambda2: Slot = {}
val TvNetflixHomeAndBrowseLambda3: RowSlot = {}
val TvNetflixHomeAndBrowseLambda4: Slot = {}
val TvNetflixHomeAndBrowseLambda5: RowSlot = {}
val TvNetflixHomeAndBrowseLambda6: Slot = {}
val TvNetflixHomeAndBrowseLambda7: Slot = {}
