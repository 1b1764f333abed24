package unnamed;

import kotlin.text.Regex;

public abstract class TokenPatterns {
    public static final Regex jsonTokenPattern = new Regex("(\"token\"\\s*:\\s*\")[^\"]*");
    public static final Regex queryTokenPattern = new Regex("((?:^|&)token=)[^&]*");
}
