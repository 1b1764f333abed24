package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ListCollector implements Function1 {
    public ListCollector(PresetViewModel projectViewModel, List list) {
        this.mode = 0;
        this.list = list;
    }
    public final int mode;
    public final List list;

    @Override
    public final Object invoke(Object obj) {
        int mode = this.mode;
        List list = this.list;
        switch (mode) {
            case 0:
                return PresetViewModel.createPresetItem((String) obj, list);
            default:
                list.add((CandidateItem) obj);
                return Boolean.TRUE;
        }
    }

    public ListCollector(List list) {
        this.mode = 1;
        this.list = list;
    }
}
