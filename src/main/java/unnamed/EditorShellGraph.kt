package unnamed

/**
 * The editor shell's bindings in the application's graph ([c]): the ones it shares (its media, projects,
 * sharing, navigator and host controllers, each built once) and its view model with the rest.
 */
class EditorShellGraph(private val c: AppComponentImpl) {
    val media: CatalogMedia by lazy { CatalogMedia(c.syncSource) }

    val projects: EditorProjects by lazy { EditorProjects(c.contentImporter.get(), c.syncSource) }

    val share: EditorShare by lazy { EditorShare(c.syncSource) }

    val navigator: AppNavigator by lazy { AppNavigator() }

    val hostControllers: SaveJobHostFactory by lazy { SaveJobHostFactory() }

    /**
     * The tool state the editor's edits run over: the tools list's first tool, its title resolved
     * against the app's resources.
     */
    fun toolState(): ToolState {
        val resources = c.applicationContextModule.applicationContext.resources
        return ToolListBuilder.build(false, false) { (it as ResOrPlainText).resolve(resources) }.first()
    }

    fun editorViewModel(): EditorViewModel {
        val billing = c.networkStateMonitor.get()
        return EditorViewModel(
            ButtonStyles.getApplication(c.applicationContextModule.applicationContext),
            c.photoFileSaver.get(),
            c.assetsProvider.get(),
            c.subscriptionRepository.get(),
            media,
            share,
            EditorLicenseChecker(c.syncSource, BillingClient2(billing)),
            BillingClient2(billing),
            AppConfig.current,
            c.analyticsTracker.get(),
            toolState(),
            ToolListBuilder,
            projects,
            media,
            navigator,
            c.mediaResources.get(),
            hostControllers,
            EditorToolbar(),
            EditorMessages(c.editorToastChannel.get()),
            c.soundManager.get(),
            c.presetManager.get(),
            c.analyticsReporter.get(),
            c.assetsProvider.get(),
        )
    }
}
