/*
 * Empty marker type implemented by every setting model here.
 */
package com.zalrodor.rewasd.ui.main.networkdevice.config.edit.mappings.editsettings.activators.models.settings

interface ISetting
