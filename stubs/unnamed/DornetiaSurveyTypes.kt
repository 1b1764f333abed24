// Stand-ins for two types of the paywall/subscription SDK (com.dornetia.sdk), which no registry here serves:
// the survey host and the survey delegate that the SDK's own survey listeners (SurveyShowListener,
// SurveyItemClickListener) hand to its SurveyManager. The SDK's survey machinery is not here (see the
// SurveyManager stand-in), so these carry nothing.
package unnamed

/** Stand-in for the SDK's survey host: what the survey dialog is shown for. */
class SurveyHost

/** Stand-in for the SDK's survey delegate: who hears of the answer chosen. */
interface SurveyDelegate
