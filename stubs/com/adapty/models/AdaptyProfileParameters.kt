// Stand-in for the Adapty SDK's AdaptyProfileParameters (com.adapty.models), which no registry here serves.
package com.adapty.models

/** Profile fields to update. */
class AdaptyProfileParameters private constructor(
    val email: String?,
    val analyticsDisabled: Boolean?,
) {
    class Builder {
        private var email: String? = null
        private var analyticsDisabled: Boolean? = null

        fun withEmail(email: String?): Builder = apply { this.email = email }

        fun withExternalAnalyticsDisabled(disabled: Boolean?): Builder = apply { analyticsDisabled = disabled }

        fun build(): AdaptyProfileParameters = AdaptyProfileParameters(email, analyticsDisabled)
    }
}
