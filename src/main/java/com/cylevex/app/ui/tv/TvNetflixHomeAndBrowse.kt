/*
 * Holds seven long-lived composable lambdas, three with a RowScope receiver and four plain, each
 * built by composableLambdaInstance when the object is first read and reused by every caller.
 * Nothing here is mutable, so the fields can be read in any order.
 */
package com.cylevex.app.ui.tv

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

// Shared composable lambda instances used by the TV home and browse screens.
@Suppress("UNCHECKED_CAST")
object TvNetflixHomeAndBrowseSingletons {

    /**
     * As in the detail screens' object, each key here is distinct, false leaves the lambda
     * untracked, and the cast fixes only arity and receiver.
     */
    internal val lambda_1 = composableLambdaInstance(-409898070, false, TvNetflixHomeAndBrowseLambda1) as Function3<RowScope, Composer, Int, Unit>

    internal val lambda_2 = composableLambdaInstance(-1708833935, false, TvNetflixHomeAndBrowseLambda2) as Function2<Composer, Int, Unit>

    internal val lambda_3 = composableLambdaInstance(-1897791277, false, TvNetflixHomeAndBrowseLambda3) as Function3<RowScope, Composer, Int, Unit>

    internal val lambda_4 = composableLambdaInstance(-339674406, false, TvNetflixHomeAndBrowseLambda4) as Function2<Composer, Int, Unit>

    internal val lambda_5 = composableLambdaInstance(-997825845, false, TvNetflixHomeAndBrowseLambda5) as Function3<RowScope, Composer, Int, Unit>

    internal val lambda_6 = composableLambdaInstance(687221177, false, TvNetflixHomeAndBrowseLambda6) as Function2<Composer, Int, Unit>

    internal val lambda_7 = composableLambdaInstance(658423486, false, TvNetflixHomeAndBrowseLambda7) as Function2<Composer, Int, Unit>
}
