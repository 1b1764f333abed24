/*
 * Contract for an object that supplies text and accepts a listener.
 */
package unnamed;

public interface TextSource {
    String getText();

    void setListener(TextSourceListener listener);
}
