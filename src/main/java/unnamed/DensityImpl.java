/*
 * Immutable value holding a density and a font scale, with equality, hashing and text built only
 * from those two floats.
 */
package unnamed;

import androidx.compose.ui.unit.Density;

public final class DensityImpl implements Density {
	public final float density;
	public final float fontScale;

	public DensityImpl(float density, float fontScale) {
		this.density = density;
		this.fontScale = fontScale;
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof DensityImpl)) {
			return false;
		}
		DensityImpl densityImpl = (DensityImpl)other;
		// Float.compare counts NaN as equal to NaN and keeps 0.0f apart from -0.0f, which keeps
		// equals consistent with Float.hashCode.
		return Float.compare(this.density, densityImpl.density) == 0
			&& Float.compare(this.fontScale, densityImpl.fontScale) == 0;
	}

	@Override
	public final float getFontScale() {
		return this.fontScale;
	}

	@Override
	public final float getDensity() {
		return this.density;
	}

	@Override
	public final int hashCode() {
		// The result is the density hash times 31, plus the font-scale hash.
		return Float.hashCode(this.fontScale)
			+ (Float.hashCode(this.density) * 31);
	}

	public final String toString() {
		return CanvasUtils.concat("DensityImpl(density=", this.density, ", fontScale=", this.fontScale, ")");
	}
}
