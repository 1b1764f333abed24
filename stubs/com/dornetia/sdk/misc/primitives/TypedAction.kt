// Stand-in for the paywall/subscription SDK's TypedAction (com.dornetia.sdk.misc.primitives), which no registry here serves.
package com.dornetia.sdk.misc.primitives

/** An action on a state. */
interface TypedAction<T>
