/*
 * Lists what follows enabling remap: nothing, or refreshing games.
 */
package com.zalrodor.multiplatform.data.enums

enum class EnableRemapPostAction {
    None,
    RefreshGames
}
