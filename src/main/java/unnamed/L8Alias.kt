package unnamed

/** R8's name of LambdaDispatcher2 (CatalogHelpers' ProvideOwnerLocals restarts itself as kind 11). */
typealias l8 = LambdaDispatcher2
