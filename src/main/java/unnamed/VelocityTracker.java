package unnamed;

// Tracks position samples along one axis and estimates velocity
public final class VelocityTracker {
	// Whether the input represents a differential/delta axis
	public final boolean isDifferential;

	// Strategy for velocity estimation (Lsq2 or Impulse)
	public final a7a axisMode;

	// Minimum number of samples needed before estimating velocity
	public final int requiredSamples;

	// Circular buffer of recent samples (time + position)
	public final ov1[] samples;

	// Current index in samples circular buffer
	public int index;

	// Scratch arrays for the estimation
	public final float[] positions;
	public final float[] distances;
	public final float[] scratch;

	// Defaults to the Lsq2 strategy on a non-differential axis
	public VelocityTracker() {
		this(false, a7a.Lsq2);
	}

	// Defaults to the Impulse strategy
	public VelocityTracker(boolean isDifferential) {
		this(isDifferential, a7a.Impulse);
	}

	public VelocityTracker(boolean isDifferential, a7a mode) {
		this.isDifferential = isDifferential;
		this.axisMode = mode;

		if (isDifferential && mode.equals(a7a.Lsq2)) {
			Errors.fail("Lsq2 not (yet) supported for differential axes");
			throw null;
		}

		int required;
		switch (mode.ordinal()) {
			case 0:
				required = 3;
				break;
			case 1:
				required = 2;
				break;
			default:
				Errors.unreachable();
				throw null;
		}
		this.requiredSamples = required;

		// Initialize circular buffers
		this.samples = new ov1[20];
		this.positions = new float[20];
		this.distances = new float[20];
		this.scratch = new float[3];
	}

	// Add a new sample to the buffer
	// Uses circular buffer: advances index and wraps around
	public final void addSample(long timestamp, float position) {
		int nextIdx = (index + 1) % 20;
		this.index = nextIdx;

		ov1 sample = samples[nextIdx];
		if (sample == null) {
			// Allocate new sample
			ov1 s = new ov1();
			s.a = timestamp;
			s.b = position;
			samples[nextIdx] = s;
		} else {
			// Reuse existing sample to save memory
			sample.a = timestamp;
			sample.b = position;
		}
	}

	// Estimate current velocity using collected samples
	// Returns velocity in units/second (positive = forward, negative = backward)
	public final float computeVelocity() {
		int currentIdx = this.index;
		ov1[] sampleBuffer = this.samples;

		// Walks backward from the newest sample
		int sampleIdx = currentIdx;

		ov1 newestSample = sampleBuffer[currentIdx];
		if (newestSample == null) return 0.0f;

		ov1 timeReference = newestSample;
		int numCollected = 0;

		while (true) {
			ov1 currentSample = sampleBuffer[sampleIdx];
			if (currentSample == null) break;

			// Check if sample is recent enough (within time window)
			float timeSinceNewest = newestSample.a - currentSample.a;
			float timeGapFromRef = Math.abs(currentSample.a - timeReference.a);

			boolean useNewestAsRef = axisMode != a7a.Lsq2 && !isDifferential;
			ov1 nextTimeRef = useNewestAsRef ? newestSample : currentSample;

			boolean withinTimeWindow = timeSinceNewest <= 100.0f && timeGapFromRef <= 40.0f;

			if (!withinTimeWindow) break;

			// Collect this sample
			positions[numCollected] = currentSample.b;
			distances[numCollected] = -timeSinceNewest;

			timeReference = nextTimeRef;

			// Move to previous sample (circular)
			if (sampleIdx == 0) {
				sampleIdx = 20;
			}
			--sampleIdx;

			++numCollected;
			if (numCollected >= 20) break;
		}

		if (numCollected < requiredSamples) return 0.0f;

		float velocity;
		switch (axisMode.ordinal()) {
			case 0: {
				velocity = 0.0f;
				try {
					// Least-squares fit through the points
					float[] work = this.scratch;
					vw4.s(this.distances, this.positions, numCollected, work);
					velocity = work[1];
				} catch (IllegalArgumentException e) {
					// Solving failed - return 0
					return 0.0f;
				}
				break;
			}
			case 1: {
				int lastIdx = numCollected - 1;
				float prevDistance = distances[lastIdx];
				int currentIdx2 = lastIdx;
				float velocity2 = 0.0f;

				while (currentIdx2 > 0) {
					int nextIdx2 = currentIdx2 - 1;
					float nextDistance = distances[nextIdx2];

					if (prevDistance != nextDistance) {
						float slopeNum = isDifferential
								? -positions[nextIdx2]
								: positions[currentIdx2] - positions[nextIdx2];
						float slope = slopeNum / (prevDistance - nextDistance);

						float newSlope = slope - Math.signum(velocity2) * (float) Math.sqrt(
								Math.abs(velocity2) * 2.0f
						);
						velocity2 = Math.abs(slope) * newSlope + velocity2;

						// Damping on first iteration
						if (currentIdx2 == lastIdx) {
							velocity2 *= 0.5f;
						}
					}

					currentIdx2--;
					prevDistance = nextDistance;
				}

				velocity = Math.signum(velocity2) * (float) Math.sqrt(Math.abs(velocity2) * 2.0f);
				break;
			}
			default:
				Errors.unreachable();
				return 0.0f;
		}

		// Convert from units/ms to units/second
		return velocity * 1000.0f;
	}

	// Compute velocity and clamp to a maximum range
	public final float computeClampedVelocity(float maximumVelocity) {
		if (!(maximumVelocity > 0.0f)) {
			ThrowUtils.illegalState("maximumVelocity should be a positive value. You specified=" + maximumVelocity);
		}

		float velocity = computeVelocity();
		if (velocity == 0.0f || Float.isNaN(velocity)) return 0.0f;

		// If already within maximum, return as-is
		if (velocity > 0.0f) {
			if (velocity <= maximumVelocity) return velocity;
			return maximumVelocity;
		} else {
			if (velocity >= -maximumVelocity) return velocity;
			return -maximumVelocity;
		}
	}
}
