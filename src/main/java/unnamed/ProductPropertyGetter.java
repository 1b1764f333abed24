/*
 * Zero-argument function that reads one value from a product, chosen by an index fixed at
 * construction. invoke passes the product to one of thirty static accessors on its class and
 * returns that accessor's result as an Object. Several instances with different indexes can wrap
 * the same product, each acting as its own function.
 */
package unnamed;

import com.dornetia.sdk.store.testmode.TestStoreProduct;

import kotlin.jvm.functions.Function0;

public final class ProductPropertyGetter implements Function0 {
    public final int index;
    public final TestStoreProduct product;

    public ProductPropertyGetter(TestStoreProduct testStoreProduct, int index) {
        this.index = index;
        // The accessor runs on each invoke rather than at construction, so every call queries the
        // product again.
        this.product = testStoreProduct;
    }

    @Override
    public final Object invoke() {
        // Indexes 0 to 28 each have their own branch. Nothing checks the range, so every other
        // value, negative or larger, falls to the default and returns the result of E.
        switch (this.index) {
            case 0:
                return TestStoreProduct.J(this.product);
            case 1:
                return TestStoreProduct.h(this.product);
            case 2:
                return TestStoreProduct.g(this.product);
            case 3:
                return TestStoreProduct.n(this.product);
            case 4:
                return TestStoreProduct.m(this.product);
            case 5:
                return TestStoreProduct.w(this.product);
            case 6:
                return TestStoreProduct.q(this.product);
            case 7:
                return TestStoreProduct.L(this.product);
            case 8:
                return TestStoreProduct.G(this.product);
            case 9:
                return TestStoreProduct.a(this.product);
            case 10:
                return TestStoreProduct.x(this.product);
            case 11:
                return TestStoreProduct.v(this.product);
            case 12:
                return TestStoreProduct.b(this.product);
            case 13:
                return TestStoreProduct.A(this.product);
            case 14:
                return TestStoreProduct.H(this.product);
            case 15:
                return TestStoreProduct.p(this.product);
            case 16:
                return TestStoreProduct.D(this.product);
            case 17:
                return TestStoreProduct.f(this.product);
            case 18:
                return TestStoreProduct.s(this.product);
            case 19:
                return TestStoreProduct.k(this.product);
            case 20:
                return TestStoreProduct.o(this.product);
            case 21:
                return TestStoreProduct.z(this.product);
            case 22:
                return TestStoreProduct.I(this.product);
            case 23:
                return TestStoreProduct.e(this.product);
            case 24:
                return TestStoreProduct.F(this.product);
            case 25:
                return TestStoreProduct.d(this.product);
            case 26:
                return TestStoreProduct.C(this.product);
            case 27:
                return TestStoreProduct.i(this.product);
            case 28:
                return TestStoreProduct.u(this.product);
            default:
                return TestStoreProduct.E(this.product);
        }
    }
}
