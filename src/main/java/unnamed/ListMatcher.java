package unnamed;

import java.util.ArrayList;

public interface ListMatcher {

  public boolean matchesLists(ArrayList a, ArrayList b);
}
