package unnamed

/**
 * The face panel's slider callbacks. [SliderChangeHandler] sets the slim slider (under [key]) to
 * each value it is dragged to; kinds 0 (phone) and 2 (tablet) act the same.
 */
class SliderChangeHandler(
    @JvmField val viewModel: SyncViewModel,
    @JvmField val key: String,
    @JvmField val kind: Int,
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        viewModel.applyFaceSlim(key, (value as Number).toFloat())
    }
}

/**
 * The face panel's callback when a slim drag ends (kinds 4, phone, and 6, tablet): the face tool's
 * [SyncViewModel.applyValue], as [FloatSetterAction] kinds 4 to 7 call it.
 */
class ViewModelFloatHandler(
    @JvmField val viewModel: SyncViewModel,
    @JvmField val kind: Int,
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        viewModel.applyValue((value as Number).toFloat())
    }
}
