// Stand-in for the PC service the app remote-controls (not the real host program). It speaks the
// app's HTTP API and event streams on 127.0.0.1, keeps games, configs, controllers, slots and remap
// state in memory (seeded from seed.json), answers the native stand-in's UDP discovery and prints
// the emulator input it receives. Its licence answer reports every feature locked.
package pcservice

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.boolean
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

const val DEFAULT_PORT = 35474
private const val SLOTS_PER_CONTROLLER = 4
private val SLOT_NAMES = (1..SLOTS_PER_CONTROLLER).map { "Slot$it" }

/** One controller as the stand-in holds it: its JSON, its slots and the config applied to each. */
private class ControllerState(
    var json: JsonObject,
    val slots: List<String>,
    val applied: MutableMap<String, String>,
    val enableRemapDialog: JsonElement?,
) {
    val guid get() = json.str("Guid")
    val displayName get() = json.str("DisplayName")
    val currentSlot get() = json.str("CurrentSlot")
    val remapState get() = json.str("RemapState")

    fun set(key: String, value: JsonElement) {
        json = JsonObject(json + (key to value))
    }
}

class PcService(val port: Int = DEFAULT_PORT, seedFile: File = File("stubs/pcservice/seed.json")) {
    val host: InetAddress = InetAddress.getLoopbackAddress()
    val emulatorPort = port + 1

    private val seed = Json.parseToJsonElement(seedFile.readText()).jsonObject
    private val info = seed.getValue("Info").jsonObject
    private val device = seed.getValue("Device").jsonObject
    private val games = seed.getValue("Games").jsonArray.map { it.jsonObject }
    private val configs = seed.getValue("Configs").jsonObject.toMutableMap()
    private val controllers = seed.getValue("Controllers").jsonArray.map { it.jsonObject }.map {
        ControllerState(
            it.getValue("Controller").jsonObject,
            // The licence keeps the slot feature locked: a controller offers only its first slot
            it.getValue("Slots").jsonArray.map { s -> s.jsonPrimitive.content }.take(1),
            it["AppliedConfigs"]?.jsonObject?.mapValues { (_, v) -> v.jsonPrimitive.content }.orEmpty().toMutableMap(),
            it["EnableRemapDialog"],
        )
    }.toMutableList()
    private val relations = seed.getValue("OutputControllerToConfigRelations")
    /** What the PC reports for a phone registered as an engine controller, before its own values. */
    private val engineTemplate = seed.getValue("EngineController").jsonObject
    private var inputLanguage = seed.getValue("System").jsonObject.getValue("InputLanguage").jsonPrimitive.int
    private var lockedKeys = seed.getValue("System").jsonObject.getValue("LockedKeys")

    /** The desktop stream; ConfigApplied, SlotChanged, RemapStateChanged and the rest go here. */
    val desktopEvents = EventStream("desktop")
    val systemEvents = EventStream("system")
    private val emulatorEvents = mutableMapOf<String, EventStream>()

    private val server = HttpServer.create(InetSocketAddress(host, port), 0)
    private val discovery = DiscoveryResponder(host, port) { connectionInfo() }
    private val emulatorInput = EmulatorInputReceiver(host, emulatorPort)
    val emulatorPackets get() = emulatorInput.packets

    private val heartbeat = Executors.newSingleThreadScheduledExecutor { Thread(it).apply { isDaemon = true } }

    private fun streams() = listOf(desktopEvents, systemEvents) + synchronized(this) { emulatorEvents.values.toList() }

    fun start() {
        server.executor = Executors.newCachedThreadPool { Thread(it).apply { isDaemon = true } }
        server.createContext("/") { exchange ->
            try {
                route(exchange)
            } catch (e: Exception) {
                e.printStackTrace()
                exchange.reply(500, e.toString())
            }
        }
        server.start()
        discovery.start()
        emulatorInput.start()
        // Heartbeats keep idle streams alive and find clients that went away.
        heartbeat.scheduleAtFixedRate({ streams().forEach { it.heartbeat() } }, 5, 5, TimeUnit.SECONDS)
    }

    /** Goes away as a PC does: connections drop before the streams end, so clients see them fail. */
    fun stop() {
        heartbeat.shutdownNow()
        server.stop(0)
        streams().forEach { it.closeAll() }
        discovery.stop()
        emulatorInput.stop()
    }

    fun connectionInfo(): JsonObject = buildJsonObject {
        put("devId", device.str("devId"))
        put("name", device.str("name"))
        put("ip", "")
        put("port", port)
        put("emulatorPort", emulatorPort)
        put("devType", "eWindowsDevType")
    }

    private fun route(exchange: HttpExchange) {
        val method = exchange.requestMethod
        val path = exchange.requestURI.path.trimEnd('/')
        val parts = path.split('/').drop(1)
        val body = if (method == "POST") exchange.requestBody.readBytes().decodeToString() else ""
        if (method == "POST" || method == "DELETE") println("$method $path $body")

        if (path == "/Version") return exchange.json(buildJsonObject { put("Version", "v2.2") })
        if (parts.getOrNull(0) != "v2.2") return exchange.reply(404, "Unknown path $path")
        val request = parts.drop(1)
        when {
            request == listOf("Events") -> desktopEvents.serve(exchange)
            request == listOf("Events", "System") -> systemEvents.serve(exchange, systemState())
            request.size == 3 && request[0] == "Events" && request[1] == "MobileController" ->
                emulatorStream(request[2]).serve(exchange, emulatorState(request[2]))

            request == listOf("Info", "Connection") -> exchange.json(connectionInfo())
            request.size == 2 && request[0] == "Info" && request[1] in info -> exchange.json(info.getValue(request[1]))

            request == listOf("License") -> exchange.json(licence())
            request.size == 3 && request[0] == "License" && request[1] == "Slots" ->
                controller(request[2])?.let { exchange.json(buildJsonObject { put("Slots", JsonArray(it.slots.map(::JsonPrimitive))) }) }
                    ?: exchange.reply(404, "Controller ${request[2]} is not connected")

            request == listOf("GameService", "Games") -> exchange.json(JsonArray(games))
            request.size == 4 && request[0] == "GameService" && request[1] == "Configs" && request[3] == "Data" ->
                synchronized(this) { configs[request[2]] }?.let { exchange.json(it) }
                    ?: exchange.reply(404, "Config ${request[2]} not found")
            request == listOf("GameService", "SaveConfig") -> exchange.done(saveConfig(body.obj()))

            request.getOrNull(0) == "ControllerService" -> controllerService(exchange, method, request.drop(1), body)
            else -> exchange.reply(404, "Unknown path $path")
        }
    }

    private fun controllerService(exchange: HttpExchange, method: String, request: List<String>, body: String) {
        val name = request.getOrNull(0)
        val arg = request.getOrNull(1)
        when {
            name == "Controllers" -> exchange.json(synchronized(this) { JsonArray(controllers.map { it.json }) })
            name == "AppliedConfigs" && arg != null -> {
                val slot = exchange.requestURI.query?.substringAfter("slot=")?.toIntOrNull()?.let { SLOT_NAMES.getOrNull(it) }
                val dto = slot?.let { appliedConfig(arg, it) }
                if (dto == null) exchange.done(true) else exchange.json(dto)
            }
            name == "RemapState" && arg != null ->
                controller(arg)?.let { exchange.json(JsonPrimitive(it.remapState)) } ?: exchange.reply(404, "Controller $arg is not connected")
            name == "OutputControllerToConfigRelations" -> exchange.json(relations)
            name == "ApplyConfig" -> applyConfig(exchange, body.obj())
            name == "ClearSlot" -> exchange.done(clearSlots(body.obj()))
            name == "SelectSlot" -> exchange.done(selectSlot(body.obj()))
            name == "EnableRemap" -> enableRemap(exchange, body.obj())
            name == "DisableRemap" -> exchange.done(disableRemap(body.obj().str("Guid")))
            name == "EngineControllers" && method == "POST" -> exchange.done(addEngineController(body.obj()))
            name == "EngineControllers" && method == "DELETE" && arg != null -> exchange.done(removeEngineController(arg))
            name == "DisconnectEngineController" && arg != null -> exchange.done(disconnectEngineController(arg))
            name == "UpdateEngineBattery" && arg != null -> exchange.done(updateEngineBattery(arg, body.obj()))
            else -> exchange.reply(404, "Unknown path ${exchange.requestURI.path}")
        }
    }

    private fun licence() = buildJsonObject {
        listOf("Slot", "Macro", "AdvancedMapping", "Turbo", "Toggle", "MobileController", "RadialMenu")
            .forEach { put("Is${it}FeatureUnlocked", false) }
    }

    private fun controller(guid: String?) = synchronized(this) { controllers.firstOrNull { it.guid == guid } }

    private fun configById(id: String) = games.firstNotNullOfOrNull { game ->
        game.getValue("ConfigCollection").jsonArray.map { it.jsonObject }.firstOrNull { it.str("Id") == id }?.let { game to it }
    }

    private fun configByPath(path: String) = games.firstNotNullOfOrNull { game ->
        game.getValue("ConfigCollection").jsonArray.map { it.jsonObject }.firstOrNull { it.str("Path") == path }?.let { game to it }
    }

    private fun appliedConfig(guid: String, slot: String): JsonObject? {
        val (game, config) = controller(guid)?.applied?.get(slot)?.let(::configById) ?: return null
        return buildJsonObject {
            put("Id", config.str("Id"))
            put("GameId", game.str("Id"))
            put("Name", config.str("Name"))
            put("GameName", game.str("Name"))
        }
    }

    private fun controllerEvent(type: String, c: ControllerState, extra: Map<String, JsonElement> = emptyMap()) =
        JsonObject(mapOf("Type" to JsonPrimitive(type), "ControllerGuid" to JsonPrimitive(c.guid),
            "ControllerDisplayName" to JsonPrimitive(c.displayName)) + extra)

    private fun slotEvent(type: String, c: ControllerState, slot: String): JsonObject {
        val names = c.applied[slot]?.let(::configById)
        return controllerEvent(type, c, mapOf(
            "GameName" to (names?.first?.get("Name") ?: JsonNull),
            "ConfigName" to (names?.second?.get("Name") ?: JsonNull),
            "Slot" to JsonPrimitive(slot)))
    }

    private fun remapResponse(succeeded: Boolean, dialogs: JsonElement = JsonNull) = buildJsonObject {
        put("Dialogs", dialogs)
        put("PostAction", "None")
        put("IsSucceded", succeeded)
        put("DontReCallEnableRemap", false)
    }

    private fun noticeDialog(message: String) =
        JsonArray(listOf(buildJsonObject {
            put("Message", message)
            put("Buttons", JsonArray(listOf(buildJsonObject { put("Text", "OK"); put("ButtonAction", "NoAction") })))
        }))

    private fun applyConfig(exchange: HttpExchange, body: JsonObject) {
        val slot = body.str("Slot")
        val response = synchronized(this) {
            val c = controller(body.strOrNull("ControllerGuid"))
            val found = configByPath(body.str("Path"))
            when {
                c == null -> remapResponse(false, noticeDialog("No controller is connected to apply the config to."))
                found == null -> remapResponse(false, noticeDialog("Config ${body.str("Path")} was not found."))
                slot !in c.slots -> remapResponse(false, noticeDialog("$slot is not available on ${c.displayName}."))
                else -> {
                    val configId = found.second.str("Id")
                    c.applied[slot] = configId
                    c.set("CurrentSlot", JsonPrimitive(slot))
                    c.set("RemapState", JsonPrimitive("RemapOn"))
                    desktopEvents.send(controllerEvent("ConfigApplied", c, mapOf("Id" to JsonPrimitive(configId), "Slot" to JsonPrimitive(slot))))
                    desktopEvents.send(slotEvent("UIConfigApplied", c, slot))
                    engineId(c)?.let { id -> sendVirtualGamepad(id) }
                    remapResponse(true)
                }
            }
        }
        exchange.json(response)
    }

    private fun clearSlots(body: JsonObject): Boolean = synchronized(this) {
        val c = controller(body.strOrNull("Guid")) ?: return false
        body.getValue("Slots").jsonArray.forEach { c.applied.remove(it.jsonPrimitive.content) }
        if (c.applied[c.currentSlot] == null) changeRemapState(c, "NothingApplied")
        engineId(c)?.let { id -> sendVirtualGamepad(id) }
        true
    }

    private fun selectSlot(body: JsonObject): Boolean = synchronized(this) {
        val c = controller(body.str("Guid")) ?: return false
        val slot = body.str("Slot")
        if (slot !in c.slots) return false
        c.set("CurrentSlot", JsonPrimitive(slot))
        desktopEvents.send(slotEvent("SlotChanged", c, slot))
        desktopEvents.send(slotEvent("UISlotChanged", c, slot))
        // A slot without a config leaves nothing applied; one with a config waits for remap on
        // unless remap was already on.
        changeRemapState(c, when {
            c.applied[slot] == null -> "NothingApplied"
            c.remapState == "RemapOn" -> "RemapOn"
            else -> "RemapOff"
        })
        true
    }

    private fun enableRemap(exchange: HttpExchange, body: JsonObject) {
        val response = synchronized(this) {
            val c = controller(body.strOrNull("Guid"))
            val userActions = body["Bundle"]?.jsonObject?.get("UserActions")?.jsonArray.orEmpty()
            when {
                c == null -> remapResponse(false, noticeDialog("The controller is not connected."))
                c.applied[c.currentSlot] == null -> remapResponse(false, noticeDialog("No config is applied to ${c.currentSlot}."))
                c.enableRemapDialog != null && userActions.isEmpty() -> remapResponse(false, JsonArray(listOf(c.enableRemapDialog)))
                else -> {
                    changeRemapState(c, "RemapOn")
                    remapResponse(true)
                }
            }
        }
        exchange.json(response)
    }

    private fun disableRemap(guid: String): Boolean = synchronized(this) {
        val c = controller(guid) ?: return false
        if (c.remapState == "RemapOn") {
            changeRemapState(c, "RemapOff")
            desktopEvents.send(controllerEvent("UIRemapOff", c))
        }
        true
    }

    private fun changeRemapState(c: ControllerState, state: String) {
        if (c.remapState == state) return
        c.set("RemapState", JsonPrimitive(state))
        desktopEvents.send(controllerEvent("RemapStateChanged", c, mapOf("RemapState" to JsonPrimitive(state))))
    }

    private fun saveConfig(body: JsonObject): Boolean = synchronized(this) {
        val id = body.str("Id")
        if (id !in configs) return false
        configs[id] = body.getValue("ConfigData")
        desktopEvents.send(buildJsonObject {
            put("Type", "ConfigSaved")
            put("Id", id)
            put("ClientId", body.str("ClientID"))
        })
        true
    }

    // Engine controllers are the phone's emulator profiles registered as controllers.

    private fun engineGuid(id: String) = "engine-$id"

    private fun engineId(c: ControllerState) = c.guid.takeIf { it.startsWith("engine-") }?.removePrefix("engine-")

    private val engineTypes = mapOf(
        "Gamepad" to "EngineController", "Touchpad" to "EngineController_Touchpad",
        "ControlPad" to "EngineController_ControlPad", "Keyboard" to "EngineController_Keyboard",
        "Mouse" to "EngineController_Mouse", "MouseTouchpad" to "EngineController_MouseTouchpad")

    private fun addEngineController(body: JsonObject): Boolean = synchronized(this) {
        val id = body.getValue("Id").jsonPrimitive.content
        val types = body.getValue("EngineControllerTypes").jsonArray.map { engineTypes.getValue(it.jsonPrimitive.content) }
        val family = when {
            types.first().let { it == "EngineController_Keyboard" } -> "Keyboard"
            types.first().let { it == "EngineController_Mouse" || it == "EngineController_MouseTouchpad" } -> "Mouse"
            else -> "Gamepad"
        }
        val existing = controller(engineGuid(id))
        val name = JsonPrimitive(body.str("Name"))
        val json = JsonObject(engineTemplate + mapOf(
            "Guid" to JsonPrimitive(engineGuid(id)),
            "Ids" to JsonArray(listOf(Json.parseToJsonElement(id.toULong().toString()))),
            "Types" to JsonArray(types.map(::JsonPrimitive)),
            "ControllerType" to JsonPrimitive(types.first()),
            "Family" to JsonPrimitive(family),
            "RemapState" to JsonPrimitive(existing?.remapState ?: "NothingApplied"),
            "CurrentSlot" to JsonPrimitive(existing?.currentSlot ?: "Slot1"),
            "DisplayName" to name,
            "ManufacturerInfo" to JsonObject(engineTemplate.getValue("ManufacturerInfo").jsonObject + mapOf("Name" to name, "ProductName" to name)),
            "HasTouchpad" to JsonPrimitive(types.first() == "EngineController_Touchpad"),
            "BatteryInfo" to batteryInfo(body.getValue("BatteryInfo").jsonObject)))
        if (existing != null) {
            existing.json = json
            desktopEvents.send(buildJsonObject { put("Type", "ControllerChanged"); put("Controller", json) })
        } else {
            controllers += ControllerState(json, SLOT_NAMES, mutableMapOf(), null)
            desktopEvents.send(buildJsonObject { put("Type", "ControllerAdded"); put("Controller", json) })
            desktopEvents.send(buildJsonObject { put("Type", "UIControllerAdded"); put("Controller", json) })
        }
        println("engine controller $id \"${body.str("Name")}\" registered as $types")
        true
    }

    private fun batteryInfo(engineBattery: JsonObject): JsonObject {
        val level = engineBattery.getValue("BatteryLevel").jsonPrimitive.int
        return buildJsonObject {
            put("IsLevelInPercents", true)
            put("LevelInPercents", level)
            put("Level", when {
                level <= 10 -> "Critical"
                level <= 30 -> "Low"
                level <= 70 -> "Medium"
                else -> "High"
            })
            put("ChargingState", engineBattery.str("ChargingState"))
        }
    }

    private fun removeEngineController(id: String): Boolean = synchronized(this) {
        val c = controller(engineGuid(id)) ?: return false
        controllers.remove(c)
        desktopEvents.send(controllerEvent("ControllerRemoved", c))
        desktopEvents.send(controllerEvent("UIControllerRemoved", c))
        true
    }

    private fun disconnectEngineController(id: String): Boolean = synchronized(this) {
        val c = controller(engineGuid(id)) ?: return false
        if (c.json.getValue("IsOnline").jsonPrimitive.boolean) {
            c.set("IsOnline", JsonPrimitive(false))
            desktopEvents.send(controllerEvent("ControllerStateChanged", c, mapOf("IsOnline" to JsonPrimitive(false))))
        }
        true
    }

    private fun updateEngineBattery(id: String, body: JsonObject): Boolean = synchronized(this) {
        val c = controller(engineGuid(id)) ?: return false
        val battery = batteryInfo(body)
        c.set("BatteryInfo", battery)
        desktopEvents.send(controllerEvent("BatteryLevel", c, mapOf("BatteryInfo" to battery)))
        if (battery.str("Level") == "Low" || battery.str("Level") == "Critical")
            desktopEvents.send(controllerEvent("UIBatteryLevel", c, mapOf("BatteryInfo" to battery)))
        true
    }

    // Emulator and system streams

    private fun emulatorStream(id: String) = synchronized(this) { emulatorEvents.getOrPut(id) { EventStream("emulator $id") } }

    /** What a newly opened emulator stream is told first: the virtual gamepad its config emulates. */
    private fun emulatorState(id: String) = listOf(virtualGamepadEvent(id))

    private fun virtualGamepadEvent(id: String): JsonObject {
        val c = controller(engineGuid(id))
        val configData = c?.applied?.get(c.currentSlot)?.let { synchronized(this) { configs[it] } }?.jsonObject
        return buildJsonObject {
            put("Type", "VirtualGamepad")
            put("VirtualGamepadType", configData?.get("VirtualGamepadType") ?: JsonNull)
        }
    }

    private fun sendVirtualGamepad(id: String) = emulatorEvents[id]?.send(virtualGamepadEvent(id))

    private fun systemState() = synchronized(this) {
        listOf(
            buildJsonObject { put("Type", "InputLanguage"); put("LID", inputLanguage) },
            buildJsonObject { put("Type", "LockedKeys"); put("LockedKeys", lockedKeys) })
    }

    /** Feedback the PC would send while a game runs: rumble and LED to every open emulator stream. */
    fun vibrate(leftMotor: Int, rightMotor: Int, leftTriggerMotor: Int, rightTriggerMotor: Int) =
        synchronized(this) { emulatorEvents.values.toList() }.forEach {
            it.send(buildJsonObject {
                put("Type", "Vibrate"); put("LeftMotor", leftMotor); put("RightMotor", rightMotor)
                put("LeftTriggerMotor", leftTriggerMotor); put("RightTriggerMotor", rightTriggerMotor)
            })
        }

    fun led(r: Int, g: Int, b: Int) = synchronized(this) { emulatorEvents.values.toList() }.forEach {
        it.send(buildJsonObject {
            put("Type", "LED")
            put("Color", buildJsonObject { put("R", r); put("G", g); put("B", b); put("A", 255); put("IsMonochrome", false) })
        })
    }

    /** The PC's keyboard layout or lock keys changed. */
    fun system(language: Int? = null, locked: List<Int>? = null) {
        synchronized(this) {
            language?.let { inputLanguage = it }
            locked?.let { lockedKeys = JsonArray(it.map(::JsonPrimitive)) }
        }
        systemState().forEach(systemEvents::send)
    }

    /** Console commands: vibrate L R LT RT | led R G B | language LID | locked K1,K2,... */
    fun command(line: String) {
        val words = line.trim().split(Regex("\\s+"))
        val numbers = words.drop(1).flatMap { it.split(',') }.mapNotNull { it.toIntOrNull() }
        when (words[0]) {
            "vibrate" -> if (numbers.size == 4) vibrate(numbers[0], numbers[1], numbers[2], numbers[3])
            "led" -> if (numbers.size == 3) led(numbers[0], numbers[1], numbers[2])
            "language" -> numbers.firstOrNull()?.let { system(language = it) }
            "locked" -> system(locked = numbers)
            "" -> {}
            else -> println("commands: vibrate L R LT RT | led R G B | language LID | locked K1,K2,...")
        }
    }
}

internal fun JsonObject.str(key: String) = getValue(key).jsonPrimitive.content

internal fun JsonObject.strOrNull(key: String) = (get(key) as? JsonPrimitive)?.takeIf { it !is JsonNull }?.content

private fun String.obj() = Json.parseToJsonElement(this).jsonObject

private fun HttpExchange.reply(code: Int, text: String, contentType: String = "text/plain; charset=utf-8") {
    val bytes = text.toByteArray()
    responseHeaders.set("Content-Type", contentType)
    sendResponseHeaders(code, if (bytes.isEmpty()) -1 else bytes.size.toLong())
    responseBody.use { it.write(bytes) }
}

private fun HttpExchange.json(element: JsonElement) = reply(200, element.toString(), "application/json; charset=utf-8")

/** 204 when the request was carried out, 404 when what it names does not exist. */
private fun HttpExchange.done(ok: Boolean) {
    if (ok) {
        sendResponseHeaders(204, -1)
        close()
    } else reply(404, "Not found: ${requestURI.path}")
}

fun main(args: Array<String>) {
    val port = args.getOrNull(0)?.toInt() ?: DEFAULT_PORT
    val service = PcService(port, File(args.getOrNull(1) ?: "stubs/pcservice/seed.json"))
    service.start()
    Runtime.getRuntime().addShutdownHook(Thread { service.stop() })
    println("PC service stand-in: HTTP and UDP discovery on ${service.host.hostAddress}:$port, emulator input on UDP port ${service.emulatorPort}")
    println("desktop events at http://${service.host.hostAddress}:$port/v2.2/Events; stops when stdin closes")
    generateSequence(::readLine).forEach(service::command)
    service.stop()
}
