/*
 * Placeholder mapping row with the fixed no-mappings id and no other data.
 */
package com.zalrodor.rewasd.ui.main.networkdevice.config.models.listitems.mappings

import com.zalrodor.rewasd.ui.main.networkdevice.config.models.listitems.Children

class NoMappingsItem : BaseMappingItem(Children.Mappings.ID_NO_MAPPINGS)
