/*
 * Records a batch of element specs to insert at one offset as a single insert edit, and replays it
 * later. Both constructors add up the spec lengths to set the update's length. doUpdate inserts
 * the specs' joined text into the document content, adds that edit to the worksheet event, then
 * builds elements from the same specs over that range.
 */
package com.tallezo.worksheet.document;

import java.util.ArrayList;

import javax.swing.event.DocumentEvent;
import javax.swing.text.DefaultStyledDocument;

public class BulkInsertUpdate extends EditUpdate {

    DefaultStyledDocument.ElementSpec data[];
    int offset;

    public BulkInsertUpdate(WorksheetDocument doc, ArrayList elements, int offset, String name) {
        super(doc, name);

        int len = 0;
        int numRecords = elements.size();
        int i;

        data = new DefaultStyledDocument.ElementSpec[numRecords];

        // Every entry of the list must be an ElementSpec, or the cast throws ClassCastException.
        for(i=0; i < numRecords; i++) {
            data[i] = (DefaultStyledDocument.ElementSpec)elements.get(i);
        }

        len = 0;
        // Specs of lengths 3, 0 and 5 give a length of 8; zero-length specs add nothing.
        for(i=0; i < numRecords; i++) {
            len += data[i].getLength();
        }
        this.data = data;
        this.offset = offset;

        setOffset(offset);
        setLength(len);
        setType(DocumentEvent.EventType.INSERT);

    }


    public BulkInsertUpdate(WorksheetDocument doc, DefaultStyledDocument.ElementSpec[] data,
                            int offset, String name) {
        super(doc, name);

        int len = 0;
        for(DefaultStyledDocument.ElementSpec aC : data) {
            len += aC.getLength();
        }
        this.data = data;
        this.offset = offset;

        setOffset(offset);
        setLength(len);
        setType(DocumentEvent.EventType.INSERT);

    }

    public void doUpdate(WorksheetDocument.WorksheetEvent worksheetEvent) {
        WorksheetDocument aDoc = getDocument();

        int len = data.length;
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < len; i++) {
            DefaultStyledDocument.ElementSpec element = data[i];
            // Zero-length specs carry no text, so they are skipped.
            if (element.getLength() > 0) {
                sb.append(element.getArray(), element.getOffset(), element.getLength());
            }
        }

        worksheetEvent.addEdit(aDoc.insertContent(offset, sb.toString()));


        // Runs after the text insert so the new elements cover text already in the content.
        aDoc.insert(offset, getLength(), data, worksheetEvent);
    }


}
