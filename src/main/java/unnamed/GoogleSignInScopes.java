package unnamed;

import com.google.android.gms.common.api.Scope;

public abstract class GoogleSignInScopes {
    public static final SignInOptions SIGN_IN_OPTIONS = new SignInOptions(2);

    static {
        new Scope("profile");
        new Scope("email");
    }
}
