/*
 * Categories of network failure, from protocol mismatch to unknown.
 */
package com.zalrodor.rewasd.ui.main

enum class NetworkError {
    PROTOCOL_MISMATCH,
    ERROR_JSON,
    ERROR_HTTP,
    ERROR_CONNECTION,
    ERROR_UNKNOWN
}
