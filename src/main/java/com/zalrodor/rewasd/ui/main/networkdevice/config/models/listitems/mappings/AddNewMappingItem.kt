/*
 * Fixed mapping row that uses the add-new id and carries no other data.
 */
package com.zalrodor.rewasd.ui.main.networkdevice.config.models.listitems.mappings

import com.zalrodor.rewasd.ui.main.networkdevice.config.models.listitems.Children

class AddNewMappingItem : BaseMappingItem(Children.Mappings.ID_ADD_NEW_MAPPING)
