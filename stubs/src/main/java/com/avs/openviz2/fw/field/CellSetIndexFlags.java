// Stand-in for the OpenViz 2 plot renderer (com.avs.openviz2), which no registry serves:
// how the nodes of a cell set are given.
package com.avs.openviz2.fw.field;

public class CellSetIndexFlags {
    private final boolean connectivity;

    public CellSetIndexFlags(boolean connectivity) {
        this.connectivity = connectivity;
    }

    /** True when the cells list their nodes by index, false when they take consecutive nodes. */
    public boolean isConnectivity() {
        return connectivity;
    }
}
