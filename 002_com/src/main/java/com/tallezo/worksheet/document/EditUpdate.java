/*
 * Describes one document edit by offset, length, event type and name. Subclasses override doUpdate
 * to apply it to a worksheet event; the base version does nothing.
 */
package com.tallezo.worksheet.document;

import javax.swing.event.DocumentEvent;

public class EditUpdate {

    int offset;
    int length;
    /**
     * Stays CHANGE unless setType is called.
     */
    DocumentEvent.EventType type = DocumentEvent.EventType.CHANGE;
    String name;
    protected WorksheetDocument document;

    /**
     * This constructor leaves document null, so getDocument returns null.
     */
    public EditUpdate(int offset, int length, String name) {
        this.offset = offset;
        this.length = length;
        this.name = name;
    }

     public EditUpdate(WorksheetDocument doc, String name) {
         document = doc;
         length = 0;
         offset = 0;
         this.name = name;
     }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public void setLength(int length) {
        this.length = length;
    }

    public void setType(DocumentEvent.EventType type) {
        this.type = type;
    }

    public int getOffset() {
        return offset;
    }

    public int getLength() {
        return length;
    }

    public DocumentEvent.EventType getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public WorksheetDocument getDocument() {
        return document;
    }

    public void doUpdate(WorksheetDocument.WorksheetEvent worksheetEvent) {
    }

}
