/*
 * Keeps the request source given at construction; a returns a new pt7 built from the creator, the
 * scope and this factory.
 */
package unnamed;

import com.airbnb.lottie.LottieComposition;

public final class RequestSourceFactory implements ik1 {
    public final iq requestSource;

    public RequestSourceFactory(String partialContentBody, aq downgrade) {
        this.requestSource = downgrade;
    }

    @Override
    public final oj1 a(lh5 creator, LottieComposition options, we0 scope) {
        return new pt7(creator, scope, this);
    }
}
