package unnamed

/*
 * The vibrance and saturation tool's engine parameters, held by the common develop tool next to
 * its whites, shadows and temperature; both are 0 (slider 0.5) when unchanged.
 */

object VibranceParameter {
    @JvmField
    val descriptor = ParameterSpec("MIPLDevelopCommonEffectID", "Vibrance", -100..100)
}

object SaturationParameter {
    @JvmField
    val descriptor = ParameterSpec("MIPLDevelopCommonEffectID", "Saturation", -100..100)
}
