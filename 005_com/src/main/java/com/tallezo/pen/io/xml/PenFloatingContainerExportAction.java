package com.tallezo.pen.io.xml;

import com.tallezo.mathdoc.io.xml.WmiXMLBlockExportAction;

/**
 * The PenFloatingContainerExportAction maps floating containers to XML tags, with their position
 * and size as attributes and their content as children.
 */
public class PenFloatingContainerExportAction extends WmiXMLBlockExportAction {
}
