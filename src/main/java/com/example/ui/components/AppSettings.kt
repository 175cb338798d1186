/*
 * Keeps app-wide hover-help state in a singleton and feeds pointer Enter events from any marked
 * element into it.
 */
package com.example.ui.components

import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.input.pointer.pointerInput

/**
 * Hover help: off by default. While it is on, a trigger records the info it was given.
 */
object AppSettings {
    data class HoverInfo(
        val id: String,
        val title: String,
        val description: String,
        val relatedPageNumber: Int? = null
    )

    var isInfoHoverActive: Boolean = false

    /**
     * Set only through triggerTalkingCanavar while the switch is on; it keeps its last value after
     * the switch goes off.
     */
    var lastHoverInfo: HoverInfo? = null
        private set

    fun triggerTalkingCanavar(info: HoverInfo) {
        if (isInfoHoverActive) lastHoverInfo = info
    }
}

/**
 * Triggers the hover help for info when a pointer enters the element.
 */
fun Modifier.infoCanavarHover(info: AppSettings.HoverInfo): Modifier = pointerInput(info) {
    awaitPointerEventScope {
        while (true) {
            // Each Enter event records info; moves and exits do not.
            if (awaitPointerEvent().type == PointerEventType.Enter) AppSettings.triggerTalkingCanavar(info)
        }
    }
}
