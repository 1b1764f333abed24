package unnamed;

import java.util.ArrayList;

public interface Callback {
    default void onMessage(Transformer status, Object msgContent) {}

    default void onGroupUpdate(GroupNode cmd, int cmdResult, ArrayList errMsg, GroupNode cmdParam) {}

}
