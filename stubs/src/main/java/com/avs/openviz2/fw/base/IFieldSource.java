// Stand-in for the OpenViz 2 plot renderer (com.avs.openviz2), which no registry serves:
// an output that hands on a field.
package com.avs.openviz2.fw.base;

import com.avs.openviz2.fw.field.IField;

public interface IFieldSource {
    /** The current field, or null when there is none. */
    IField getField();
}
