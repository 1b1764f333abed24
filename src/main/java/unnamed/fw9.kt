package unnamed

/**
 * One drawn entry of the erase mask (a [Stroke]), as the mask's entries are typed.
 */
interface fw9
