/*
 * Stages of a device connection, from offline through loading to loaded, with four failure states
 * that isFail groups.
 */
package com.zalrodor.rewasd.ui.main.networkdevice

enum class ConnectionState {
    OFFLINE, CONNECTING, FAILED_HTTP, FAILED_CONNECT, FAILED_DATA, FAILED_UNEXPECTED,
    INITIALIZING, 
    UPDATING_LICENSE,
    LOADING_CONFIGS, LOADING_CONTROLLERS,
    LOADED;

    val isFail get() = this == FAILED_CONNECT || this == FAILED_DATA || this == FAILED_HTTP || this == FAILED_UNEXPECTED
}
