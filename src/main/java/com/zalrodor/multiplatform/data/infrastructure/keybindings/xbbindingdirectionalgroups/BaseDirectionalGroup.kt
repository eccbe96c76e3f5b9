/*
 * Abstract class with no members, usable only through subclasses.
 */
package com.zalrodor.multiplatform.data.infrastructure.keybindings.xbbindingdirectionalgroups

abstract class BaseDirectionalGroup
