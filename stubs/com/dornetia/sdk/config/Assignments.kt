// Stand-in for the paywall/subscription SDK's Assignments (com.dornetia.sdk.config), which no registry here serves.
// The SDK's own machinery is not here, so none of it runs: its internal helpers that the program names do
// nothing and answer Unit.
package com.dornetia.sdk.config

import com.dornetia.sdk.models.assignment.ConfirmableAssignment

class Assignments {
    companion object {
        @JvmStatic
        fun b(assignment: ConfirmableAssignment, assignments: Assignments, values: Map<*, *>): Any = Unit
    }
}
