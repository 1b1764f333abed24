package unnamed

/*
 * The face, skin and body tools as the tools screen keys its per-tool statuses (EmitRouter's last
 * branch): which part a status is for, and the status that locks the tool.
 */

/** The part of the person a tool works on: the face, the skin, the body. */
enum class SkinPart {
    FACE,
    SKIN,
    BODY,
}

/** A face, skin or body tool's status. */
sealed interface SkinStatus

/** The status that locks its tool: the part has none. */
data object SkinNone : SkinStatus
