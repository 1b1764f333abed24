// Used by MessageWrapper (the descriptor it is built with and returns).
package unnamed;

public class Descriptor {
}
