// Stand-ins for the library pieces that ActionLambda2's kind 7 (a copied library lambda nothing in the app builds) names by shortened names; they hold what they are given and do no work.
package unnamed

/** What kind 7 returns: the list it was given and the slot built over the measure holder. */
class EntryScope(@JvmField val list: ListHolder, @JvmField val slot: RenderSlot)

/** A slot of kind [kind] over [holder]. */
class RenderSlot(@JvmField val holder: MeasureHolder, @JvmField val kind: Int)

/** The list kind 7 is given. */
interface ListHolder

/** The measure holder kind 7 is given. */
interface MeasureHolder
