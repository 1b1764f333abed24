package unnamed

/** The entry point through which an activity reads its retained component. */
interface a7
