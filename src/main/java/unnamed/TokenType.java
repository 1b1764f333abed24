/*
 * Defines fixed instances grouped by kind, each carrying a token string, and serves both as a
 * printable constant and as a JSON request body. toString returns the token for kinds 0 to 9 and
 * the default object string for any other kind, while toJson puts the token under "idToken".
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class TokenType implements TypeConstant, JsonRequest {
    public static final TokenType TINK;
    public static final TokenType CRUNCHY;
    public static final TokenType NO_PREFIX;
    public static final TokenType TOP;
    public static final TokenType BOTTOM;
    public static final TokenType FLAT;
    public static final TokenType HALF_OPENED;
    public static final TokenType ENABLED;
    public static final TokenType DISABLED;
    public static final TokenType DESTROYED;
    public static final TokenType ENABLED_1;
    public static final TokenType DISABLED_1;
    public static final TokenType DESTROYED_1;
    public static final TokenType TINK_1;
    public static final TokenType CRUNCHY_1;
    public static final TokenType NO_PREFIX_1;
    public static final TokenType TINK_2;
    public static final TokenType NO_PREFIX_2;
    public static final TokenType TINK_3;
    public static final TokenType NO_PREFIX_3;
    public static final TokenType TINK_4;
    public static final TokenType CRUNCHY_2;
    public static final TokenType NO_PREFIX_4;
    public static final TokenType TINK_5;
    public static final TokenType CRUNCHY_3;
    public static final TokenType LEGACY;
    public static final TokenType NO_PREFIX_5;
    /**
     * kind groups the constants, and one token string can appear in several groups (ENABLED exists
     * with kind 3 and with kind 4), so toString alone does not tell them apart.
     */
    public final int kind;
    public String token;

    /**
     * Instances built this way get kind 11, so toString falls back to the default object form, and
     * token stays null until it is assigned.
     */
    public TokenType() {
        this.kind = 11;
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
                return this.token;
            default:
                return super.toString();
        }
    }

    @Override
    public String toJson() throws JSONException {
        JSONObject jSONObject = new JSONObject();
        // A null token makes put remove the key, so the body becomes {}.
        jSONObject.put("idToken", this.token);
        return jSONObject.toString();
    }

    public TokenType(String str, int i) {
        this.kind = i;
        this.token = str;
    }

    static {
        // The kind passed here only decides whether toString returns the token, and every kind
        // from 0 to 9 does.
        TINK = new TokenType("TINK", 0);
        CRUNCHY = new TokenType("CRUNCHY", 0);
        NO_PREFIX = new TokenType("NO_PREFIX", 0);
        TOP = new TokenType("Top", 1);
        BOTTOM = new TokenType("Bottom", 1);
        FLAT = new TokenType("FLAT", 2);
        HALF_OPENED = new TokenType("HALF_OPENED", 2);
        ENABLED = new TokenType("ENABLED", 3);
        DISABLED = new TokenType("DISABLED", 3);
        DESTROYED = new TokenType("DESTROYED", 3);
        ENABLED_1 = new TokenType("ENABLED", 4);
        DISABLED_1 = new TokenType("DISABLED", 4);
        DESTROYED_1 = new TokenType("DESTROYED", 4);
        TINK_1 = new TokenType("TINK", 5);
        CRUNCHY_1 = new TokenType("CRUNCHY", 5);
        NO_PREFIX_1 = new TokenType("NO_PREFIX", 5);
        TINK_2 = new TokenType("TINK", 6);
        NO_PREFIX_2 = new TokenType("NO_PREFIX", 6);
        TINK_3 = new TokenType("TINK", 7);
        NO_PREFIX_3 = new TokenType("NO_PREFIX", 7);
        TINK_4 = new TokenType("TINK", 8);
        CRUNCHY_2 = new TokenType("CRUNCHY", 8);
        NO_PREFIX_4 = new TokenType("NO_PREFIX", 8);
        TINK_5 = new TokenType("TINK", 9);
        CRUNCHY_3 = new TokenType("CRUNCHY", 9);
        LEGACY = new TokenType("LEGACY", 9);
        NO_PREFIX_5 = new TokenType("NO_PREFIX", 9);
    }
}
