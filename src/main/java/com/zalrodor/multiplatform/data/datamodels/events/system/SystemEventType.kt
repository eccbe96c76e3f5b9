/*
 * The InputLanguage and LockedKeys entries match their event classes' serial names.
 */
package com.zalrodor.multiplatform.data.datamodels.events.system

enum class SystemEventType {
    Heartbeat,
    InputLanguage,
    LockedKeys
}
