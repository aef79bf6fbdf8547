package com.tallezo.pen.io.xml;

import com.tallezo.mathdoc.io.xml.WmiXMLContainerExportAction;

/**
 * The PenTextContainerExportAction maps the text containers of pen documents to XML tags; like
 * other containers they are written without attributes.
 */
public class PenTextContainerExportAction extends WmiXMLContainerExportAction {
}
