/*
 * Exports an embedded component model as an image placed between the formatter's composite open
 * and close markers. The image is written only when the formatter is a WorksheetHtmlExporter;
 * other formatters get the markers alone. Because processChildModels returns false, nothing inside
 * the component is exported separately.
 */
package com.tallezo.worksheet.io.html;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.io.WmiExportAction;
import com.tallezo.mathdoc.io.WmiExportFormatter;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.worksheet.model.embeddedcomponents.WmiECMathContainerModel;
import com.tallezo.worksheet.model.embeddedcomponents.WmiEmbeddedComponentModel;

import java.io.IOException;

public class EmbeddedComponentWriter implements WmiExportAction
{

    /* (non-Javadoc)
     * @see com.tallezo.mathdoc.io.WmiExportAction#openModel(com.tallezo.mathdoc.io.WmiExportFormatter, com.tallezo.mathdoc.model.WmiModel)
     */
    public void openModel(WmiExportFormatter writer, WmiModel m) throws WmiNoReadAccessException, IOException
    {
        if ((writer != null) && (m != null) && (m instanceof WmiEmbeddedComponentModel))
        {
            writer.openCompositeModel(m.getTag());

            if ((m instanceof WmiEmbeddedComponentModel) && (writer instanceof WorksheetHtmlExporter))
            {

                WmiEmbeddedComponentModel component = (WmiEmbeddedComponentModel) m;

                // Passed as the second argument of exportViewAsImage, and true only for math
                // containers.
                boolean isActionComponent = false;

                // Math containers are drawn constrained to the width, as the built EC export does.
                if (m instanceof WmiECMathContainerModel)
                {
                    isActionComponent = true;
                }

                WorksheetHtmlExporter hpw = (WorksheetHtmlExporter) writer;

                // The component's alt text is passed along as the image text.
                hpw.exportViewAsImage(component, isActionComponent, component.getAltText());
            }

            // Closed here in openModel, so the markers wrap the image without waiting for
            // closeModel.
            writer.closeCompositeModel(m.getTag());
        }
    }

    /* (non-Javadoc)
     * @see com.tallezo.mathdoc.io.WmiExportAction#closeModel(com.tallezo.mathdoc.io.WmiExportFormatter, com.tallezo.mathdoc.model.WmiModel)
     */
    public void closeModel(WmiExportFormatter writer, WmiModel m) throws WmiNoReadAccessException, IOException
    {
        if ((writer != null) && (m != null) && (m instanceof WmiEmbeddedComponentModel))
        {
            // closeModel writes only an empty begin/end marker pair, with no content.
            writer.openCompositeModel(m.getTag());
            writer.closeCompositeModel(m.getTag());
        }
    }

    /* (non-Javadoc)
     * @see com.tallezo.mathdoc.io.WmiExportAction#processChildModels()
     */
    public boolean processChildModels()
    {
        // The component's children are not visited, so the image is the only output for its
        // content.
        return false;
    }

}
