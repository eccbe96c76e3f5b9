/*
 * Annotation holding one flag that says whether rumble is on.
 */
package com.zalrodor.rewasd.ui.main.networkdevice.config.subconfigs.annotations

class RumbleAnnotation(val isRumble: Boolean) : BaseAnnotation()
