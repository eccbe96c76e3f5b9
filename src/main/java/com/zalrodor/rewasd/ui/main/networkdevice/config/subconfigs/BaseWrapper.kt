/*
 * Empty sealed base type, so its subclasses form a closed set.
 */
package com.zalrodor.rewasd.ui.main.networkdevice.config.subconfigs

sealed class BaseWrapper
