// Stand-in for the OpenViz 2 plot renderer (com.avs.openviz2), which no registry serves:
// the glyph (symbol geometry) drawn at each point, and its size.
package com.avs.openviz2.fw.base;

import com.avs.openviz2.fw.PointFloat3;

public interface IGlyphAttributes {
    void setGlyph(IFieldSource glyph);

    IFieldSource getGlyph();

    void setGlyphSize(PointFloat3 size);

    PointFloat3 getGlyphSize();
}
