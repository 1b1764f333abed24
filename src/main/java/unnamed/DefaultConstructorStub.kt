package unnamed

import kotlin.jvm.internal.DefaultConstructorMarker

// Created only through the synthetic constructor that takes a DefaultConstructorMarker.
class DefaultConstructorStub(marker: DefaultConstructorMarker?)
