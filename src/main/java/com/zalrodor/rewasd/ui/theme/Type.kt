package com.zalrodor.rewasd.ui.theme

import androidx.compose.material3.Typography

/**
 * Material 3 default text styles, used by reWASDTheme.
 */
val typography = Typography()
