package unnamed

/**
 * The view model of the editor's tools screen (MiscHelpers.ToolsScreen, which ComposeLambda2 kind
 * 18 calls with a DeviceStateViewModel). ScaleUpdateAction's ToolsViewModel (renderJob,
 * primaryTool, secondaryTool) is the relight view model (ChatViewModel, see ScaleUpdateNames).
 */
typealias ToolsViewModel = DeviceStateViewModel
