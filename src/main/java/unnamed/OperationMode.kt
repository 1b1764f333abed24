package unnamed

/** What the catalog's batch sheet works on: BATCH, the images picked in it. */
enum class OperationMode {
    BATCH,
}
