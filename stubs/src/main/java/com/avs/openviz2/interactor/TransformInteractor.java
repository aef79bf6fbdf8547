// Stand-in for the OpenViz 2 plot renderer (com.avs.openviz2), which no registry serves:
// rotates, scales or moves the scene by dragging.
package com.avs.openviz2.interactor;

public class TransformInteractor extends Interactor {
}
