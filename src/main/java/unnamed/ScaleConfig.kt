package unnamed

// A keyframe's configuration: its value and the easing towards the next frame.
import androidx.compose.animation.core.Easing as Config

class ScaleConfig(val scale: Float?, var config: Config) {
    override fun equals(other: Any?): Boolean {
        // Both fields must match; a null scale equals only another null scale.
        return other === this || other is ScaleConfig && other.scale == scale && other.config == config
    }

    override fun hashCode(): Int {
        val hash = HashCombiner.combine(0, (scale?.hashCode() ?: 0) * 31, 31)
        return config.hashCode() + hash
    }
}
