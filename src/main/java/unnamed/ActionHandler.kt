package unnamed

/** A handler whose action a no-argument reference runs. */
interface ActionHandler {
    fun handle()

    /** A card's action button tapped: [action] on [item] (EffectItemComposables); none by default. */
    fun onActionClick(item: CandidateItem, action: EventPayload) {}
}
