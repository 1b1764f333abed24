package unnamed

/*
 * Names that DeferredAction2's branches (lambdas of the program and of the libraries it uses) cast
 * their two captured objects to, where the name the branch first gave means another thing
 * elsewhere, written from what the branches call.
 */

/** A resource shared by several users: how many hold it now (released when none does). */
interface SharedUse {
    val count: AtomicCounter
}

/** What holds a two-argument callback that can be replaced. */
interface CallbackSlot {
    var callback: Function2<Any?, Any?, Any?>
}

/** What names the file a data store is kept in. */
interface FileNameHolder {
    val name: String
}

/** What produces its current state on demand. */
interface StateProviderHolder {
    val stateProvider: () -> Any?
}

/** What is told that a handle it owns must be dispatched again. */
interface InvalidationOwner {
    fun dispatch(handle: ScopeHandle, value: Any?): Any?
}

/** A handle and the owner it is dispatched by, if it has one. */
interface ScopeHandle {
    val owner: InvalidationOwner?
}

/** What a paywall's offers are read from: its current state. */
interface OfferSource {
    fun uiState(): OffersState
}

/** A paywall state: the offers it shows. */
interface OffersState {
    val offers: Iterable<*>
}

/** One offer of a paywall: the product it sells. */
interface ProductOffer {
    val product: Any?
}

/** What holds a feature's state: its enabled setting. */
interface FeatureStateHolder {
    val enabledSetting: SettingValue
}

/** A setting whose current value is read on demand. */
interface SettingValue {
    fun current(): Any?
}
