package com.tallezo.pen.io.xml;

import com.tallezo.mathdoc.io.xml.WmiXMLBlockExportAction;

/**
 * The PenStrokeCollectionExportAction maps stroke collection models to XML tags, with their
 * strokes as children.
 */
public class PenStrokeCollectionExportAction extends WmiXMLBlockExportAction {
}
