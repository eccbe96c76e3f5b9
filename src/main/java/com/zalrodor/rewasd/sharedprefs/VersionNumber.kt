/*
 * Parses a dotted "major.minor.build" string into three integers and orders versions field by
 * field, so 1.2.10 sorts after 1.2.9. A null string, or one without exactly three parts, stays
 * 0.0.0. A non-numeric part makes toInt throw NumberFormatException.
 */
package com.zalrodor.rewasd.sharedprefs

data class VersionNumber(private val versionNumberString: String?) : Comparable<VersionNumber> {
    var major: Int = 0
        private set
    var minor: Int = 0
        private set
    var build: Int = 0
        private set

    init {
        if (versionNumberString != null) {
            val parts = versionNumberString.split(".")
            if (parts.size == 3) {
                major = parts[0].toInt()
                minor = parts[1].toInt()
                build = parts[2].toInt()
            }
        }
    }

    val isDefault: Boolean
        get() = major == 0 && minor == 0 && build == 0

    override fun compareTo(other: VersionNumber): Int {
        if (major != other.major) return major.compareTo(other.major)
        if (minor != other.minor) return minor.compareTo(other.minor)
        return build.compareTo(other.build)
    }

    override fun toString(): String {
        return "VersionNumber[major=$major, minor=$minor, build=$build]"
    }
}
