package unnamed

/**
 * A holder of one of the editor's services (the editor itself, or its edit history), as the
 * exporter reaches them; [instance] is the service.
 */
interface EditorServiceHolder {
    val instance: Any
}

/** The service of [EditorServiceHolder] as the edit session that owns the engine. */
val EditorServiceHolder.session: ImageEditor
    get() = instance as ImageEditor
