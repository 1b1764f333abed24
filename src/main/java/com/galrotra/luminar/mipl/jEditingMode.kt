package com.galrotra.luminar.mipl

/**
 * Editing tools that MIPL is told about when they open and close.
 */
enum class jEditingMode {
    PRESETS,
    ERASE,
    SKY_REPLACEMENT,
}
