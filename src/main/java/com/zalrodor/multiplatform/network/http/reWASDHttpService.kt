package com.zalrodor.multiplatform.network.http

import com.zalrodor.multiplatform.data.Info
import com.zalrodor.multiplatform.data.common.objectresources.supportedcontrollers.ISupportedControllerInfo
import com.zalrodor.multiplatform.data.datamodels.AddEngineControllerInfo
import com.zalrodor.multiplatform.data.datamodels.AppliedConfigDto
import com.zalrodor.multiplatform.data.datamodels.ClearSlotInfo
import com.zalrodor.multiplatform.data.datamodels.ConfigApplyInfo
import com.zalrodor.multiplatform.data.datamodels.Constants
import com.zalrodor.multiplatform.data.datamodels.DisableRemapInfo
import com.zalrodor.multiplatform.data.datamodels.EnableRemapInfo
import com.zalrodor.multiplatform.data.datamodels.EngineBatteryInfo
import com.zalrodor.multiplatform.data.datamodels.GameInfo
import com.zalrodor.multiplatform.data.datamodels.HttpVersion
import com.zalrodor.multiplatform.data.datamodels.LicenseInfo
import com.zalrodor.multiplatform.data.datamodels.LicenseSlotsInfo
import com.zalrodor.multiplatform.data.datamodels.OutputControllerToConfigRelation
import com.zalrodor.multiplatform.data.datamodels.RemapState
import com.zalrodor.multiplatform.data.datamodels.SaveConfigParams
import com.zalrodor.multiplatform.data.datamodels.SelectSlotInfo
import com.zalrodor.multiplatform.data.datamodels.activators.ActivatorInfo
import com.zalrodor.multiplatform.data.enums.Slot
import com.zalrodor.multiplatform.data.infrastructure.EnableRemapResponse
import com.zalrodor.multiplatform.data.infrastructure.controller.BaseController
import com.zalrodor.multiplatform.data.infrastructure.keybindings.ConfigData
import com.zalrodor.multiplatform.data.infrastructure.reWASDMapping.BaseReWASDMapping
import com.zalrodor.multiplatform.serialization.Serializer

import io.ktor.client.call.body
import io.ktor.client.plugins.ResponseException
import io.ktor.client.request.delete
import io.ktor.client.request.get
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.bodyAsText
import io.ktor.client.utils.EmptyContent
import io.ktor.http.ContentType
import io.ktor.http.HttpStatusCode
import io.ktor.http.contentType
import io.ktor.serialization.JsonConvertException

import java.io.IOException

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.serialization.SerializationException
import kotlinx.serialization.decodeFromString

public class reWASDHttpService internal constructor(
    private val baseUrl: String
) {

    /**
     * Enable stack trace log in case of exception
     */
    public var isPrintStacktrace: Boolean = false
    /**
     * One client is created per service instance, and every request from this instance reuses it.
     */
    @PublishedApi internal val httpClient = getHttpClient()

    public constructor(ip: String, port: Int) : this("http://$ip:$port")

    public companion object {

        // The constants run from 0 to 7 without gaps.
        public const val SORT_ORDER_KSC_NONE = 0
        public const val SORT_ORDER_KSC_DO_NOT_INHERIT = 1
        public const val SORT_ORDER_KSC_OVERLAY_RADIAL_MENU = 2
        public const val SORT_ORDER_KSC_GAMEPAD = 3
        public const val SORT_ORDER_KSC_MOUSE = 4
        public const val SORT_ORDER_KSC_KEYBOARD = 5
        public const val SORT_ORDER_KSC_COMMAND = 6
        public const val SORT_ORDER_OTHER = 7

    }

    /**
     * Gets reWASD version.
     *
     * <h3>GET</h3> <code>http://<i>address</i>:<i>port</i>/Version</code>
     */
    public suspend fun getVersion(): HttpVersion = get("$baseUrl/Version")

    /**
     * Launches an update of [Info] and returns it.
     */
    public suspend fun initInfo(): Info = coroutineScope {
        // coroutineScope waits for its children, so this call returns only after
        // loadGeneralInfo has finished. The launch does not leave the update running in the
        // background.
        launch { loadGeneralInfo(Info) }
        Info
    }

    /**
     * Gets information about device and software version reWASD is running on.
     *
     * <h3>GET</h3> <code>http://<i>address</i>:<i>port</i>/v2.2/Info/Connection</code>
     */
    public suspend fun getConnDeviceInfo(): ConnDeviceInfo =
        get("$baseUrl/v2.2/Info/Connection")

    /**
     * Gets the current list of supported controllers.
     *
     * <h3>GET</h3> <code>http://<i>address</i>:<i>port</i>/v2.2/Info/SupportedControllers</code>
     */
    public suspend fun getSupportedControllers(): List<ISupportedControllerInfo> {
        // The raw text is fetched first and decoded by Serializer outside the request's try block.
        // A decoding failure here therefore reaches the caller as it is, not wrapped in
        // JsonException.
        return Serializer.decodeSupportedControllers(getSupportedControllersAsString())
    }

    private suspend fun getSupportedControllersAsString(): String {
        return get("$baseUrl/v2.2/Info/SupportedControllers")
    }

    /**
     * Gets list of activator types
     *
     * <h3>GET</h3> <code>http://<i>address</i>:<i>port</i>/v2.2/Info/ActivatorsInfo</code>
     */
    public suspend fun getActivatorsInfo(): List<ActivatorInfo> =
        get("$baseUrl/v2.2/Info/ActivatorsInfo")

    /**
     * Gets the current list of available mappings
     *
     * <h3>GET</h3> <code>http://<i>address</i>:<i>port</i>/v2.2/Info/AvailableMappings</code>
     */
    public suspend fun getVirtualMappings(): List<BaseReWASDMapping> {
        // The decode runs after the request has returned, so a SerializationException here is not
        // turned into JsonException.
        return Serializer.json.decodeFromString<List<BaseReWASDMapping>>(
            getVirtualMappingsAsString()
        )
    }

    private suspend fun getVirtualMappingsAsString(): String {
        return get("$baseUrl/v2.2/Info/AvailableMappings")
    }

    /**
     * Gets constants
     *
     * <h3>GET</h3> <code>http://<i>address</i>:<i>port</i>/v2.2/Info/Constants</code>
     */
    public suspend fun getConstants(): Constants =
        get("$baseUrl/v2.2/Info/Constants")

    /**
     * Gets the list of controllers.
     *
     * <h3>GET</h3> <code>http://<i>address</i>:<i>port</i>/v2.2/ControllerService/Controllers</code>
     */
    public suspend fun getControllers(): List<BaseController> =
        get("$baseUrl/v2.2/ControllerService/Controllers")

    /**
     * Gets a config applied to a controller slot, or null if there is none.
     *
     * <h3>GET</h3> <code>http://<i>address</i>:<i>port</i>/v2.2/ControllerService/AppliedConfigs/[controller GUID]?slot=[slot]</code>
     */
    public suspend fun getAppliedConfig(
        controllerGuid: String,
        slot: Slot
    ): AppliedConfigDto? =
        getForNullable("$baseUrl/v2.2/ControllerService/AppliedConfigs/$controllerGuid?slot=${slot.value}")

    /**
     * Applies a config.
     *
     * <h3>POST</h3> <code>http://<i>address</i>:<i>port</i>/v2.2/ControllerService/ApplyConfig</code>
     */
    public suspend fun setAppliedConfig(configApplyInfo: ConfigApplyInfo): EnableRemapResponse =
        post("$baseUrl/v2.2/ControllerService/ApplyConfig", configApplyInfo)

    /**
     * Clears controller slot.
     *
     * <h3>POST</h3> <code>http://<i>address</i>:<i>port</i>/v2.2/ControllerService/ClearSlot</code>
     */
    public suspend fun clearControllerSlot(currentSlotInfo: ClearSlotInfo) {
        // The post is typed as Unit, so any response content is not used by the caller.
        post<Unit>("$baseUrl/v2.2/ControllerService/ClearSlot", currentSlotInfo)
    }

    /**
     * Selects controller slot.
     *
     * <h3>POST</h3> <code>http://<i>address</i>:<i>port</i>/v2.2/ControllerService/SelectSlot</code>
     */
    public suspend fun selectControllerSlot(currentSlotInfo: SelectSlotInfo) {
        post<Unit>("$baseUrl/v2.2/ControllerService/SelectSlot", currentSlotInfo)
    }

    /**
     * Enables a remap on a controller.
     *
     * <h3>POST</h3> <code>http://<i>address</i>:<i>port</i>/v2.2/ControllerService/EnableRemap</code>
     */
    public suspend fun enableRemap(remapInfo: EnableRemapInfo): EnableRemapResponse =
        post("$baseUrl/v2.2/ControllerService/EnableRemap", remapInfo)

    /**
     * Disables a remap on a controller.
     *
     * <h3>POST</h3> <code>http://<i>address</i>:<i>port</i>/v2.2/ControllerService/DisableRemap/</code>
     */
    public suspend fun disableRemap(disableRemapInfo: DisableRemapInfo) {
        // The trailing slash is part of the path as sent.
        post<Unit>("$baseUrl/v2.2/ControllerService/DisableRemap/", disableRemapInfo)
    }

    /**
     * Gets remap state.
     *
     * <h3>GET</h3> <code>http://<i>address</i>:<i>port</i>/v2.2/ControllerService/RemapState/[controllerGuid]</code>
     */
    public suspend fun getRemapState(controllerGuid: String): RemapState =
        get("$baseUrl/v2.2/ControllerService/RemapState/$controllerGuid")

    /**
     * Adds an engine controller.
     *
     * <h3>POST</h3> <code>http://<i>address</i>:<i>port</i>/v2.2/ControllerService/EngineControllers</code>
     */
    public suspend fun addEngineController(controllerInfo: AddEngineControllerInfo) {
        post<Unit>("$baseUrl/v2.2/ControllerService/EngineControllers", controllerInfo)
    }

    /**
     * Deletes an engine controller.
     *
     * <h3>DELETE</h3> <code>http://<i>address</i>:<i>port</i>/v2.2/ControllerService/EngineControllers/[controllerId]</code>
     */
    public suspend fun deleteEngineController(id: ULong) {
        // ULong prints in unsigned decimal, so the largest id appears in the path as
        // 18446744073709551615.
        delete<Unit>("$baseUrl/v2.2/ControllerService/EngineControllers/$id")
    }

    /**
     * Disconnects an engine controller.
     *
     * <h3>POST</h3> <code>http://<i>address</i>:<i>port</i>/v2.2/ControllerService/DisconnectEngineController/[controllerId]</code>
     */
    public suspend fun disconnectEngineController(id: ULong) {
        // This POST carries no body; only the id in the path identifies the controller.
        post<Unit>("$baseUrl/v2.2/ControllerService/DisconnectEngineController/$id")
    }

    /**
     * Updates the battery state of an engine controller.
     *
     * <h3>POST</h3> <code>http://<i>address</i>:<i>port</i>/v2.2/ControllerService/UpdateEngineBattery/[controllerId]</code>
     */
    public suspend fun setBatteryState(id: ULong, batteryInfo: EngineBatteryInfo) {
        // The id goes in the path and the battery data goes in the JSON body.
        post<Unit>(
            "$baseUrl/v2.2/ControllerService/UpdateEngineBattery/$id",
            batteryInfo
        )
    }

    /**
     * Gets the list of controller-to-config relations
     *
     * <h3>GET</h3> <code>http://<i>address</i>:<i>port</i>/v2.2/ControllerService/OutputControllerToConfigRelations</code>
     */
    public suspend fun getOutputControllerToConfigRelations(): List<OutputControllerToConfigRelation> {
        return get("$baseUrl/v2.2/ControllerService/OutputControllerToConfigRelations")
    }

    /**
     * Gets the list of games.
     *
     * <h3>GET</h3> <code>http://<i>address</i>:<i>port</i>/v2.2/GameService/Games</code>
     */
    public suspend fun getGames(): List<GameInfo> = get("$baseUrl/v2.2/GameService/Games")

    /**
     * Gets the data of a config.
     *
     * <h3>GET</h3> <code>http://<i>address</i>:<i>port</i>/v2.2/GameService/Configs/[config GUID]/Data</code>
     */
    public suspend fun getConfig(configGuid: String): ConfigData {
        // The configGuid is inserted into the path as given, with no escaping.
        return this.get("$baseUrl/v2.2/GameService/Configs/$configGuid/Data")
    }

    /**
     * Saves a config.
     *
     * <h3>POST</h3> <code>http://<i>address</i>:<i>port</i>/v2.2/GameService/SaveConfig</code>
     */
    public suspend fun saveConfig(saveConfigParams: SaveConfigParams) {
        this.post<Unit>("$baseUrl/v2.2/GameService/SaveConfig", saveConfigParams)
    }

    /**
     * Get current activated license info
     *
     * <h3>GET</h3> <code>http://<i>address</i>:<i>port</i>/v2.2/License</code>
     */
    public suspend fun getLicenseInfo(): LicenseInfo = get("$baseUrl/v2.2/License")

    /**
     * Gets license slots information for a controller.
     *
     * <h3>GET</h3> <code>http://<i>address</i>:<i>port</i>/v2.2/License/Slots/[controllerGuid]</code>
     */
    public suspend fun getAvailableSlots(controllerGuid: String): LicenseSlotsInfo =
        this.get("$baseUrl/v2.2/License/Slots/$controllerGuid")

    /**
     * Gets the data of a config as a string.
     *
     * <h3>GET</h3> <code>http://<i>address</i>:<i>port</i>/v2.2/GameService/Configs/[config GUID]/Data</code>
     */
    public suspend fun getConfigAsString(configGuid: String): String {
        // This hits the same endpoint as getConfig but returns the undecoded text.
        return this.get("$baseUrl/v2.2/GameService/Configs/$configGuid/Data")
    }

    /**
     * Gets all possible events as string.
     *
     * <h3>GET</h3> <code>http://<i>address</i>:<i>port</i>/v2.2/Tests/AllEvents</code>
     */
    public suspend fun getAllEventsAsString(): String {
        return this.get("$baseUrl/v2.2/Tests/AllEvents")
    }

    /**
     * Gets all gamepad buttons as string.
     *
     * <h3>GET</h3> <code>http://<i>address</i>:<i>port</i>/v2.2/Tests/GamepadButtons</code>
     */
    public suspend fun getAllGamepadButtonsAsString(): String {
        return this.get("$baseUrl/v2.2/Tests/GamepadButtons")
    }

    /**
     * Gets controllers as string.
     *
     * <h3>GET</h3> <code>http://<i>address</i>:<i>port</i>/v2.2/ControllerService/Controllers</code>
     */
    public suspend fun getControllersAsString(): String {
        // Same endpoint as getControllers, returned as raw text instead of List<BaseController>.
        return this.get("$baseUrl/v2.2/ControllerService/Controllers")
    }

    //**********
    // Requests
    //**********

    private suspend inline fun <reified T> get(url: String): T {
        // The catch runs inside the async block, so any failure that await rethrows has already
        // been mapped by throwFriendlyExceptions.
        return coroutineScope {
            async {
                try {
                    httpClient.get(url).body<T>()
                } catch (e: Exception) {
                    throwFriendlyExceptions(e)
                }
            }.await()
        }
    }

    // A 204 No Content response is returned as null
    private suspend inline fun <reified T> getForNullable(url: String): T {
        // T must be a nullable type at the call site, because a 204 is turned into null as T.
        // getAppliedConfig uses AppliedConfigDto? for this.
        return coroutineScope {
            async {
                try {
                    val response = httpClient.get(url)
                    // The status is checked before reading the body, because a 204 response has no
                    // body to decode.
                    if (response.status == HttpStatusCode.NoContent) null as T else response.body<T>()
                } catch (e: Exception) {
                    throwFriendlyExceptions(e)
                }
            }.await()
        }
    }

    /**
     * Leaving out body sends EmptyContent, which is a request with no payload.
     */
    private suspend inline fun <reified T> post(
        url: String,
        body: Any = EmptyContent
    ): T {
        return coroutineScope {
            async {
                try {
                    httpClient.post(url) {
                        // The JSON content type is set even when body is the default EmptyContent,
                        // for example in disconnectEngineController.
                        contentType(ContentType.Application.Json)
                        setBody(body)
                    }.body<T>()
                } catch (e: Exception) {
                    throwFriendlyExceptions(e)
                }
            }.await()
        }
    }

    private suspend inline fun <reified T> delete(url: String): T {
        return coroutineScope {
            async {
                try {
                    httpClient.delete(url).body<T>()
                } catch (e: Exception) {
                    throwFriendlyExceptions(e)
                }
            }.await()
        }
    }

    // A 204 No Content response is returned as null
    private suspend inline fun <reified T> postForNullable(
        url: String,
        body: Any = EmptyContent
    ): T {
        return coroutineScope {
            async {
                try {
                    val response = httpClient.post(url) {
                        contentType(ContentType.Application.Json)
                        setBody(body)
                    }
                    if (response.status == HttpStatusCode.NoContent) null as T else response.body<T>()
                } catch (e: Exception) {
                    throwFriendlyExceptions(e)
                }
            }.await()
        }
    }

    //*********************
    // Friendly exceptions
    //*********************

    @PublishedApi internal suspend fun throwFriendlyExceptions(e: Exception): Nothing {
        // The trace is printed before mapping, so it shows the original exception rather than the
        // friendly one.
        if (isPrintStacktrace) {
            e.printStackTrace()
        }
        // The branches are tested in order, and the first match decides the exception type. A
        // ResponseException always becomes HttpException, with the status code kept.
        if (e is ResponseException) {
            // Reading the error body suspends, which is why throwFriendlyExceptions is a suspend
            // function.
            val content = e.response.bodyAsText()
            // A non-empty error body is passed on as the message unchanged.
            if (content.isNotEmpty()) {
                throw HttpException(e.response.status.value, content)
            }
            // With an empty body, the message is built from the status, for example 404 gives "404
            // Not Found".
            throw HttpException(
                e.response.status.value,
                e.response.status.value.toString() + " " + e.response.status.description
            )
        } else if (e is SerializationException || e is JsonConvertException) {
            // Response bodies that cannot be decoded into the requested type end up here (ktor wraps
            // the SerializationException in its JsonConvertException).
            throw JsonException(e.message)
        } else if (e is IOException) {
            // Transport failures such as a refused or dropped connection are reported as
            // ConnectException.
            throw ConnectException(e)
        } else {
            // Every other Exception is wrapped, with the original message kept.
            throw UnexpectedException(e, e.message)
        }
    }
}
