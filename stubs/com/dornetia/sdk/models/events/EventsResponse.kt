// Stand-in for the paywall/subscription SDK's EventsResponse (com.dornetia.sdk.models.events), which no registry here serves.
package com.dornetia.sdk.models.events

class EventsResponse
