package unnamed

/** A one-argument callback that does nothing, e.g. an empty semantics block; [kind] tells the uses apart. */
class NoopFunction(@JvmField val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {}
}
