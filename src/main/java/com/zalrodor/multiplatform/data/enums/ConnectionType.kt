/*
 * Enumerates how a controller is connected: wired, wireless, virtual or unknown.
 */
package com.zalrodor.multiplatform.data.enums

enum class ConnectionType {
    Wired,
    Wireless,
    Virtual,
    Unknown
}
