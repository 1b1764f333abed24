package unnamed

/** An event a screen hands to its handler (ScreenEventHandler.onEvent); screens that ignore it take a no-op. */
interface ScreenEvent
