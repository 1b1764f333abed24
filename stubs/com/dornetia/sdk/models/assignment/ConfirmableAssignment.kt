// Stand-in for the paywall/subscription SDK's ConfirmableAssignment (com.dornetia.sdk.models.assignment), which no registry here serves.
package com.dornetia.sdk.models.assignment

class ConfirmableAssignment
