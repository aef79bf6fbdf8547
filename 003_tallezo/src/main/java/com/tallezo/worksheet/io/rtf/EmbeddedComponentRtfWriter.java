package com.tallezo.worksheet.io.rtf;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.io.WmiExportAction;
import com.tallezo.mathdoc.io.WmiExportFormatter;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.worksheet.model.embeddedcomponents.WmiEmbeddedComponentModel;

import java.io.IOException;

/**
 * Used for writing embedded components to RTF.
 */
public class EmbeddedComponentRtfWriter implements WmiExportAction{

    /**
     * Only WmiEmbeddedComponentModel nodes produce output. The component body is written here, between the
     * begin and end markers, and only when the writer is a WmiRTFWorksheetFormatter; other writers get just the
     * empty marker pair.
     */
    public void openModel(WmiExportFormatter writer, WmiModel node) throws WmiNoReadAccessException, IOException {
        if (writer != null && node != null && node instanceof WmiEmbeddedComponentModel) {
            writer.openCompositeModel(node.getTag());
            if (node instanceof WmiEmbeddedComponentModel && writer instanceof WmiRTFWorksheetFormatter) {
                ((WmiRTFWorksheetFormatter) writer).writeEmbeddedComponent((WmiEmbeddedComponentModel) node);
            }
            writer.closeCompositeModel(node.getTag());

        }

    }

    /**
     * Writes a second, empty begin/end pair of the same type; the component content itself is
     * written only in openModel.
     */
    public void closeModel(WmiExportFormatter writer, WmiModel node) throws WmiNoReadAccessException, IOException {
        if (writer != null && node != null && node instanceof WmiEmbeddedComponentModel) {
            writer.openCompositeModel(node.getTag());
            writer.closeCompositeModel(node.getTag());

        }
    }

    public boolean processChildModels() {
        return false;
    }
}
