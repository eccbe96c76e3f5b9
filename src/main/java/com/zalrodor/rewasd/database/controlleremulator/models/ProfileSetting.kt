package com.zalrodor.rewasd.database.controlleremulator.models

import kotlinx.serialization.Serializable

/**
 * Base of the per-type settings a profile stored in its settings column before database version 18;
 * the migrations read them to build the settings list.
 */
@Serializable
sealed class ProfileSetting
