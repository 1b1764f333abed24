// Stand-in for the paywall/subscription SDK's TriggerRuleOccurrence (com.dornetia.sdk.models.triggers), which no registry here serves.
package com.dornetia.sdk.models.triggers

class TriggerRuleOccurrence
