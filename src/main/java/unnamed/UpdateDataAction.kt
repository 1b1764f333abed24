/*
 * Lets an initializer change stored data before initialization completes: under the mutex it
 * transforms the current data, keeps and writes the result only if it differs, and returns the
 * current value. Once `initialized` is set, calls throw IllegalStateException; the lock is
 * released on every path.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PROPERTY_TYPE", "EXPOSED_PARAMETER_TYPE")

package unnamed

import kotlin.jvm.internal.Ref

public class UpdateDataAction(
  public val stateHolder: SuspendMutex,
  public val initialized: Ref.BooleanRef,
  public val dataRef: Ref.ObjectRef<Any?>,
  public val store: DataStoreWriter
) : DataInitializer {

  public override suspend fun updateData(transform: suspend (Any?) -> Any?): Any? {
    stateHolder.lock()
    try {
      if (initialized.element) {
        throw IllegalStateException("InitializerApi.updateData should not be called after initialization is complete.")
      }
      val newData = transform(dataRef.element)
      // Only persist and publish the result when the transform actually changed the data.
      if (newData != dataRef.element) {
        // The store is written before the reference changes, so if writeData throws, dataRef keeps
        // the old value.
        store.writeData(newData, false)
        dataRef.element = newData
      }
      return dataRef.element
    } finally {
      stateHolder.unlock(null)
    }
  }
}
