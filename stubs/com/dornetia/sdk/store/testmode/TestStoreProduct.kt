// Stand-in for the paywall/subscription SDK's TestStoreProduct (com.dornetia.sdk.store.testmode), which no registry here serves.
// The SDK's own machinery is not here, so none of it runs: its internal helpers that the program names do
// nothing and answer Unit.
package com.dornetia.sdk.store.testmode

class TestStoreProduct {
    companion object {
        @JvmStatic
        fun j(): Any = Unit

        @JvmStatic
        fun l(): Any = Unit

        @JvmStatic
        fun K(): Any = Unit

        @JvmStatic
        fun J(product: TestStoreProduct): Any = Unit

        @JvmStatic
        fun h(product: TestStoreProduct): Any = Unit

        @JvmStatic
        fun g(product: TestStoreProduct): Any = Unit

        @JvmStatic
        fun n(product: TestStoreProduct): Any = Unit

        @JvmStatic
        fun m(product: TestStoreProduct): Any = Unit

        @JvmStatic
        fun w(product: TestStoreProduct): Any = Unit

        @JvmStatic
        fun q(product: TestStoreProduct): Any = Unit

        @JvmStatic
        fun L(product: TestStoreProduct): Any = Unit

        @JvmStatic
        fun G(product: TestStoreProduct): Any = Unit

        @JvmStatic
        fun a(product: TestStoreProduct): Any = Unit

        @JvmStatic
        fun x(product: TestStoreProduct): Any = Unit

        @JvmStatic
        fun v(product: TestStoreProduct): Any = Unit

        @JvmStatic
        fun b(product: TestStoreProduct): Any = Unit

        @JvmStatic
        fun A(product: TestStoreProduct): Any = Unit

        @JvmStatic
        fun H(product: TestStoreProduct): Any = Unit

        @JvmStatic
        fun p(product: TestStoreProduct): Any = Unit

        @JvmStatic
        fun D(product: TestStoreProduct): Any = Unit

        @JvmStatic
        fun f(product: TestStoreProduct): Any = Unit

        @JvmStatic
        fun s(product: TestStoreProduct): Any = Unit

        @JvmStatic
        fun k(product: TestStoreProduct): Any = Unit

        @JvmStatic
        fun o(product: TestStoreProduct): Any = Unit

        @JvmStatic
        fun z(product: TestStoreProduct): Any = Unit

        @JvmStatic
        fun I(product: TestStoreProduct): Any = Unit

        @JvmStatic
        fun e(product: TestStoreProduct): Any = Unit

        @JvmStatic
        fun F(product: TestStoreProduct): Any = Unit

        @JvmStatic
        fun d(product: TestStoreProduct): Any = Unit

        @JvmStatic
        fun C(product: TestStoreProduct): Any = Unit

        @JvmStatic
        fun i(product: TestStoreProduct): Any = Unit

        @JvmStatic
        fun u(product: TestStoreProduct): Any = Unit

        @JvmStatic
        fun E(product: TestStoreProduct): Any = Unit
    }
}
