// Stand-in for the OpenViz 2 plot renderer (com.avs.openviz2), which no registry serves: one of its classes.
package com.avs.openviz2.viewer;

public class SelectionListener {
}
