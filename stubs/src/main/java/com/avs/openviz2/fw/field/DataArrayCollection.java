// Stand-in for the OpenViz 2 plot renderer (com.avs.openviz2), which no registry serves:
// a list of data arrays; removed arrays leave a null slot so the indices of the others stay.
package com.avs.openviz2.fw.field;

import java.util.ArrayList;
import java.util.List;

public class DataArrayCollection implements IDataArrayCollection {
    private final List<IDataArray> arrays = new ArrayList<IDataArray>();

    public int getNumDataArrays() {
        return arrays.size();
    }

    public IDataArray getDataArray(int index) {
        return arrays.get(index);
    }

    public int add(IDataArray array) {
        arrays.add(array);
        return arrays.size() - 1;
    }

    public void remove(int index) {
        if (index >= 0 && index < arrays.size()) {
            arrays.set(index, null);
        }
    }

    public void clear() {
        arrays.clear();
    }
}
