/*
 * Applies the app theme by wrapping the given content in MaterialTheme with the resource-based
 * colorPalette and the shared typography value.
 */
package com.zalrodor.rewasd.ui.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable

@Composable
fun reWASDTheme(
	darkTheme: Boolean = isSystemInDarkTheme(),
	dynamicColor: Boolean = true,
	content: @Composable () -> Unit,
) {
	MaterialTheme(
		colorScheme = colorPalette(),
		typography = typography,
		content = content,
	)
}
