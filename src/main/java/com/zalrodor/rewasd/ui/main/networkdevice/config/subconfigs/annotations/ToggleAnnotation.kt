/*
 * Annotation holding one flag that says whether toggle is on.
 */
package com.zalrodor.rewasd.ui.main.networkdevice.config.subconfigs.annotations

class ToggleAnnotation(val isToggle: Boolean) : BaseAnnotation()
