package androidx.xr.scenecore

/**
 * The base of the scene graph's entities, as the program names it. The served scenecore 1.0.0
 * calls it Entity (dispose, setEnabled, children and components live there).
 */
typealias BaseEntity = Entity
