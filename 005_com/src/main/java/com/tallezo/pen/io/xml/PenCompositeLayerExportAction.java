package com.tallezo.pen.io.xml;

import com.tallezo.mathdoc.io.xml.WmiXMLBlockExportAction;

/**
 * The PenCompositeLayerExportAction maps the composite layers of a canvas to XML tags, with the
 * layer's attributes (its visibility) and its content as children.
 */
public class PenCompositeLayerExportAction extends WmiXMLBlockExportAction {
}
