// Stand-in for the paywall/subscription SDK's CustomerInfo (com.dornetia.sdk.models.customer), which no registry here serves.
package com.dornetia.sdk.models.customer

class CustomerInfo
