// Stand-in for the paywall/subscription SDK's Survey (com.dornetia.sdk.config.models), which no registry here serves.
package com.dornetia.sdk.config.models

class Survey
