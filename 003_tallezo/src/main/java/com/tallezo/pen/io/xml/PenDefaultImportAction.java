package com.tallezo.pen.io.xml;

/**
 *
 * Exporter registered for training canvases; it writes them the same way as
 * border canvases.
 *
 */
public class PenDefaultImportAction extends PenBorderCanvasExportAction {
}
