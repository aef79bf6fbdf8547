// Stand-in for the OpenViz 2 plot renderer (com.avs.openviz2), which no registry serves:
// an array of ints, such as the node indices of a cell set.
package com.avs.openviz2.fw;

public class ArrayInt extends Array {
    public ArrayInt(int[] values) {
        super(values);
    }

    public int[] getNativeArrayInt() {
        return (int[]) getNativeArray();
    }

    /** A copy of count values starting at start. */
    public ArrayInt getSubarrayInt(int start, int count) {
        int[] sub = new int[count];
        System.arraycopy(getNativeArrayInt(), start, sub, 0, count);
        return new ArrayInt(sub);
    }
}
