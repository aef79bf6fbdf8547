package com.tallezo.worksheet.model.drawing.dagwriter;

import com.tallezo.client.dag.DagUtil;
import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.WriterException;
import com.tallezo.mathdoc.model.CompositeModel;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.AttributeAccessor;
import com.tallezo.util.Base64Encoder;
import com.tallezo.worksheet.io.standard.WorksheetXmlWriter;

import java.io.StringWriter;

/**
 * Writes a text container as its attributes, then DATA, then one PARAGRAPH per child. Like shapes,
 * it writes nothing when the node has no point data.
 */
public class ParagraphsDagWriter extends PointsDagWriter {

    /**
     * One XML writer per instance, reused for every child of every node this writer handles.
     */
    private WorksheetXmlWriter xmlWriter;

    public ParagraphsDagWriter(AttributeAccessor[] attributes) {
        super(attributes);
        this.xmlWriter = new WorksheetXmlWriter();
    }

    protected void collect(DagWriterContext context, CompositeModel model, ModelNode node, java.util.List list) throws NoReadAccessException {
        super.collect(context, model, node, list);
        writeParagraphs(context, model, node, list);
    }

    protected void writeParagraphs(DagWriterContext context, CompositeModel model, ModelNode node, java.util.List list) throws NoReadAccessException {
        CompositeModel composite = (CompositeModel) node;
        // The node must be a CompositeModel, and each direct child is one paragraph.
        for (int i1 = 0; i1 < composite.size2(); i1++) {
            ModelNode child = composite.getChild(i1);
            StringWriter writer = new StringWriter();
            try {
                xmlWriter.write2(writer, child);
                // Each child is written as XML, Base64-encoded and stored as a name inside
                // PARAGRAPH.
                list.add(DagWriterContext.call("PARAGRAPH", DagUtil.makeName(Base64Encoder.encode(writer.toString()))));
            } catch (WriterException ex) {
                // A child that fails to serialize is reported and skipped, and the remaining
                // children are still written.
                ExceptionDialog.report(ex);
            }
        }
    }

}
