/*
 * Writes text containers. After the attributes and DATA from PointsDagWriter, each direct child is
 * serialized to worksheet XML, Base64-encoded and added as PARAGRAPH(name). Like its parent, it
 * writes nothing for a node without point data.
 */
package com.tallezo.worksheet.model.drawing.dagwriter;

import com.tallezo.client.dag.DagUtil;
import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WriterException;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.AttributeAccessor;
import com.tallezo.util.Base64Encoder;
import com.tallezo.worksheet.io.standard.WorksheetXmlWriter;

import java.io.StringWriter;

public class ParagraphsDagWriter extends PointsDagWriter {

    /**
     * Created once per instance and reused for every paragraph of every text container this writer
     * handles.
     */
    private WorksheetXmlWriter xmlWriter;

    public ParagraphsDagWriter(AttributeAccessor[] attributes) {
        super(attributes);
        this.xmlWriter = new WorksheetXmlWriter();
    }

    protected void collect(DagWriterContext context, WmiCompositeModel model, WmiModel node, java.util.List list) throws WmiNoReadAccessException {
        super.collect(context, model, node, list);
        writeParagraphs(context, model, node, list);
    }

    protected void writeParagraphs(DagWriterContext context, WmiCompositeModel model, WmiModel node, java.util.List list) throws WmiNoReadAccessException {
        WmiCompositeModel composite = (WmiCompositeModel) node;
        // The node must be a WmiCompositeModel, and each direct child is one paragraph.
        for (int i1 = 0; i1 < composite.size2(); i1++) {
            WmiModel child = composite.getChild(i1);
            StringWriter writer = new StringWriter();
            try {
                xmlWriter.write2(writer, child);
                // The encoded XML becomes a single name leaf, so each paragraph's content travels
                // as one string inside the dag.
                list.add(DagWriterContext.call("PARAGRAPH", DagUtil.createNameDag(Base64Encoder.encode(writer.toString()))));
            } catch (WriterException ex) {
                ExceptionDialog.report(ex);
            }
        }
    }

}
