package unnamed;

import java.util.ArrayList;

public interface Callback {
    void onMessage(Transformer status, Object msgContent);

    void onGroupUpdate(GroupNode cmd, int cmdResult, ArrayList errMsg, GroupNode cmdParam);

}
