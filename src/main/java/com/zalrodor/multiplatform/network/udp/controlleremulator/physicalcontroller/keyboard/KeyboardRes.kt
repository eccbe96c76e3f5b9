/*
 * Static lookup tables for a keyboard emulator. One table maps each layout choice to the object
 * that defines it. Two more give each extra panel-opening key an icon and a target layout. A list
 * holds lockable scan codes, and a final table holds per-layout feature flags. A caller holding an
 * AdditionalKey can resolve it through keyToLayoutType to a KeyboardLayout, and then through
 * keyboards to its IKeyboard. All tables are read-only companion values built once and never
 * changed here.
 */
package com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.keyboard

import com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.keyboard.layout.AdditionalKey
import com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.keyboard.layout.IKeyboard
import com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.keyboard.layout.KeyIcon
import com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.keyboard.layout.KeyInfo
import com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.keyboard.layout.Keyboard100
import com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.keyboard.layout.Keyboard40
import com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.keyboard.layout.Keyboard50
import com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.keyboard.layout.Keyboard60
import com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.keyboard.layout.Keyboard60Arrows
import com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.keyboard.layout.Keyboard65
import com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.keyboard.layout.Keyboard75
import com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.keyboard.layout.Keyboard80
import com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.keyboard.layout.Keyboard96
import com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.keyboard.layout.KeyboardCombinedLandscape
import com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.keyboard.layout.KeyboardCombinedPortrait
import com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.keyboard.layout.KeyboardF13F24
import com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.keyboard.layout.KeyboardNavPad
import com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.keyboard.layout.KeyboardNumPad
import com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.keyboard.layout.KeyboardReWASDCompound
import com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.keyboard.layout.KeyboardWebMedia
import com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.keyboard.layout.OpenF13F24Key
import com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.keyboard.layout.OpenNavPadKey
import com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.keyboard.layout.OpenNumPadKey
import com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.keyboard.layout.OpenWebMediaKey

/**
 * The class has no instance members, so everything is reached through the companion, for example
 * KeyboardRes.keyboards.
 */
class KeyboardRes {

    /**
     * None of these values refers to another, so their declaration order does not affect how they
     * are built.
     */
    companion object {


        /**
         * There are sixteen entries, and every key is distinct, so no entry is replaced by a later
         * duplicate. Iteration follows the order listed here: the full-size layouts from
         * reWASDCompound down to _40, then the four auxiliary panels and the two combined layouts.
         * Calling get with a KeyboardLayout that is not listed returns null.
         */
        val keyboards: Map<KeyboardLayout, IKeyboard> = mapOf(
            KeyboardLayout.reWASDCompound to KeyboardReWASDCompound,
            KeyboardLayout._100 to Keyboard100,
            KeyboardLayout._96 to Keyboard96,
            KeyboardLayout._80 to Keyboard80,
            KeyboardLayout._75 to Keyboard75,
            KeyboardLayout._65 to Keyboard65,
            KeyboardLayout._60Arrows to Keyboard60Arrows,
            KeyboardLayout._60 to Keyboard60,
            KeyboardLayout._50 to Keyboard50,
            KeyboardLayout._40 to Keyboard40,

            KeyboardLayout.WebMedia to KeyboardWebMedia,
            KeyboardLayout.F13F24 to KeyboardF13F24,
            KeyboardLayout.NavPad to KeyboardNavPad,
            KeyboardLayout.NumPad to KeyboardNumPad,
            KeyboardLayout.CombinedLandscape to KeyboardCombinedLandscape,
            KeyboardLayout.CombinedPortrait to KeyboardCombinedPortrait,
        )

        /**
         * The four keys here are exactly the keys of keyToLayoutType. A new AdditionalKey needs an
         * entry in both maps so that it has both an icon and a layout to open. Each KeyInfo here
         * is built from a KeyIcon alone.
         */
        val additionalKeyboardKeys: Map<AdditionalKey, KeyInfo> = mapOf(
            OpenWebMediaKey to KeyInfo(
                KeyIcon.OpenWebMediaKey
            ),

            OpenF13F24Key to KeyInfo( KeyIcon.OpenF13F24Key ),
            OpenNavPadKey to KeyInfo( KeyIcon.OpenNavPadKey ),
            OpenNumPadKey to KeyInfo( KeyIcon.OpenNumPadKey )
        )

        /**
         * Each target layout (WebMedia, F13F24, NavPad, NumPad) is also a key in keyboards. As a
         * result, chaining keyToLayoutType and keyboards yields a non-null IKeyboard for all four
         * keys.
         */
        val keyToLayoutType: Map<AdditionalKey, KeyboardLayout> = mapOf(

            OpenWebMediaKey to KeyboardLayout.WebMedia,

            OpenF13F24Key to KeyboardLayout.F13F24,
            OpenNavPadKey to KeyboardLayout.NavPad,
            OpenNumPadKey to KeyboardLayout.NumPad
        )

        // Scan codes of Caps Lock, Scroll Lock and Num Lock
        val lockableKeys: List<UByte> = listOf(
            58u,
            70u,
            69u
        )


        /**
         * Only the ten full-size layouts have entries. WebMedia, F13F24, NavPad, NumPad,
         * CombinedLandscape and CombinedPortrait are absent, so get returns null for them. Each
         * value is a list of pairs rather than a map, so checking a single feature means searching
         * the list. A feature that is missing from a list is distinct from one paired with false.
         * reWASDCompound is the only list with eight pairs, since it adds F13_F24 and WebMedia.
         * The other nine lists hold the same six features in the same order and leave those two
         * out. Moving down the sizes, features turn off step by step. _100 and _96 are identical.
         * _80 and _75 turn off NumberPad. _65 also turns off F1_F12. _60Arrows also turns off
         * HomeCluster. _60 also turns off ArrowKeys. _50 and _40 also turn off NumberKeys, leaving
         * only FullAlphabet true.
         */
        val keyboardFeatures: Map<KeyboardLayout, List<Pair<KeyboardFeature, Boolean>>> = mapOf(
            KeyboardLayout.reWASDCompound to listOf(
                Pair(KeyboardFeature.FullAlphabet, true),
                Pair(KeyboardFeature.NumberKeys, true),
                Pair(KeyboardFeature.ArrowKeys, true),
                Pair(KeyboardFeature.F1_F12, true),


                Pair(KeyboardFeature.HomeCluster, true),
                Pair(KeyboardFeature.NumberPad, true),

                Pair(KeyboardFeature.F13_F24, true),
                Pair(KeyboardFeature.WebMedia, true),


            ),
            KeyboardLayout._100 to listOf(

                Pair(KeyboardFeature.FullAlphabet, true),
                Pair(KeyboardFeature.NumberKeys, true),
                Pair(KeyboardFeature.ArrowKeys, true),
                Pair(KeyboardFeature.F1_F12, true),


                Pair(KeyboardFeature.HomeCluster, true),
                Pair(KeyboardFeature.NumberPad, true),


                ),
            KeyboardLayout._96 to listOf(

                Pair(KeyboardFeature.FullAlphabet, true),
                Pair(KeyboardFeature.NumberKeys, true),
                Pair(KeyboardFeature.ArrowKeys, true),
                Pair(KeyboardFeature.F1_F12, true),


                Pair(KeyboardFeature.HomeCluster, true),
                Pair(KeyboardFeature.NumberPad, true)

            ),
            KeyboardLayout._80 to listOf(

                Pair(KeyboardFeature.FullAlphabet, true),
                Pair(KeyboardFeature.NumberKeys, true),
                Pair(KeyboardFeature.ArrowKeys, true),
                Pair(KeyboardFeature.F1_F12, true),


                Pair(KeyboardFeature.HomeCluster, true),
                Pair(KeyboardFeature.NumberPad, false)


            ),
            KeyboardLayout._75 to listOf(

                Pair(KeyboardFeature.FullAlphabet, true),
                Pair(KeyboardFeature.NumberKeys, true),
                Pair(KeyboardFeature.ArrowKeys, true),
                Pair(KeyboardFeature.F1_F12, true),


                Pair(KeyboardFeature.HomeCluster, true),
                Pair(KeyboardFeature.NumberPad, false)


            ),
            KeyboardLayout._65 to listOf(

                Pair(KeyboardFeature.FullAlphabet, true),
                Pair(KeyboardFeature.NumberKeys, true),
                Pair(KeyboardFeature.ArrowKeys, true),
                Pair(KeyboardFeature.F1_F12, false),


                Pair(KeyboardFeature.HomeCluster, true),
                Pair(KeyboardFeature.NumberPad, false)


            ),
            KeyboardLayout._60Arrows to listOf(
                Pair(KeyboardFeature.FullAlphabet, true),
                Pair(KeyboardFeature.NumberKeys, true),
                Pair(KeyboardFeature.ArrowKeys, true),
                Pair(KeyboardFeature.F1_F12, false),


                Pair(KeyboardFeature.HomeCluster, false),
                Pair(KeyboardFeature.NumberPad, false)



            ),
            KeyboardLayout._60 to listOf(
                Pair(KeyboardFeature.FullAlphabet, true),
                Pair(KeyboardFeature.NumberKeys, true),
                Pair(KeyboardFeature.ArrowKeys, false),
                Pair(KeyboardFeature.F1_F12, false),


                Pair(KeyboardFeature.HomeCluster, false),
                Pair(KeyboardFeature.NumberPad, false)



            ),
            KeyboardLayout._50 to listOf(
                Pair(KeyboardFeature.FullAlphabet, true),
                Pair(KeyboardFeature.NumberKeys, false),
                Pair(KeyboardFeature.ArrowKeys, false),
                Pair(KeyboardFeature.F1_F12, false),


                Pair(KeyboardFeature.HomeCluster, false),
                Pair(KeyboardFeature.NumberPad, false)



            ),
            KeyboardLayout._40 to listOf(
                Pair(KeyboardFeature.FullAlphabet, true),
                Pair(KeyboardFeature.NumberKeys, false),
                Pair(KeyboardFeature.ArrowKeys, false),
                Pair(KeyboardFeature.F1_F12, false),


                Pair(KeyboardFeature.HomeCluster, false),
                Pair(KeyboardFeature.NumberPad, false)



            )
        )


    }
}
