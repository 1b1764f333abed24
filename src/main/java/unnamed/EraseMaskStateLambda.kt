package unnamed

/**
 * The lowered bodies the photo viewer's tasks run with a rendered image: MultiStateSuspendLambda,
 * whose kind 11 shows the image as the viewer's rendered area.
 */
typealias EraseMaskStateLambda = MultiStateSuspendLambda
