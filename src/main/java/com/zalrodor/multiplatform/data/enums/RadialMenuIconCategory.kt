/*
 * Names the radial-menu icon categories, serialized by entry name under kotlinx.serialization's
 * default.
 */
package com.zalrodor.multiplatform.data.enums

import kotlinx.serialization.Serializable

@Serializable
enum class RadialMenuIconCategory {
    All,
    Arsenal,
    Magic,
    Medicine,
    VideoEditor,
    Building
}
