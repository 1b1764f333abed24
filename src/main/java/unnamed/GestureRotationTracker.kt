/*
 * Follows one pointer gesture event by event, measuring zoom, rotation and pan between each
 * event's previous and current pointer positions. Motion is summed until its zoom, rotation or pan
 * size passes the touch slop. From then on, each event with any movement is reported to the
 * owner's ShowOriginalViewModel as previous centroid, pan and zoom, and changes with a nonzero
 * visible offset are consumed. The loop stops when a change reports c() at the start of an event,
 * or when no change has d set.
 */
package unnamed

internal class GestureRotationTracker(
    private val owner: RotationOwner, @Suppress("UNUSED_PARAMETER") completion: Any?
) : suspend (androidx.compose.ui.input.pointer.AwaitPointerEventScope) -> Unit {
    override suspend fun invoke(scope: androidx.compose.ui.input.pointer.AwaitPointerEventScope) = track(PointerInputScopeImpl(scope))

    suspend fun track(scope: PointerInputScopeImpl) {
        val touchSlop = scope.viewConfiguration.f()
        var cumulativeZoom = 1f
        var cumulativeRotation = 0f
        var cumulativePan = 0L
        var thresholdReached = false
        var rotationBelowThreshold = false
        DelayHelper.awaitDelay(scope, 2)
        var event = scope.awaitPointerMode(c27.Main)
        while (true) {
            val changes = event.a
            val anyConsumed = changes.any { it.c() }

            if (anyConsumed) break

            val currentZoom = PointerGeometry.spread(event, true)
            val previousZoom = PointerGeometry.spread(event, false)
            // Zoom is the ratio of the current spread to the previous one, so 110 over 100 gives
            // 1.1; a zero spread on either side means no zoom.
            val zoomChange = if (currentZoom == 0f || previousZoom == 0f) {
                1f
            } else { 
                currentZoom / previousZoom 
            }
            var eventRotation = 0f
            // Rotation needs at least two changes with both h and d set; with fewer it stays 0.
            val activePointersCount = changes.count { it.h && it.d }
            if (activePointersCount >= 2) {
                val currentCenter = PointerGeometry.centroid(event, true)
                val previousCenter = PointerGeometry.centroid(event, false)
                var totalRotation = 0f
                var rotationWeight = 0f
                for (change in changes) {
                    if (change.d && change.h) {
                        val pos = change.c
                        val previousVector = Dismissal.minus(change.g, previousCenter)
                        val currentVector = Dismissal.minus(pos, currentCenter)
                        val previousAngle = PointerGeometry.angleOf(previousVector)
                        val currentAngle = PointerGeometry.angleOf(currentVector)
                        var angleDifference = currentAngle - previousAngle
                        val vectorRadius = Dismissal.magnitude(Dismissal.plus(currentVector, previousVector)) / 2f
                        
                        // Wraps the angle change into the range -180 to 180, so a move from 170 to
                        // -170 degrees counts as 20 rather than -340.
                        if (angleDifference > 180f) {
                            angleDifference -= 360f
                        } else if (angleDifference < -180f) {
                            angleDifference += 360f
                        }
                        // Each pointer's turn is weighted by its mean radius from the centroid, so
                        // turns of 10 and 20 degrees at radii 100 and 300 average to 17.5.
                        totalRotation += angleDifference * vectorRadius
                        rotationWeight += vectorRadius
                    }
                }
                eventRotation = if (rotationWeight == 0f) 0f else totalRotation / rotationWeight
            }

            val currentPan = PointerGeometry.centroid(event, true)
            // 9205357640488583168L is the packed "unspecified" offset: no pointers, so no pan.
            val panChange = if (Dismissal.equal(currentPan, 9205357640488583168L)) {
                0L
            } else { 
                Dismissal.minus(currentPan, PointerGeometry.centroid(event, false)) 
            }

            if (!thresholdReached) {
                cumulativeZoom *= zoomChange
                cumulativeRotation += eventRotation
                cumulativePan = Dismissal.plus(cumulativePan, panChange)

                val centroidSize = PointerGeometry.spread(event, false)
                // All three motions are compared in pixels: a zoom of 1.1 at spread 100 moves 10,
                // and a 5 degree turn at spread 100 moves about 8.7 along the arc.
                val zoomMotion = Math.abs(cumulativeZoom - 1f) * centroidSize
                val rotationMotion = Math.abs(cumulativeRotation * Math.PI.toFloat() * centroidSize / 180f)
                val panMotion = Dismissal.magnitude(cumulativePan)
                if (zoomMotion > touchSlop || rotationMotion > touchSlop || panMotion > touchSlop) {
                    thresholdReached = true
                    rotationBelowThreshold = false
                }
            }

            if (thresholdReached) {
                val effectiveCentroid = PointerGeometry.centroid(event, false)
                if (rotationBelowThreshold) {
                    eventRotation = 0f
                }
                // Rotation only decides whether to report; the model call carries centroid, pan
                // and zoom.
                if (eventRotation != 0f || zoomChange != 1f || !Dismissal.equal(panChange, 0L)) {
                    (owner.model as ShowOriginalViewModel).onTransformGesture(effectiveCentroid, panChange, zoomChange)
                }

                changes.forEach { change ->
                    if (!Dismissal.equal(ComposeParcelUtils.computeVisibleOffset(change, false), 0L)) {
                        change.a()
                    }
                }
            }

            val releasedAll = changes.none { it.d }
            if (anyConsumed || releasedAll) break
            event = scope.awaitPointerMode(c27.Main)
        }
    }
}
