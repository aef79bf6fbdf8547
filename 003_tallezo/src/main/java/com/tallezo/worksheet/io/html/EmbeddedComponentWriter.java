package com.tallezo.worksheet.io.html;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.io.AbstractModelWriter;
import com.tallezo.mathdoc.io.ModelImportHandler;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.worksheet.model.embeddedcomponents.ActionEmbeddedComponent;
import com.tallezo.worksheet.model.embeddedcomponents.EmbeddedComponent;

import java.io.IOException;

/**
 * Writes an embedded component as an image between model markers. Children are not visited because
 * the handler is not recursive.
 */
public class EmbeddedComponentWriter implements ModelImportHandler
{

    /* (non-Javadoc)
     * @see com.tallezo.mathdoc.io.ModelImportHandler#beginModel(com.tallezo.mathdoc.io.AbstractModelWriter, com.tallezo.mathdoc.model.WmiModel)
     */
    public void beginModel(AbstractModelWriter writer, WmiModel m) throws WmiNoReadAccessException, IOException
    {
        if ((writer != null) && (m != null) && (m instanceof EmbeddedComponent))
        {
            // The begin and end markers are written for any writer. Only a WorksheetHtmlExporter
            // also gets the image.
            writer.writeBeginModel(m.getModelType());

            if ((m instanceof EmbeddedComponent) && (writer instanceof WorksheetHtmlExporter))
            {

                EmbeddedComponent component = (EmbeddedComponent) m;

                boolean isActionComponent = false;

                // Flag passed to the exporter for action components.
                if (m instanceof ActionEmbeddedComponent)
                {
                    isActionComponent = true;
                }

                WorksheetHtmlExporter hpw = (WorksheetHtmlExporter) writer;

                hpw.exportViewAsImage(component, isActionComponent, component.getCaption());
            }

            writer.writeEndModel(m.getModelType());
        }
    }

    /* (non-Javadoc)
     * @see com.tallezo.mathdoc.io.ModelImportHandler#endModel(com.tallezo.mathdoc.io.AbstractModelWriter, com.tallezo.mathdoc.model.WmiModel)
     */
    public void endModel(AbstractModelWriter writer, WmiModel m) throws WmiNoReadAccessException, IOException
    {
        if ((writer != null) && (m != null) && (m instanceof EmbeddedComponent))
        {
            // endModel writes only an empty begin/end marker pair, with no content.
            writer.writeBeginModel(m.getModelType());
            writer.writeEndModel(m.getModelType());
        }
    }

    /* (non-Javadoc)
     * @see com.tallezo.mathdoc.io.ModelImportHandler#isRecursive()
     */
    public boolean isRecursive()
    {
        return false;
    }

}
