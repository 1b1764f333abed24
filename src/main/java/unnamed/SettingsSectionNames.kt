package unnamed

/** The composer's empty-slot marker, by the name some Kotlin screens read it (ComposerSentinels). */
typealias ComposerDefaults = ComposerSentinels

/** String resources, by the name some Kotlin screens read them (StringResources). */
typealias ResourceStrings = StringResources
