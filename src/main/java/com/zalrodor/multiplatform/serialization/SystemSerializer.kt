/*
 * Mirrors the emulator serializer for system events: one Json instance whose module registers
 * three SystemEvent subclasses, plus decodeEmulatorEvent, which turns a JSON string into a
 * SystemEvent.
 */
package com.zalrodor.multiplatform.serialization

import com.zalrodor.multiplatform.data.datamodels.events.system.InputLanguageChangedEvent
import com.zalrodor.multiplatform.data.datamodels.events.system.KeyboardLockedKeysChangedEvent
import com.zalrodor.multiplatform.data.datamodels.events.system.SystemEvent
import com.zalrodor.multiplatform.data.datamodels.events.system.SystemHeartbeatEvent
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.modules.polymorphic
import kotlinx.serialization.modules.subclass

class SystemSerializer {

    companion object {
        private val module = SerializersModule {
            polymorphic(SystemEvent::class) {
                subclass(SystemHeartbeatEvent::class)
                subclass(InputLanguageChangedEvent::class)
                subclass(KeyboardLockedKeysChangedEvent::class)
            }
        }

        /**
         * Same settings as the emulator Json: defaults are encoded, nulls are omitted, unknown
         * keys are ignored and lenient syntax is allowed.
         */
        val json = Json {
            serializersModule = module
            encodeDefaults = true
            isLenient = true
            ignoreUnknownKeys = true
            explicitNulls = false
        }

        fun decodeEmulatorEvent(json: String): SystemEvent? {
            var event: SystemEvent? = null
            // Returns null both for a JSON null and for any SerializationException, whose stack
            // trace is printed. Unregistered subclass names end up here too.
            try {
                this.json.serializersModule
                event = this.json.decodeFromString(SystemEvent.serializer().nullable, json)
            } catch (ex: SerializationException) {
                ex.printStackTrace()
            }
            return event
        }
    }
}
