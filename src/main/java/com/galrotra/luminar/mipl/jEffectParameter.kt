package com.galrotra.luminar.mipl

/**
 * This model represents a single effect and its associated parameters.
 *
 * @property name The name of the filter or effect.
 * @property parameters A map of parameter names to their float values.
 */
data class jEffectParameter(
    val name: String,
    val parameters: Map<String, Float>
)
