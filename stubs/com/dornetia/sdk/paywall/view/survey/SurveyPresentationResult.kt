// Stand-in for the paywall/subscription SDK's SurveyPresentationResult (com.dornetia.sdk.paywall.view.survey), which no registry here serves.
package com.dornetia.sdk.paywall.view.survey

class SurveyPresentationResult
