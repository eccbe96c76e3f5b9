/*
 * Builds the app's Material 3 color scheme from Android color resources. It starts from the light
 * defaults and overrides the primary, container, background, surface and error roles together with
 * their on-colors.
 */
package com.zalrodor.rewasd.ui.theme

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import com.zalrodor.rewasd.R

/**
 * This is composable because colorResource reads the current resources. Roles not listed here,
 * such as secondary, keep the lightColorScheme defaults.
 */
@Composable
fun colorPalette(): ColorScheme = lightColorScheme(
	primary = colorResource(R.color.colorPrimary),
	onPrimary = colorResource(R.color.colorOnPrimary),
	primaryContainer = colorResource(R.color.colorPrimaryContainer),
	onPrimaryContainer = colorResource(R.color.colorOnPrimaryContainer),
	background = colorResource(R.color.colorBackground),
	onBackground = colorResource(R.color.colorOnBackground),
	surface = colorResource(R.color.colorSurface),
	onSurface = colorResource(R.color.colorOnSurface),
	error = colorResource(R.color.colorError),
	onError = colorResource(R.color.colorOnError),
)
