package unnamed

import com.google.firebase.components.Component
import com.google.firebase.components.Dependency
import com.google.firebase.components.DependencyException
import com.google.firebase.components.Qualified

/*
 * The component graph that the dependency sort walks: Firebase's components, their dependencies
 * and qualified types, and the nodes and keys the sort builds over them.
 */

/** A Firebase component. */
typealias ComponentSpec = Component<*>

/** A dependency of a Firebase component. */
typealias DependencySpec = Dependency

/** A qualified interface type. */
typealias QualifiedType = Qualified<*>

/** The interfaces the component provides. */
val Component<*>.provides: Set<Qualified<*>>
    get() = providedInterfaces

/** 0 for a component that provides a single value, 1 for one that contributes to a set. */
val Component<*>.kind: Int
    get() = if (isValue) 0 else 1

/** 0 for a direct injection, 1 for a provider, 2 for a deferred one. */
val Dependency.injectionKind: Int
    get() = when {
        isDirectInjection -> 0
        isDeferred -> 2
        else -> 1
    }

/** 0 optional, 1 required, 2 a set. */
val Dependency.cardinality: Int
    get() = when {
        isSet -> 2
        isRequired -> 1
        else -> 0
    }

/** The qualified type the dependency asks for. */
val Dependency.type: Qualified<*>
    get() = getInterface()

/** A provided type, kept apart for set providers and single providers. */
data class ProvidedKey(val type: Qualified<*>, val isSet: Boolean)

/** One component in the graph, with the nodes it depends on and those depending on it. */
class ComponentNode(val component: Component<*>) {
    @JvmField
    val dependencies: MutableSet<ComponentNode> = HashSet()

    @JvmField
    val dependents: MutableSet<ComponentNode> = HashSet()
}

/** A fault in the component graph (kind 2: a dependency cycle). */
class DependencyError(message: String, val kind: Int) : DependencyException(message)
