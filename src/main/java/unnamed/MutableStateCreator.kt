/*
 * Rebuilds a parcelled state by reading the value first and then the policy int, so these reads
 * must stay in the order in which the state was written.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable

/**
 * Restores a parcelled ParcelableMutableState ([kind] 0): its value, then the int that
 * writeToParcel gave its policy (0, 1 or 2).
 */
class MutableStateCreator(@JvmField val kind: Int) : Parcelable.ClassLoaderCreator<Any?> {
    override fun createFromParcel(parcel: Parcel, loader: ClassLoader?): Any? {
        // A null loader falls back to this class's own loader, so readValue can still resolve the
        // value's class.
        val value = parcel.readValue(loader ?: MutableStateCreator::class.java.classLoader)
        val policyIndex = parcel.readInt()
        // An int outside 0..2, such as 3, throws rather than picking a policy.
        val policy: MutationPolicy = when (policyIndex) {
            0 -> Alignments.PRIMARY_POLICY
            1 -> Alignments.SECONDARY_POLICY
            2 -> Alignments.REFERENTIAL_EQUALITY_POLICY
            else -> throw IllegalStateException("Unsupported MutableState policy $policyIndex was restored")
        }
        return ParcelableMutableState(value, policy)
    }

    /**
     * Passes a null loader, so the fallback above applies.
     */
    override fun createFromParcel(parcel: Parcel): Any? = createFromParcel(parcel, null)

    override fun newArray(size: Int): Array<Any?> = arrayOfNulls(size)
}
