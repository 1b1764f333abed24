package unnamed

/*
 * The editor's controller (binding 91) and the accessors it is built with; each accessor takes
 * its source and a [kind] saying which of the source's values it reads or writes.
 */

/** The skies' selection accessor: the sky replacement reads the sky effect's values through it. */
class SourceSelector(@JvmField val source: ReplacementProcessor, @JvmField val kind: Int)

/** The skies' adapter accessor: the sky replacement sets the sky's picture through its repository. */
class SourceAdapter(@JvmField val repository: ReplacementProcessor, @JvmField val kind: Int)

/** A setting accessor over an effect controller. */
class SettingWrapper(@JvmField val controller: EffectController, @JvmField val kind: Int)

/** Binding 91: the sky replacement, built with its eight dependencies. */
typealias EditorController = SkyReplacementViewModel
