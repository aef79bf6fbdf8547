package com.tallezo.pen.io.xml;

/**
 * The PenTrainingCanvasExportAction maps training canvas models to XML tags. It adds nothing to
 * the border canvas export; the training data and details are canvas attributes.
 */
public class PenTrainingCanvasExportAction extends PenBorderCanvasExportAction {
}
