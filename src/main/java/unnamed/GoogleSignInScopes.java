package unnamed;

import com.google.android.gms.common.api.Scope;

public abstract class GoogleSignInScopes {
    public static final SignInOptions SIGN_IN_OPTIONS = new SignInOptions(2);

    static {
        new Scope(1, "profile");
        new Scope(1, "email");
    }
}
