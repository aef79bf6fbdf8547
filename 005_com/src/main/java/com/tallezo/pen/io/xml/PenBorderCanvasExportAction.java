package com.tallezo.pen.io.xml;

/**
 * The PenBorderCanvasExportAction maps border canvas models to XML tags, with the attributes of a
 * canvas.
 */
public class PenBorderCanvasExportAction extends PenCanvasExportAction {
}
