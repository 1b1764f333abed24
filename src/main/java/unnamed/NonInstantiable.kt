/*
 * A class with only a private constructor, so no outside code can create instances.
 */
package unnamed

class NonInstantiable private constructor()
