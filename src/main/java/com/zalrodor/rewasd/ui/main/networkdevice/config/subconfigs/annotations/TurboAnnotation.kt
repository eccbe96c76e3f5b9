/*
 * Annotation holding one flag that says whether turbo is on.
 */
package com.zalrodor.rewasd.ui.main.networkdevice.config.subconfigs.annotations

class TurboAnnotation(val isTurbo: Boolean) : BaseAnnotation()
