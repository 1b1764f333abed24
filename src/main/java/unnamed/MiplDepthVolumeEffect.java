/*
 * Defines one shared preset, Middle, for the MIPLDepthVolumeEffect parameter, limited to the
 * inclusive range 0 to 100.
 */
package unnamed;

import kotlin.ranges.IntRange;

public final class MiplDepthVolumeEffect extends ParameterSpec {

	public static final MiplDepthVolumeEffect MIDDLE_PRESET = new MiplDepthVolumeEffect("MIPLDepthVolumeEffect", "Middle", new IntRange(0, 100));

	public MiplDepthVolumeEffect(String name, String displayName, IntRange range) {
		super(name, displayName, range);
	}
}
