// Stand-in for the paywall/subscription SDK's (com.dornetia.sdk) settings of a paywall presentation request,
// a class the program names only as RequestSettings and that no registry here serves. The SDK's presentation
// machinery is not here: the paywall state update that takes these settings (PaywallViewState.Updates.SetRequest)
// leaves the state as it is, so the settings hold nothing.
package unnamed

/** The settings a paywall presentation request was made with. */
class RequestSettings
