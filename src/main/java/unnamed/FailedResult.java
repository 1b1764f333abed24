/*
 * Result marker class whose string form is the word Failed.
 */
package unnamed;

public class FailedResult {
    @Override
    public String toString() {
        return "Failed";
    }
}
