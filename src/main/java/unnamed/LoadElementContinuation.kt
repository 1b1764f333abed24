/*
 * Takes the key, value and load options out of their reference holders and passes them, with the
 * other arguments, straight to decodeWithDecoders, returning its result unchanged.
 */
package unnamed

import kotlin.jvm.internal.Ref

internal suspend fun ImageRequestLoader.loadElement(
    keyRef: Ref.ObjectRef<*>,
    valueRef: Ref.ObjectRef<*>,
    extra: RequestInput,
    param: Any?,
    loadOptionsRef: Ref.ObjectRef<*>,
    decodeOptions: DecodeOptions,
): Any? {
    val key = keyRef.element as ElementKey
    val value = valueRef.element as ElementValue
    val loadOptions = loadOptionsRef.element as ImageLoadOptions
    return decodeWithDecoders(key, value, extra, param, loadOptions, decodeOptions)
}
