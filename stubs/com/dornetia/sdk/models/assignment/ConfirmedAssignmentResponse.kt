// Stand-in for the paywall/subscription SDK's ConfirmedAssignmentResponse (com.dornetia.sdk.models.assignment), which no registry here serves.
package com.dornetia.sdk.models.assignment

class ConfirmedAssignmentResponse
