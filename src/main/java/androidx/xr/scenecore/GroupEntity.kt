package androidx.xr.scenecore

/**
 * A plain grouping entity of the scene graph, as the program names it. The served scenecore 1.0.0
 * makes one with Entity.create(session, name), so the name stands for Entity and its companion.
 */
typealias GroupEntity = Entity
