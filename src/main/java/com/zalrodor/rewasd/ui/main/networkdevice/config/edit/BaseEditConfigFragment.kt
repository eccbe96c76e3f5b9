/*
 * Base for config-editing fragments; each subclass must supply an EditConfigViewModel.
 */
package com.zalrodor.rewasd.ui.main.networkdevice.config.edit

import com.zalrodor.rewasd.ui.main.networkdevice.config.BaseConfigFragment

abstract class BaseEditConfigFragment : BaseConfigFragment() {

    protected abstract val editConfigViewModel: EditConfigViewModel
}
