/*
 * Annotation that carries an ActivatorType on top of the shared mapping flags.
 */
package com.zalrodor.rewasd.ui.main.networkdevice.config.subconfigs.annotations

import com.zalrodor.multiplatform.data.enums.ActivatorType

class ActivatorAnnotation(val activatorType: ActivatorType) : BaseAnnotation()
