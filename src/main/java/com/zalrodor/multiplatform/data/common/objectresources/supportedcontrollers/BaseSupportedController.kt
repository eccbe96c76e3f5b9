package com.zalrodor.multiplatform.data.common.objectresources.supportedcontrollers

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

/**
 * Base of the supported controllers (GET v2.2/Info/SupportedControllers); the subtype is picked
 * by the JSON "InfoType" key.
 */
@OptIn(ExperimentalSerializationApi::class)
@Serializable
@JsonClassDiscriminator("InfoType")
abstract class BaseSupportedController : ISupportedControllerInfo
