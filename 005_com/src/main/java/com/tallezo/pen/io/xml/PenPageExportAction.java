package com.tallezo.pen.io.xml;

/**
 * The PenPageExportAction maps page models to XML tags. A page is written with the attributes of
 * a canvas, as PenPageImportAction reads it back as a canvas.
 */
public class PenPageExportAction extends PenCanvasExportAction {
}
