/*
 * Imports a stored drawing style. When the element begins, the Base64 value attribute is decoded
 * into a DAG and read into a temporary rectangle model. The rectangle's resulting attributes are
 * then copied into a style set named by the name attribute and handed to the document. All work
 * happens in beginAction, and endAction does nothing, so the style is set as soon as the opening
 * tag is parsed.
 */
package com.tallezo.worksheet.io.standard;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.io.WmiImportAction;
import com.tallezo.mathdoc.io.WmiImportParser;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.graphics.GfxArrayFactory;
import com.tallezo.mathdoc.model.graphics2d.G2DStyleAttributeSet;
import com.tallezo.util.Base64Encoder;
import com.tallezo.worksheet.model.drawing.WmiDrawingRectangleModel;
import com.tallezo.worksheet.model.drawing.dagreader.WmiDrawingDagReader;

import java.io.IOException;

import org.xml.sax.Attributes;

public class WmiDrawingStyleImportAction implements WmiImportAction
{

    /**
     * Read as the style's name and set on the style attribute set before it is handed to the
     * document.
     */
    public static final String ATTRIBUTE_NAME = "name"; //$NON-NLS-1$
    public static final String ATTRIBUTE_VALUE = "value"; //$NON-NLS-1$

    public void beginAction(WmiImportParser parser, Object attrs) throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        WmiMathDocumentModel doc = parser.getDocument();

        if (attrs instanceof Attributes)
        {
            Attributes attributes = (Attributes) attrs;
            String dotmValue = attributes.getValue(ATTRIBUTE_VALUE);

            // Without a value attribute, or when attrs is not a SAX Attributes, nothing is
            // imported and the document's styles are left unchanged.
            if (dotmValue != null)
            {
                // A single rectangle model receives the stored style.
                WmiDrawingRectangleModel styleSource = new WmiDrawingRectangleModel(doc, GfxArrayFactory.createEmptySingleStructureArrayF());

                // Reading the DAG into the rectangle and calling update need the update lock; if
                // it is not granted, the style is skipped without logging.
                boolean getLock = WmiModelLock.updateLock(styleSource, true);
                if (getLock)
                {
                    try
                    {

                        // The decoded string is parsed by createDag as the DAG describing the
                        // rectangle's style.
                        String buffer = Base64Encoder.decode(dotmValue);
                        Dag dag = DagBuilder.createDag(buffer);
                        WmiDrawingDagReader dagImporter = new WmiDrawingDagReader();

                        dagImporter.readIntoModel(dag, styleSource);
                        // update runs after the read and before getAttributesForRead, so the
                        // copied attributes reflect the model after updating.
                        styleSource.update(null);
                        G2DStyleAttributeSet styleAttrs = new G2DStyleAttributeSet();
                        styleAttrs.addAttributes(styleSource.getAttributesForRead());
                        styleAttrs.setStyleName(attributes.getValue(ATTRIBUTE_NAME));
                        // The filled style set is passed to setStyle with the fixed key 2.
                        doc.setStyle(2, styleAttrs);
                    }
                    catch (IOException e)
                    {
                        WmiErrorLog.log(e);
                    }
                    catch (WmiNoUpdateAccessException noUpdateException)
                    {
                        WmiErrorLog.log(noUpdateException);
                    }
                    finally
                    {
                        // Released in finally, so an IOException or a refused update cannot leave
                        // the temporary model locked.
                        WmiModelLock.updateUnlock(styleSource);
                    }
                }
            }
        }
    }

    /**
     * Nothing happens at the close tag, because the style was already set in beginAction.
     */
    public void endAction(WmiImportParser parser, Object attrs) throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
    }

}
