/*
 * Implements ConfigSource by forwarding each overridden method unchanged to a wrapped
 * ConfigSource. Density conversions, size, font scale, view configuration and pointer-event
 * awaiting therefore return exactly what the delegate returns. The wrapper adds two fields, a
 * DirectionProvider and a ScopeState, which no method in this class reads. Changing the delegate
 * changes every answer this object gives.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;
public final class DensityDelegate implements ConfigSource {
	/**
	 * Kept for callers; none of the forwarding methods below use it.
	 */
	public final DirectionProvider layoutDirection;
	/**
	 * Kept for callers; none of the forwarding methods below use it.
	 */
	public final ScopeState scopeState;
	public final ConfigSource delegate;

	public DensityDelegate(ConfigSource delegate, DirectionProvider layoutDirection, ScopeState scopeState) {
		this.layoutDirection = layoutDirection;
		this.scopeState = scopeState;
		this.delegate = delegate;
	}

	@Override
	public final float B(long j) {
		return this.delegate.B(j);
	}

	@Override
	public final Object awaitPointerEventScope(Function2 function2, Continuation continuation2) {
		return this.delegate.awaitPointerEventScope(function2, continuation2);
	}

	@Override
	public final int F0(float f) {
		return this.delegate.F0(f);
	}

	@Override
	public final long N0(long j) {
		return this.delegate.N0(j);
	}

	@Override
	public final long P(float f) {
		return this.delegate.P(f);
	}

	@Override
	public final float R0(long j) {
		return this.delegate.R0(j);
	}

	@Override
	public final float Y(int i) {
		return this.delegate.Y(i);
	}

	@Override
	public final float b0(float f) {
		return this.delegate.b0(f);
	}

	@Override
	public final long getSize() {
		return this.delegate.getSize();
	}

	@Override
	public final float getFontScale() {
		return this.delegate.getFontScale();
	}

	@Override
	public final float getDensity() {
		return this.delegate.getDensity();
	}

	@Override
	public final DialLayoutSpec getViewConfiguration() {
		return this.delegate.getViewConfiguration();
	}

	@Override
	public final float m0(float f) {
		return this.delegate.m0(f);
	}

	@Override
	public final long s(float f) {
		return this.delegate.s(f);
	}

	@Override
	public final long t(long j) {
		return this.delegate.t(j);
	}
}
