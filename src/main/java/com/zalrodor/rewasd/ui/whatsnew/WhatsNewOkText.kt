/*
 * Shows the localized OK label as plain Text, declared on RowScope so it is placed inside a Row or
 * button.
 */
package com.zalrodor.rewasd.ui.whatsnew

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.zalrodor.rewasd.R

@Composable
internal fun RowScope.WhatsNewOkText() {
	Text(
		text = stringResource(R.string.ok)
	)
}
