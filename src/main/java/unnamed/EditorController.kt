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

class EditorController(
    @JvmField val settingWrapper: SettingWrapper,
    @JvmField val sourceSelector: SourceSelector,
    @JvmField val sourceAdapter: SourceAdapter,
    @JvmField val toastChannel: ToastChannel,
    @JvmField val analyticsReporter: AnalyticsReporter,
    @JvmField val mediaResources: MediaResources,
    @JvmField val suspendFlow: SuspendFlow,
    @JvmField val textResolver: TextResolver,
)
