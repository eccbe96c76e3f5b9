/*
 * Builds a single shared kotlinx.serialization Json instance and offers helper calls that turn
 * model objects into JSON text and back. The companion's init block first collects every
 * polymorphic base type and its concrete subclasses in a SerializersModule, then builds the Json
 * configuration on that module. The serialize and deserialize helpers pass a caller-supplied
 * KSerializer straight through. The two decode helpers name their target type themselves, and only
 * the event helper turns decoding failures into null. The first access to the companion runs the
 * init block, so the module and the Json are ready before any helper runs.
 */
package com.zalrodor.multiplatform.serialization

import com.zalrodor.multiplatform.data.common.objectresources.supportedcontrollers.BaseSupportedController
import com.zalrodor.multiplatform.data.common.objectresources.supportedcontrollers.SupportedGamepad
import com.zalrodor.multiplatform.data.common.objectresources.supportedcontrollers.SupportedGamepadAndPeripheral
import com.zalrodor.multiplatform.data.common.objectresources.supportedcontrollers.SupportedPeripheral
import com.zalrodor.multiplatform.data.datamodels.events.BaseEvent
import com.zalrodor.multiplatform.data.datamodels.events.desktop.AllControllersDisconnectedEvent
import com.zalrodor.multiplatform.data.datamodels.events.desktop.BatteryLevelChangedEvent
import com.zalrodor.multiplatform.data.datamodels.events.desktop.ConfigAppliedEvent
import com.zalrodor.multiplatform.data.datamodels.events.desktop.ConfigDeletedEvent
import com.zalrodor.multiplatform.data.datamodels.events.desktop.ConfigRenamedEvent
import com.zalrodor.multiplatform.data.datamodels.events.desktop.ConfigSavedEvent
import com.zalrodor.multiplatform.data.datamodels.events.desktop.ControllerAddedEvent
import com.zalrodor.multiplatform.data.datamodels.events.desktop.ControllerChangedEvent
import com.zalrodor.multiplatform.data.datamodels.events.desktop.ControllerRemovedEvent
import com.zalrodor.multiplatform.data.datamodels.events.desktop.ControllerStateChangedEvent
import com.zalrodor.multiplatform.data.datamodels.events.desktop.GameDeletedEvent
import com.zalrodor.multiplatform.data.datamodels.events.desktop.GameRenamedEvent
import com.zalrodor.multiplatform.data.datamodels.events.desktop.HeartbeatEvent
import com.zalrodor.multiplatform.data.datamodels.events.desktop.LicenseChangedEvent
import com.zalrodor.multiplatform.data.datamodels.events.desktop.RemapStateChangedEvent
import com.zalrodor.multiplatform.data.datamodels.events.desktop.ServiceProfilesChangedEvent
import com.zalrodor.multiplatform.data.datamodels.events.desktop.ShiftChangedEvent
import com.zalrodor.multiplatform.data.datamodels.events.desktop.SlotChangedEvent
import com.zalrodor.multiplatform.data.datamodels.events.ui.AllControllersDisconnectedUIEvent
import com.zalrodor.multiplatform.data.datamodels.events.ui.BatteryLevelChangedUIEvent
import com.zalrodor.multiplatform.data.datamodels.events.ui.ConfigAppliedUIEvent
import com.zalrodor.multiplatform.data.datamodels.events.ui.ControllerAddedUIEvent
import com.zalrodor.multiplatform.data.datamodels.events.ui.ControllerRemovedUIEvent
import com.zalrodor.multiplatform.data.datamodels.events.ui.ProfileRelationsChangedByEngineEvent
import com.zalrodor.multiplatform.data.datamodels.events.ui.RemapOffUIEvent
import com.zalrodor.multiplatform.data.datamodels.events.ui.ShiftHideUIEvent
import com.zalrodor.multiplatform.data.datamodels.events.ui.ShiftShowUIEvent
import com.zalrodor.multiplatform.data.datamodels.events.ui.SlotChangedUIEvent
import com.zalrodor.multiplatform.data.infrastructure.controller.BaseController
import com.zalrodor.multiplatform.data.infrastructure.controller.CompositeController
import com.zalrodor.multiplatform.data.infrastructure.controller.Controller
import com.zalrodor.multiplatform.data.infrastructure.controller.Peripheral
import com.zalrodor.multiplatform.data.infrastructure.keybindings.activatorxb.BaseMacroAnnotation
import com.zalrodor.multiplatform.data.infrastructure.keybindings.activatorxb.LongMacroAnnotation
import com.zalrodor.multiplatform.data.infrastructure.keybindings.activatorxb.MacroBreakAnnotation
import com.zalrodor.multiplatform.data.infrastructure.keybindings.activatorxb.MacroGamepadAnnotation
import com.zalrodor.multiplatform.data.infrastructure.keybindings.activatorxb.MacroGamepadStickAnnotation
import com.zalrodor.multiplatform.data.infrastructure.keybindings.activatorxb.MacroGamepadSwipeOrZoomAnnotation
import com.zalrodor.multiplatform.data.infrastructure.keybindings.activatorxb.MacroKeyAnnotation
import com.zalrodor.multiplatform.data.infrastructure.keybindings.activatorxb.MacroParenthesesCloseAnnotation
import com.zalrodor.multiplatform.data.infrastructure.keybindings.activatorxb.MacroParenthesesOpenAnnotation
import com.zalrodor.multiplatform.data.infrastructure.keybindings.activatorxb.MacroPauseAnnotation
import com.zalrodor.multiplatform.data.infrastructure.keybindings.activatorxb.MacroPlusAnnotation
import com.zalrodor.multiplatform.data.infrastructure.keybindings.activatorxb.MacroRepeatAnnotation
import com.zalrodor.multiplatform.data.infrastructure.keybindings.activatorxb.MacroRumbleAnnotation
import com.zalrodor.multiplatform.data.infrastructure.keybindings.activatorxb.MacroSeparatorAnnotation
import com.zalrodor.multiplatform.data.infrastructure.keybindings.activatorxb.MacroTimerAnnotation
import com.zalrodor.multiplatform.data.infrastructure.keybindings.macrobinding.BaseMacro
import com.zalrodor.multiplatform.data.infrastructure.keybindings.macrobinding.MacroBreak
import com.zalrodor.multiplatform.data.infrastructure.keybindings.macrobinding.MacroCrutchHoldUntilRelease
import com.zalrodor.multiplatform.data.infrastructure.keybindings.macrobinding.MacroGamepadBinding
import com.zalrodor.multiplatform.data.infrastructure.keybindings.macrobinding.MacroGamepadStick
import com.zalrodor.multiplatform.data.infrastructure.keybindings.macrobinding.MacroGamepadStickCompensation
import com.zalrodor.multiplatform.data.infrastructure.keybindings.macrobinding.MacroKeyBinding
import com.zalrodor.multiplatform.data.infrastructure.keybindings.macrobinding.MacroPause
import com.zalrodor.multiplatform.data.infrastructure.keybindings.macrobinding.MacroRumble
import com.zalrodor.multiplatform.data.infrastructure.keybindings.macrobinding.MacroTouchSwipe
import com.zalrodor.multiplatform.data.infrastructure.keybindings.macrobinding.MacroTouchZoom
import com.zalrodor.multiplatform.data.infrastructure.keybindings.overlaymenu.RadialMenuIcon
import com.zalrodor.multiplatform.data.infrastructure.keybindings.overlaymenu.StandardIcon
import com.zalrodor.multiplatform.data.infrastructure.keybindings.overlaymenu.UserIcon
import com.zalrodor.multiplatform.data.infrastructure.reWASDMapping.BaseReWASDMapping
import com.zalrodor.multiplatform.data.infrastructure.reWASDMapping.keyscancodes.KeyScanCodeV2
import com.zalrodor.multiplatform.data.infrastructure.reWASDMapping.reWASDUserCommands.reWASDCommands.CmdUserCommand
import com.zalrodor.multiplatform.data.infrastructure.reWASDMapping.reWASDUserCommands.reWASDCommands.KillActiveTaskCommand
import com.zalrodor.multiplatform.data.infrastructure.reWASDMapping.reWASDUserCommands.reWASDCommands.LaunchAppCommand
import com.zalrodor.multiplatform.data.infrastructure.reWASDMapping.reWASDUserCommands.reWASDCommands.MacroUserCommand
import com.zalrodor.multiplatform.data.infrastructure.reWASDMapping.reWASDUserCommands.reWASDCommands.OverlayMenuCommand
import com.zalrodor.multiplatform.data.infrastructure.reWASDMapping.reWASDUserCommands.reWASDCommands.RemapOffCommand
import com.zalrodor.multiplatform.data.infrastructure.reWASDMapping.reWASDUserCommands.reWASDCommands.SendComputerToHibernationCommand
import com.zalrodor.multiplatform.data.infrastructure.reWASDMapping.reWASDUserCommands.reWASDCommands.SendComputerToSleepCommand
import com.zalrodor.multiplatform.data.infrastructure.reWASDMapping.reWASDUserCommands.reWASDCommands.ServiceHiddenCommand
import com.zalrodor.multiplatform.data.infrastructure.reWASDMapping.reWASDUserCommands.reWASDCommands.ShowCrosshairCommand
import com.zalrodor.multiplatform.data.infrastructure.reWASDMapping.reWASDUserCommands.reWASDCommands.SimpleServiceUserCommand
import com.zalrodor.multiplatform.data.infrastructure.reWASDMapping.reWASDUserCommands.reWASDCommands.TakeScreenshotCommand

import kotlinx.serialization.SerializationException
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonContentPolymorphicSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.modules.contextual
import kotlinx.serialization.modules.polymorphic
import kotlinx.serialization.modules.subclass
import kotlinx.serialization.KSerializer

/**
 * Has no instance state; callers use the companion's members, for example Serializer.json or
 * Serializer.deserialize(...).
 */
class Serializer {

    companion object {
        /**
         * Polymorphic registry that the json configuration reads. It is built once and not
         * exposed, so new subclasses must be registered inside the init block below.
         */
        private val module: SerializersModule
        /**
         * The only Json configuration here. Anything encoded or decoded through it sees the same
         * discriminator key and the same strictness about unknown keys.
         */
        val json: Json

        /**
         * module is assigned first because the Json builder below reads it. Reversing the two
         * assignments would not compile, since json would then read module before it is set.
         */
        init {
            module = SerializersModule {
                // Lists of supported controllers decode through this block. There is no
                // defaultDeserializer, so an object whose "_t" names none of these three classes,
                // or has no "_t" at all, makes decoding throw.
                polymorphic(BaseSupportedController::class) {

                    subclass(SupportedGamepad::class)
                    subclass(SupportedPeripheral::class)
                    subclass(SupportedGamepadAndPeripheral::class)

                }
                // Macro annotation subclasses share one discriminator namespace. kotlinx rejects
                // two subclasses with the same serial name under one base, so a clash makes the
                // init block throw on first use.
                polymorphic(BaseMacroAnnotation::class) {

                    subclass(MacroRumbleAnnotation::class)
                    subclass(MacroPauseAnnotation::class)
                    subclass(MacroBreakAnnotation::class)
                    subclass(MacroKeyAnnotation::class)
                    subclass(MacroGamepadStickAnnotation::class)
                    subclass(MacroGamepadSwipeOrZoomAnnotation::class)
                    subclass(MacroGamepadAnnotation::class)
                    subclass(MacroTimerAnnotation::class)
                    subclass(MacroSeparatorAnnotation::class)
                    subclass(MacroPlusAnnotation::class)
                    subclass(MacroParenthesesOpenAnnotation::class)
                    subclass(MacroParenthesesCloseAnnotation::class)
                    subclass(MacroRepeatAnnotation::class)
                    subclass(LongMacroAnnotation::class)
                }
                // Key scan codes and user commands share this base. A value's "_t" picks which of
                // these classes reads the rest of its object.
                polymorphic(BaseReWASDMapping::class) {

                    //Scancode
                    subclass(KeyScanCodeV2::class)
                    //Commands
                    subclass(RemapOffCommand::class)
                    subclass(CmdUserCommand::class)
                    subclass(KillActiveTaskCommand::class)
                    subclass(SendComputerToHibernationCommand::class)
                    subclass(SendComputerToSleepCommand::class)
                    subclass(ServiceHiddenCommand::class)
                    subclass(TakeScreenshotCommand::class)
                    subclass(SimpleServiceUserCommand::class)
                    subclass(MacroUserCommand::class)
                    subclass(OverlayMenuCommand::class)
                    subclass(ShowCrosshairCommand::class)
                    subclass(LaunchAppCommand::class)
                    // Chosen when the discriminator is missing or names no registered subclass.
                    // Instead of failing, the object is read with the serializer that
                    // BaseReWASDMapping.serializer() returns.
                    defaultDeserializer { BaseReWASDMapping.serializer() }
                }

                // A mapped key (@Contextual) is read by its "MappedKeyType" but written as its own class,
                // whose MappedKeyType property already names it, so the key is not written twice.
                contextual(object : JsonContentPolymorphicSerializer<BaseReWASDMapping>(BaseReWASDMapping::class) {
                    // The element's content is not inspected, so every contextual mapping decodes
                    // through the same serializer whatever keys it carries.
                    override fun selectDeserializer(element: JsonElement) = BaseReWASDMapping.serializer()
                })

                // Controller values written through the BaseController type get "_t" set to one of
                // these three subclasses' serial names, and that name is what is read back.
                polymorphic(BaseController::class) {
                    subclass(CompositeController::class)
                    subclass(Controller::class)
                    subclass(Peripheral::class)
                }

                // Macro steps registered for polymorphic use. There is no default here, so an
                // unknown "_t" in a macro list fails the whole decode.
                polymorphic(BaseMacro::class) {
                    subclass(MacroBreak::class)
                    subclass(MacroCrutchHoldUntilRelease::class)
                    subclass(MacroGamepadBinding::class)
                    subclass(MacroGamepadStick::class)
                    subclass(MacroGamepadStickCompensation::class)
                    subclass(MacroKeyBinding::class)
                    subclass(MacroPause::class)
                    subclass(MacroRumble::class)
                    subclass(MacroTouchSwipe::class)
                    subclass(MacroTouchZoom::class)
                }
                //event
                polymorphic(BaseEvent::class) {
                    subclass(BatteryLevelChangedEvent::class)
                    subclass(ConfigAppliedEvent::class)
                    subclass(ConfigSavedEvent::class)
                    subclass(ConfigRenamedEvent::class)
                    subclass(ConfigDeletedEvent::class)
                    subclass(ControllerAddedEvent::class)
                    subclass(ControllerChangedEvent::class)
                    subclass(ControllerStateChangedEvent::class)
                    subclass(ControllerRemovedEvent::class)
                    subclass(AllControllersDisconnectedEvent::class)
                    subclass(HeartbeatEvent::class)
                    subclass(RemapStateChangedEvent::class)
                    subclass(ServiceProfilesChangedEvent::class)
                    subclass(ShiftChangedEvent::class)
                    subclass(SlotChangedEvent::class)
                    subclass(LicenseChangedEvent::class)
                    subclass(GameRenamedEvent::class)
                    subclass(GameDeletedEvent::class)

                    // UI event classes come from a separate package but must still carry serial
                    // names distinct from the desktop events above.
                    subclass(AllControllersDisconnectedUIEvent::class)
                    subclass(BatteryLevelChangedUIEvent::class)
                    subclass(ConfigAppliedUIEvent::class)
                    subclass(ControllerAddedUIEvent::class)
                    subclass(ControllerRemovedUIEvent::class)
                    subclass(RemapOffUIEvent::class)
                    subclass(ShiftHideUIEvent::class)
                    subclass(ShiftShowUIEvent::class)
                    subclass(SlotChangedUIEvent::class)
                    subclass(ProfileRelationsChangedByEngineEvent::class)
                    // An event whose "_t" is absent or unknown is read with the serializer that
                    // BaseEvent.serializer() returns instead of raising an unknown-class error.
                    defaultDeserializer { BaseEvent.serializer() }
                }

                // Icon values are either StandardIcon or UserIcon when "_t" matches; anything else
                // goes to the fallback on the next line.
                polymorphic(RadialMenuIcon::class) {
                    subclass(StandardIcon::class)
                    subclass(UserIcon::class)
                    // Keeps unknown icon kinds from aborting the decode of the enclosing object.
                    defaultDeserializer { RadialMenuIcon.serializer() }
                }
            }

            // Encoded output is compact single-line JSON. Polymorphic objects carry "_t" holding
            // the concrete class's serial name, for example {"_t":"<serial name>", ...}.
            json = Json {
                serializersModule = module
                // The key name is part of the wire format, so changing it makes previously written
                // JSON unreadable to this decoder.
                classDiscriminator = "_t"
                prettyPrint = false
                // Strict mode: a key the target class does not declare throws
                // SerializationException. This is why decodeBaseEvent can return null for payloads
                // with extra fields.
                ignoreUnknownKeys = false
            }
        }

        /**
         * The annotation declares a checked Exception for Java callers; Kotlin callers are not
         * forced to catch anything.
         */
        @Throws(Exception::class)
        fun <T> serialize(type: KSerializer<T>, obj: T): String {
            // The given serializer decides the shape. Passing a base type's polymorphic serializer
            // writes "_t", while passing a concrete class's own serializer writes no
            // discriminator.
            return json.encodeToString(type, obj)
        }

        /**
         * Errors propagate to the caller unchanged; unlike decodeBaseEvent, nothing is converted
         * to null here.
         */
        @Throws(Exception::class)
        fun <T> deserialize(type: KSerializer<T>, json: String): T {
            // The parameter named json shadows the companion property, so the Json instance is
            // reached through the class name.
            return Serializer.json.decodeFromString(type, json)
        }

        /**
         * Expects a JSON array such as [{"_t":...},{"_t":...}]. A single bad element, or an extra
         * key in any element, fails the whole list with an exception.
         */
        fun decodeSupportedControllers(json: String): List<BaseSupportedController> {
            // The property is reached through this because the String parameter is also named
            // json.
            return this.json.decodeFromString<List<BaseSupportedController>>(json)
        }

        /**
         * Only SerializationException is swallowed. Other exception types still reach the caller,
         * which is what the Throws declaration advertises to Java.
         */
        @Throws(Exception::class)
        fun decodeBaseEvent(json: String): BaseEvent? {
            return try {
                // The target type is nullable, so the text "null" yields null without an
                // exception; a JSON object is decoded polymorphically by its "_t" value.
                this.json.decodeFromString<BaseEvent?>(json)
            } catch (e: SerializationException) {
                // Malformed text such as "{" and an event object with an undeclared key both end
                // up here. Callers cannot tell these cases apart from a literal null payload.
                null
            }
        }
    }

}
