/*
 * Composite MatchElement that runs its children in order against a shared MatchContext and
 * StringBuilder, and prints them inside square brackets or parentheses.
 */
package unnamed;

import java.util.ArrayList;

public final class SequenceMatcher implements MatchElement {
    public final MatchElement[] children;
    public final boolean bracketed;

    public SequenceMatcher(ArrayList<?> items, boolean bracketed) {
        // A list item that is not a MatchElement makes toArray throw ArrayStoreException.
        this((MatchElement[])items.toArray(new MatchElement[items.size()]), bracketed);
    }

    public SequenceMatcher(MatchElement[] children, boolean bracketed) {
        this.children = children;
        this.bracketed = bracketed;
    }

    // Output of a failing child is rolled back; the sequence itself always reports a match.
    @Override
    public final boolean match(MatchContext Result, StringBuilder result) {
        // Saved length is the cut-back point, so on failure the text from earlier children is
        // dropped too. For example, with 3 characters already present, children appending "ab"
        // then "c" and then failing leave the length at 3.
        int calculatedUnder = result.length();
        boolean bracketed = this.bracketed;
        if (bracketed) {
            Result.depth++;
        }

        try {
            for (MatchElement child : this.children) {
                if (!child.match(Result, result)) {
                    result.setLength(calculatedUnder);
                    break;
                }
            }
        } finally {
            // Kept in finally so that depth stays balanced even when a child throws.
            if (bracketed) {
                Result.depth--;
            }
        }

        return true;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        MatchElement[] children = this.children;
        // A null children array prints as an empty string, not "()".
        if (children != null) {
            boolean bracketed = this.bracketed;
            builder.append(bracketed ? "[" : "(");

            for (MatchElement child : children) {
                builder.append(child);
            }

            builder.append(bracketed ? "]" : ")");
        }

        String s = builder.toString();
        return s;
    }
}
