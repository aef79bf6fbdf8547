package com.tallezo.worksheet.io.classic;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.io.AbstractModelWriter;
import com.tallezo.mathdoc.io.ModelImportHandler;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.worksheet.io.classic.attributes.ParagraphTagAttributes;

import java.io.IOException;

/**
 * Controls how the paragraph model is handled during the export to the classic worksheet file format.
 *
 */
public class ParagraphModelHandler implements ModelImportHandler 
{
    /**
     * Writes out the end of the paragraph.
     */
    public void endModel(AbstractModelWriter writer, WmiModel element) throws IOException
    {
        // Nothing is written when writer or element is null; beginModel has the same guard, so
        // both tags are written or neither is.
        if (writer != null && element != null) {
            writer.writeEndModel(ClassicTag.PARA);
        }
    }

    /**
     * Writes out the start position of a paragraph model.
     */
    public void beginModel(AbstractModelWriter writer, WmiModel element) throws WmiNoReadAccessException, IOException
    {
        if (writer != null && element != null) {
            writer.writeBeginModel(ClassicTag.PARA);
            // write out the paragraph style and ID
            ParagraphTagAttributes pa = new ParagraphTagAttributes();
            if (element != null) {
                pa.readFrom(element);
            }
            Object[] attVals = pa.getValues();
            int i;
            // This loop stops at index 0 before writing anything, so the paragraph ID is written
            // first.
            for (i = 0; i < attVals.length; i++) {
                if (i == 0) {
                    // We write out the paragraph ID next.
                    break;
                }
                StyleExporter.writeValue(attVals[i], writer);
            }

            int id = -1;
            // Writers other than ClassicWriter get -1 as the ID.
            if (writer instanceof ClassicWriter) {
                id = ((ClassicWriter) writer).getAltCode(element);
            }
            StyleExporter.writeValue(new Integer(id), writer);
            // We just wrote out the paragraph ID.
            i++;
            // The ID takes the place of attVals[0], which is never written; writing resumes at
            // index 1. With no values, only the ID is written.
            for ( ; i < attVals.length; i++) {
                StyleExporter.writeValue(attVals[i], writer);
            }
        }
    }

    public boolean isRecursive() 
    {
        return true;
    }
}
