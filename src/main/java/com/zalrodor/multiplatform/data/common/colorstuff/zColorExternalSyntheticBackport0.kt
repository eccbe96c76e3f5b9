/*
 * Declares an empty class with no members, state or behavior.
 */
package com.zalrodor.multiplatform.data.common.colorstuff

class zColorExternalSyntheticBackport0
