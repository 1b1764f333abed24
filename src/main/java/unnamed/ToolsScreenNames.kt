package unnamed

/*
 * The editor's tools screen (MiscHelpers.ToolsScreen and the column, pager, carousel and cards it
 * shows) names the parts of the tools list by other names than the files that build the list:
 * its view model is DeviceStateViewModel, its state ToolScreenUIState, a tool ToolState, and the
 * lambdas it remembers are the merged lambda classes whose kinds do the same work.
 */

/** The tools of the screen, in the order they are shown. */
typealias ToolList = PaneScope
