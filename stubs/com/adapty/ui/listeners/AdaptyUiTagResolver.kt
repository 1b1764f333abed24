// Stand-in for the Adapty UI SDK's AdaptyUiTagResolver (com.adapty.ui.listeners), which no registry here serves.
package com.adapty.ui.listeners

/** Gives the text that stands for a custom tag of a paywall, or null. */
fun interface AdaptyUiTagResolver {
    fun replacement(tag: String): String?
}
