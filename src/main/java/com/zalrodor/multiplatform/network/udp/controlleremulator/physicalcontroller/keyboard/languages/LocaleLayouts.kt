/*
 * Resolves an InputLocaleId to an ILocaleLayout by checking three fixed tables in order, keyed by
 * the id's layoutId, languageId and primaryLanguage values, and returning the first match. If none
 * of them match, it falls back to the layout table's entry for DEFAULT_LOCALE_ID.
 */
package com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.keyboard.languages

class LocaleLayouts {
    companion object {

        /**
         * The final fallback looks up this id's layoutId in layouts, so that key must stay in that
         * table for the lookup to succeed.
         */
        val DEFAULT_LOCALE_ID = InputLocaleId(0x04090409u)

        /**
         * Keyed by primaryLanguage and checked third; two different keys both resolve to US.
         */
        private val primaryLanguageDefaultLayouts: Map<UInt, ILocaleLayout> = mapOf(
            0x09u to US,
            0x04u to US,
            0x0Cu to FR,
            0x10u to IT,
            0x07u to DE,
            0x16u to PT,
            0x0Au to ES,
            0x19u to RU,
            0x22u to UKR
        )

        private val subLanguageDefaultLayouts: Map<UInt, ILocaleLayout> = mapOf(
            0x0409u to US,
            0x0809u to UK,
            0x040Cu to FR,
            0x0410u to IT,
            0x0407u to DE,
            0x0816u to PT,
            0x0416u to PTB2,
            0x0C0Au to ES,
            0x0422u to UKR,
            0x0419u to RU,
        )

        /**
         * Keyed by layoutId, and distinct ids can share a layout, as 0x0416u and 0x0000F010u both
         * give PTB2.
         */
        private val layouts: Map<UInt, ILocaleLayout> = mapOf(
            0x0409u to US,
            0x0809u to UK,
            0x0452u to UKX,
            0x0000F002u to DV,
            0x0000F001u to INTL,
            0x0000F020u to CMS,
            0x040Cu to FR,
            0x0410u to IT,
            0x0000F003u to IT142,
            0x0407u to DE,
            0x0416u to PTB2,
            0x0000F010u to PTB2,
            0x0816u to PT,
            0x040Au to ES,
            0x0422u to UKR,
            0x0000F0A8u to UKRE,
            0x0419u to RU,
        )

        // Falls back from exact layout to language, then primary language, then the default layout.
        fun getLayoutForLocaleId(localeId: InputLocaleId): ILocaleLayout {
            // For example, an id whose layoutId is missing from layouts but whose languageId is
            // 0x0809u resolves to UK.
            var r =
                layouts[localeId.layoutId] ?: subLanguageDefaultLayouts[localeId.languageId] ?: primaryLanguageDefaultLayouts[localeId.primaryLanguage] ?: layouts[DEFAULT_LOCALE_ID.layoutId]
            // The !! throws NullPointerException only when all four lookups return null.
            return r!!
        }
    }
}
