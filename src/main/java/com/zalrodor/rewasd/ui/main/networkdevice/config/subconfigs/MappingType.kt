/*
 * Lists three mapping kinds as plain constants, with no data or behavior.
 */
package com.zalrodor.rewasd.ui.main.networkdevice.config.subconfigs

enum class MappingType {
    Regular, Fictive, Inherited
}
