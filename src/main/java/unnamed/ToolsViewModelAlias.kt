package unnamed

/**
 * The view model of the editor's tools screen (MiscHelpers.ToolsScreen, which ComposeLambda2 kind
 * 18 calls with a DeviceStateViewModel). ScaleUpdateAction's ToolsViewModel (renderJob,
 * primaryTool, secondaryTool) is another view model under the same name.
 */
typealias ToolsViewModel = DeviceStateViewModel
