// Stand-in for the OpenViz 2 plot renderer (com.avs.openviz2), which no registry serves:
// marks which values of a data array are null (not drawn).
package com.avs.openviz2.fw;

public class NullMask {
    private final boolean[] nulls;

    public NullMask(int size) {
        nulls = new boolean[size];
    }

    public int getSize() {
        return nulls.length;
    }

    public void setNull(int index, boolean isNull) {
        nulls[index] = isNull;
    }

    public boolean isNull(int index) {
        return nulls[index];
    }
}
