/*
 * Annotation carrying an optional description text, which may be null.
 */
package com.zalrodor.rewasd.ui.main.networkdevice.config.subconfigs.annotations

class DescriptionAnnotation(val description: String?) : BaseAnnotation()
