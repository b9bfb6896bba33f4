/*
 * Holds one long-lived composable lambda per field. Each is built by composableLambdaInstance from
 * a block object and cast to the function shape of the content slot it fills. Because they sit in
 * a Kotlin object, all 48 are created together the first time any field is read. After that, every
 * call site gets the same instance, so a parent comparing parameters sees an unchanged lambda. The
 * fields share no mutable state and need no call order. Four shapes appear: plain content,
 * RowScope content, lazy-list item content, and lazy-grid item content with an index.
 */
package com.cylevex.app.ui.tv

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

// Shared composable lambda instances used by the TV detail and page screens.
@Suppress("UNCHECKED_CAST")
object TvNetflixDetailAndPagesSingletons {

    /**
     * The first argument is the group key the runtime uses to identify this lambda's content, and
     * every key in this object is distinct. The false flag leaves the lambda untracked, which fits
     * a val built once whose block is never replaced. The cast fixes only the arity and receiver:
     * Function3 with RowScope first means content run with a RowScope receiver. Type arguments are
     * erased, so a block expecting another shape fails only when invoked, not here.
     */
    internal val lambda_1 = composableLambdaInstance(1196523823, false, TvNetflixDetailAndPagesLambda1) as Function3<RowScope, Composer, Int, Unit>

    /**
     * Function2 of Composer and Int is how a parameterless composable lambda is invoked: the
     * Composer carries composition state and the Int carries the change flags the caller passes
     * in. Field numbers do not follow the block names; for example, lambda_2 wraps
     * TvNetflixDetailAndPagesLambda12, so trace a block by the name in the initializer, not by the
     * field number.
     */
    internal val lambda_2 = composableLambdaInstance(-1367616308, false, TvNetflixDetailAndPagesLambda12) as Function2<Composer, Int, Unit>

    internal val lambda_3 = composableLambdaInstance(-2018903789, false, TvNetflixDetailAndPagesLambda23) as Function2<Composer, Int, Unit>

    internal val lambda_4 = composableLambdaInstance(1251118590, false, TvNetflixDetailAndPagesLambda34) as Function2<Composer, Int, Unit>

    internal val lambda_5 = composableLambdaInstance(-1212206543, false, TvNetflixDetailAndPagesLambda44) as Function2<Composer, Int, Unit>

    internal val lambda_6 = composableLambdaInstance(744680713, false, TvNetflixDetailAndPagesLambda45) as Function3<RowScope, Composer, Int, Unit>

    internal val lambda_7 = composableLambdaInstance(-579199814, false, TvNetflixDetailAndPagesLambda46) as Function2<Composer, Int, Unit>

    /**
     * This is the only four-argument shape: a lazy-grid item gets LazyGridItemScope and the item
     * index before the Composer and change flags, matching an items block that takes an index.
     */
    internal val lambda_8 = composableLambdaInstance(-1852034826, false, TvNetflixDetailAndPagesLambda47) as Function4<LazyGridItemScope, Int, Composer, Int, Unit>

    internal val lambda_9 = composableLambdaInstance(184540877, false, TvNetflixDetailAndPagesLambda48) as Function2<Composer, Int, Unit>

    internal val lambda_10 = composableLambdaInstance(150600211, false, TvNetflixDetailAndPagesLambda2) as Function3<RowScope, Composer, Int, Unit>

    internal val lambda_11 = composableLambdaInstance(-1892474996, false, TvNetflixDetailAndPagesLambda3) as Function3<RowScope, Composer, Int, Unit>

    internal val lambda_12 = composableLambdaInstance(510683493, false, TvNetflixDetailAndPagesLambda4) as Function2<Composer, Int, Unit>

    internal val lambda_13 = composableLambdaInstance(1269626777, false, TvNetflixDetailAndPagesLambda5) as Function2<Composer, Int, Unit>

    internal val lambda_14 = composableLambdaInstance(-886500646, false, TvNetflixDetailAndPagesLambda6) as Function2<Composer, Int, Unit>

    internal val lambda_15 = composableLambdaInstance(-1825223679, false, TvNetflixDetailAndPagesLambda7) as Function2<Composer, Int, Unit>

    internal val lambda_16 = composableLambdaInstance(832693838, false, TvNetflixDetailAndPagesLambda8) as Function2<Composer, Int, Unit>

    internal val lambda_17 = composableLambdaInstance(796409567, false, TvNetflixDetailAndPagesLambda9) as Function2<Composer, Int, Unit>

    internal val lambda_18 = composableLambdaInstance(832707613, false, TvNetflixDetailAndPagesLambda10) as Function3<RowScope, Composer, Int, Unit>

    internal val lambda_19 = composableLambdaInstance(1280861816, false, TvNetflixDetailAndPagesLambda11) as Function2<Composer, Int, Unit>

    internal val lambda_20 = composableLambdaInstance(2138115204, false, TvNetflixDetailAndPagesLambda13) as Function2<Composer, Int, Unit>

    internal val lambda_21 = composableLambdaInstance(-237651017, false, TvNetflixDetailAndPagesLambda14) as Function2<Composer, Int, Unit>

    internal val lambda_22 = composableLambdaInstance(-1357450818, false, TvNetflixDetailAndPagesLambda15) as Function3<RowScope, Composer, Int, Unit>

    internal val lambda_23 = composableLambdaInstance(1027482625, false, TvNetflixDetailAndPagesLambda16) as Function3<RowScope, Composer, Int, Unit>

    internal val lambda_24 = composableLambdaInstance(616081258, false, TvNetflixDetailAndPagesLambda17) as Function3<RowScope, Composer, Int, Unit>

    internal val lambda_25 = composableLambdaInstance(769198426, false, TvNetflixDetailAndPagesLambda18) as Function3<RowScope, Composer, Int, Unit>

    internal val lambda_26 = composableLambdaInstance(-1037181928, false, TvNetflixDetailAndPagesLambda19) as Function3<RowScope, Composer, Int, Unit>

    internal val lambda_27 = composableLambdaInstance(-1322238345, false, TvNetflixDetailAndPagesLambda20) as Function3<RowScope, Composer, Int, Unit>

    internal val lambda_28 = composableLambdaInstance(-115963872, false, TvNetflixDetailAndPagesLambda21) as Function3<RowScope, Composer, Int, Unit>

    internal val lambda_29 = composableLambdaInstance(409239908, false, TvNetflixDetailAndPagesLambda22) as Function3<RowScope, Composer, Int, Unit>

    internal val lambda_30 = composableLambdaInstance(-1238503957, false, TvNetflixDetailAndPagesLambda24) as Function3<RowScope, Composer, Int, Unit>

    internal val lambda_31 = composableLambdaInstance(1819625044, false, TvNetflixDetailAndPagesLambda25) as Function3<RowScope, Composer, Int, Unit>

    internal val lambda_32 = composableLambdaInstance(562585386, false, TvNetflixDetailAndPagesLambda26) as Function3<RowScope, Composer, Int, Unit>

    /**
     * Lazy-list item content with LazyItemScope as receiver and no index or element argument, so
     * it fits a single item slot rather than an indexed one.
     */
    internal val lambda_33 = composableLambdaInstance(-859299851, false, TvNetflixDetailAndPagesLambda27) as Function3<LazyItemScope, Composer, Int, Unit>

    internal val lambda_34 = composableLambdaInstance(2028424953, false, TvNetflixDetailAndPagesLambda28) as Function3<RowScope, Composer, Int, Unit>

    internal val lambda_35 = composableLambdaInstance(-1519079862, false, TvNetflixDetailAndPagesLambda29) as Function3<RowScope, Composer, Int, Unit>

    internal val lambda_36 = composableLambdaInstance(1853307237, false, TvNetflixDetailAndPagesLambda30) as Function2<Composer, Int, Unit>

    internal val lambda_37 = composableLambdaInstance(2008692877, false, TvNetflixDetailAndPagesLambda31) as Function3<RowScope, Composer, Int, Unit>

    internal val lambda_38 = composableLambdaInstance(1549449702, false, TvNetflixDetailAndPagesLambda32) as Function2<Composer, Int, Unit>

    internal val lambda_39 = composableLambdaInstance(1704835342, false, TvNetflixDetailAndPagesLambda33) as Function3<RowScope, Composer, Int, Unit>

    internal val lambda_40 = composableLambdaInstance(1245592167, false, TvNetflixDetailAndPagesLambda35) as Function2<Composer, Int, Unit>

    internal val lambda_41 = composableLambdaInstance(1400977807, false, TvNetflixDetailAndPagesLambda36) as Function3<RowScope, Composer, Int, Unit>

    internal val lambda_42 = composableLambdaInstance(941734632, false, TvNetflixDetailAndPagesLambda37) as Function2<Composer, Int, Unit>

    internal val lambda_43 = composableLambdaInstance(-1164770793, false, TvNetflixDetailAndPagesLambda38) as Function2<Composer, Int, Unit>

    internal val lambda_44 = composableLambdaInstance(-1184509696, false, TvNetflixDetailAndPagesLambda39) as Function2<Composer, Int, Unit>

    internal val lambda_45 = composableLambdaInstance(-2074214714, false, TvNetflixDetailAndPagesLambda40) as Function3<RowScope, Composer, Int, Unit>

    /**
     * This has the same LazyItemScope shape as lambda_33, so either type-checks in the other's
     * place even though they wrap different blocks.
     */
    internal val lambda_46 = composableLambdaInstance(1134412831, false, TvNetflixDetailAndPagesLambda41) as Function3<LazyItemScope, Composer, Int, Unit>

    internal val lambda_47 = composableLambdaInstance(965193772, false, TvNetflixDetailAndPagesLambda42) as Function2<Composer, Int, Unit>

    /**
     * A new field needs its own block object, a key not already used above, and a cast matching
     * the receiver and parameters that block's invoke takes.
     */
    internal val lambda_48 = composableLambdaInstance(392299396, false, TvNetflixDetailAndPagesLambda43) as Function3<RowScope, Composer, Int, Unit>
}
