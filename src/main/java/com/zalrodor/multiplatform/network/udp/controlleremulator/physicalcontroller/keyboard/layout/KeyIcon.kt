package com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.keyboard.layout

/**
 * Entries carry no explicit values. Reordering or renaming them changes their ordinal or name
 * wherever either is relied on.
 */
enum class KeyIcon {
    //region Actions
    BACKSPACE,
    CAPSLOCK,
    LWIN,
    APPS,
    SCROLL_LOCK,
    //endregion

    //region Arrows
    ARROW_UP,
    ARROW_LEFT,
    ARROW_DOWN,
    ARROW_RIGHT,
    //endregion

    //region Numpad Arrows
    NUMPAD_8,
    NUMPAD_4,

    NUMPAD_6,
    NUMPAD_2,
    //endregion

    //region Media
    TRACK_PREV,
    TRACK_NEXT,
    PLAY_PAUSE,
    MEDIA_STOP,
    MUTE,
    VOLUME_DOWN,
    VOLUME_UP,
    //endregion

    //region Functional
    CALCULATOR,
    POWER,
    SLEEP,
    WAKE,
    //endregion

    //region Web
    WEB_SEARCH,
    WEB_FAVORITES,
    WEB_REFRESH,
    WEB_STOP,
    WEB_FORWARD,
    WEB_BACK,
    //endregion

    //region More
    MY_COMPUTER,
    MAIL,
    //endregion

    OpenWebMediaKey,
    OpenF13F24Key,
    OpenNavPadKey,
    OpenNumPadKey,

    CustomShiftIdle,
    CustomShiftPressed,
    CustomShiftLocked
}
