/*
 * Extends the data-model encoding with one PARAGRAPH entry per child, so the arguments run
 * attributes, then DATA, then the paragraphs. createDag is inherited from DataModelWriter, so a
 * text model with no data array is not written at all, paragraphs included. Each child is
 * serialized with the worksheet formatter into its own string before Base64 encoding.
 */
package com.tallezo.worksheet.model.drawing.dagwriter;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiFormatException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiAttributeKey;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.util.Base64Encoder;
import com.tallezo.worksheet.io.standard.WmiWorksheetFormatter;

import java.io.StringWriter;
import java.util.List;

/**
 * This is the handler for a drawing model which may contain paragraphs of text.  After the attributes and data,
 * each child is written as [PARAGRAPH, "string"], where the string is the Base64-encoded formatted child.
 */
public class TextModelWriter extends DataModelWriter {
    /**
     * One formatter per writer instance, reused for every child of every model this writer
     * handles.
     */
    private WmiWorksheetFormatter formatter = new WmiWorksheetFormatter();

    public TextModelWriter(WmiAttributeKey[] attributes){
        super(attributes);
    }

    protected void writeArguments(WmiDrawingDagWriter visitor, WmiCompositeModel rootModel, WmiModel model,
                                  List argList) throws WmiNoReadAccessException {
        super.writeArguments(visitor, rootModel, model, argList);
        // Paragraphs are appended last, after the DATA entry that super.writeArguments adds.
        writeText(visitor, rootModel, model, argList);
    }

    protected void writeText(WmiDrawingDagWriter visitor, WmiCompositeModel rootModel, WmiModel model,
                             List argList) throws WmiNoReadAccessException {
        WmiCompositeModel theModel = (WmiCompositeModel) model;
        for (int i = 0; i < theModel.getChildCount(); i++){
            Object child = theModel.getChild(i);
            // A fresh StringWriter per child keeps each paragraph's formatted text separate.
            StringWriter outWriter = new StringWriter();
            try {
                formatter.format(outWriter, (WmiModel) child);
                String asString = Base64Encoder.encode(outWriter.toString());
                Dag childDag = WmiDrawingDagWriter.createUnevalFunctionDag("PARAGRAPH", DagUtil.createStringDag(asString));
                argList.add(childDag);
            } catch (WmiFormatException e){
                // A child that fails to format is logged and skipped while the rest are still
                // written, so the paragraph count can be lower than the child count.
                WmiErrorLog.log(e);
            }
        }
    }
}
