// Stand-in for the OpenViz 2 plot renderer (com.avs.openviz2), which no registry serves:
// a list of cell sets; removed sets leave no gap.
package com.avs.openviz2.fw.field;

import java.util.ArrayList;
import java.util.List;

public class CellSetCollection implements ICellSetCollection {
    private final List<ICellSet> sets = new ArrayList<ICellSet>();

    public int getNumCellSets() {
        return sets.size();
    }

    public ICellSet getCellSet(int index) {
        return sets.get(index);
    }

    public int add(ICellSet set) {
        sets.add(set);
        return sets.size() - 1;
    }

    public void remove(int index) {
        if (index >= 0 && index < sets.size()) {
            sets.remove(index);
        }
    }

    public void clear() {
        sets.clear();
    }
}
