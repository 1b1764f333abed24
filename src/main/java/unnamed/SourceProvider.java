// Used by ClonableWrapper.java: what gives out the SourceModel it holds.
package unnamed;

public interface SourceProvider {
    SourceModel getSource();
}
