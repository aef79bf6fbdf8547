// Stand-in for the OpenViz 2 plot renderer (com.avs.openviz2), which no registry serves:
// the values of a data array, held as one native Java array (such as PointFloat3[] or int[]).
package com.avs.openviz2.fw;

public class Array {
    private final Object values;

    public Array(Object nativeArray) {
        values = nativeArray;
    }

    public Object getNativeArray() {
        return values;
    }

    public int getNumValues() {
        return values == null ? 0 : java.lang.reflect.Array.getLength(values);
    }
}
