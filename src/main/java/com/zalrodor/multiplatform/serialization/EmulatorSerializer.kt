/*
 * Holds a shared Json configuration for emulator events and a helper that decodes one JSON string
 * into an EmulatorEvent. The module registers four subclasses under EmulatorEvent, so polymorphic
 * decoding picks the class named by the JSON's class discriminator, and any other name fails.
 */
package com.zalrodor.multiplatform.serialization

import com.zalrodor.multiplatform.data.datamodels.events.emulator.EmulatorEvent
import com.zalrodor.multiplatform.data.datamodels.events.emulator.EmulatorHeartbeatEvent
import com.zalrodor.multiplatform.data.datamodels.events.emulator.LEDStateChangedEvent
import com.zalrodor.multiplatform.data.datamodels.events.emulator.VibrateEvent
import com.zalrodor.multiplatform.data.datamodels.events.emulator.VirtualGamepadChangedEvent
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.modules.polymorphic
import kotlinx.serialization.modules.subclass

class EmulatorSerializer {

    companion object {

        private val module = SerializersModule {
            polymorphic(EmulatorEvent::class) {
                subclass(EmulatorHeartbeatEvent::class)
                subclass(VibrateEvent::class)
                subclass(LEDStateChangedEvent::class)
                subclass(VirtualGamepadChangedEvent::class)
            }
        }

        /**
         * Defaults are written on encode and null properties are omitted. Unknown keys are
         * skipped, and lenient parsing accepts relaxed syntax such as unquoted strings.
         */
        val json = Json {
            serializersModule = module
            encodeDefaults = true
            isLenient = true
            ignoreUnknownKeys = true
            explicitNulls = false
        }

        fun decodeEmulatorEvent(json: String): EmulatorEvent? {
            var event: EmulatorEvent? = null
            // A JSON null yields null through the nullable serializer. A SerializationException is
            // printed and also yields null, so callers cannot tell the two apart.
            try {
                this.json.serializersModule
                event = this.json.decodeFromString(EmulatorEvent.serializer().nullable, json)
            } catch (ex: SerializationException) {
                ex.printStackTrace()
            }
            return event
        }
    }
}
