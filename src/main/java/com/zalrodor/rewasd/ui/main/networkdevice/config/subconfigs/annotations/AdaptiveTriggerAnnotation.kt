/*
 * Annotation holding a single flag saying whether the adaptive trigger is inherited.
 */
package com.zalrodor.rewasd.ui.main.networkdevice.config.subconfigs.annotations

class AdaptiveTriggerAnnotation(val isInherited: Boolean) : BaseAnnotation()
