// Stand-in for the paywall/subscription SDK's Reducer (com.dornetia.sdk.misc.primitives), which no registry here serves.
package com.dornetia.sdk.misc.primitives

/** Changes a state. */
interface Reducer<S>
