/*
 * Writes the sections that wrap the whole worksheet in the classic format. beginModel writes a
 * VERSION2 group and a USTYLETAB style table, both built from the writer's document, then opens
 * SECT followed by "0 ". The caller writes the children in between. endModel closes SECT, then
 * writes a fixed MARK group, a VIEWOPTS group and a PAGENUMBERS group built from the node. Some
 * values are filled in only when the writer is a ClassicWriter or ClassicOutput.
 */
package com.tallezo.worksheet.io.classic;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.io.AbstractModelWriter;
import com.tallezo.mathdoc.io.ModelImportHandler;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.ParagraphAttributes;
import com.tallezo.mathdoc.model.TextStyle;
import com.tallezo.worksheet.io.classic.attributes.CharacterAttributes;
import com.tallezo.worksheet.io.classic.attributes.MathAttributes;
import com.tallezo.worksheet.io.classic.attributes.ParagraphAttributeSet;
import com.tallezo.worksheet.io.classic.attributes.VersionAttributes;
import com.tallezo.worksheet.io.classic.attributes.ViewOptionsAttributes;

import java.io.IOException;
import java.util.HashSet;
import java.util.Iterator;

/**
 * Writer for converting WMI XML to Maple's classic format.
 * 
 */
public class ClassicWriter2 implements ModelImportHandler {

    /**
     * Converts the input worksheet attributes to {PAGENUMBERS} token.
     */
    private void writeMathGroup(WmiModel docModel, AbstractModelWriter w) throws WmiNoReadAccessException, IOException {
        w.writeRaw('{' + ClassicTag.PAGENUMBERS.toString() + ' ');
        MathAttributes attributes = new MathAttributes();
        if (docModel != null) {
            attributes.load(docModel);
        }

        // Value index 3 is never written from this array, because the cstyle code takes its place.
        // With six values the output order is 0, 1, 2, cstyle, 4, 5. With fewer than four values,
        // cstyle still follows them.
        Object[] values = attributes.collectValues();
        for (int i = 0; i < values.length && i < 3; i++) {
            StyleExporter.writeValue(values[i], w);
        }

        // Write the value for cstyle
        int cstyle = 33;
        // The code stays 33 unless the writer is a ClassicWriter and the attributes hold a cstyle,
        // which is then mapped with lookupCode.
        if (w instanceof ClassicWriter) {
            Object obj = attributes.getAttribute("cstyle");
            if (obj != null) {
                cstyle = ((ClassicWriter) w).lookupCode(obj.toString());
            }
        }
        StyleExporter.writeValue(new Integer(cstyle), w);

        for (int i = 4; i < values.length; i++) {
            StyleExporter.writeValue(values[i], w);
        }
        w.writeRaw(Character.toString('}'));
    }

    private void writeNamedAttributes(WmiMathDocumentModel document, AbstractModelWriter w) throws WmiNoReadAccessException,
            IOException {
        // Named styles are written in two passes. The first pass covers names with section
        // attributes and attaches their element style when there is one. The second pass covers
        // names that have only an element style.
        w.writeRaw('{' + ClassicTag.USTYLETAB.toString() + ' ');
        // write a paragraph attribute set for any name that has a section but not an element
        HashSet sectionNames = new HashSet();
        for (Iterator iter = document.sectionNames(); iter.hasNext();) {
            String name = (String) iter.next();
            ParagraphAttributes pSet = document.getSection(name);
            if (pSet != null) {
                ParagraphAttributeSet tmp = new ParagraphAttributeSet();
                CharacterAttributes cset = new CharacterAttributes();
                tmp.setParagraphAttributes(pSet);
                // The self id comes from lookupAltCode for paragraph styles and from lookupCode
                // for character styles, and only a ClassicOutput writer supplies either one.
                if (w instanceof ClassicOutput) {
                    tmp.setAttribute("self", String.valueOf(((ClassicOutput) w).lookupAltCode(name)));
                }
                TextStyle style = document.getElement(name);
                // Only names that also have an element are recorded, so the second pass skips them
                // and no name is written twice.
                if (style != null) {
                    cset.setStyle(style, pSet);
                    sectionNames.add(name);
                }
                StyleExporter.writeParagraphStyle(w, tmp, cset, true);
            }
        }
        // write a character attribute set for any name that has an element but no section
        for (Iterator iter = document.elementNames(); iter.hasNext();) {
            String name = (String) iter.next();
            // A name with a section but no element was not recorded here, but getElement returns
            // null for it below, so it is still skipped.
            if (!sectionNames.contains(name)) {
                TextStyle tmp = document.getElement(name);
                if (tmp != null) {
                    CharacterAttributes cset = new CharacterAttributes();
                    cset.setStyle(tmp, (ParagraphAttributes) null);
                    if (w instanceof ClassicOutput) {
                        cset.setAttribute("self", String.valueOf(((ClassicOutput) w).lookupCode(name)));
                    }
                    StyleExporter.writeCharacterStyle(w, cset, true);
                }
            }
        }
        // Pending attributes are flushed before the table's closing brace, so they land inside
        // USTYLETAB.
        if (w instanceof ClassicOutput) {
            ((ClassicOutput) w).flushAttributes();
        }
        w.writeRaw(Character.toString('}'));
        w.writeRaw(Character.toString('\n'));
    }

    /**
     * This method converts the input worksheet attributes to a {VERSION2} token.
     */
    private void writeStyleGroup(WmiModel node, AbstractModelWriter w) throws WmiNoReadAccessException, IOException {
        // The group is closed with a brace and a newline. A null node writes the group with
        // default VersionAttributes.
        w.writeRaw('{' + ClassicTag.VERSION2.toString() + ' ');

        VersionAttributes attributes = new VersionAttributes();
        if (node != null) {
            attributes.load(node);
        }

        StyleExporter.writeAttributes(attributes, w);
        w.writeRaw(Character.toString('}'));
        w.writeRaw(Character.toString('\n'));
    }

    private void writeAttributeBlock(WmiModel node, AbstractModelWriter w) throws WmiNoReadAccessException, IOException {
        // Unlike the other groups, no newline follows the closing brace, so PAGENUMBERS comes
        // directly after it.
        w.writeRaw('{' + ClassicTag.VIEWOPTS.toString() + ' ');

        ViewOptionsAttributes attributes = new ViewOptionsAttributes();
        if (node != null) {
            attributes.load(node);
        }

        StyleExporter.writeAttributes(attributes, w);
        w.writeRaw(String.valueOf('}'));
    }

    public void endModel(AbstractModelWriter w, WmiModel node) throws WmiNoReadAccessException, IOException {
        if (w != null) {
            // The order matters: the SECT close, the MARK group, VIEWOPTS, then PAGENUMBERS, all
            // written after the children.
            w.writeEndModel(ClassicTag.SECT);
            w.writeRaw(Character.toString('\n'));
            w.writeRaw("{MARK \"0 0 0\" 0 }");

            writeAttributeBlock(node, w);

            writeMathGroup(node, w);
        }
    }

    /**
     * VERSION2 and USTYLETAB come from the writer's document, not from node, and precede the
     * SECT opener, which is followed by "0 ".
     */
    public void beginModel(AbstractModelWriter w, WmiModel node) throws WmiNoReadAccessException, IOException {
        // A null writer writes nothing. The node argument is not used here.
        if (w != null) {
            writeStyleGroup(w.getDocument(), w);
            // The writer's document must be a WmiMathDocumentModel, or this cast throws.
            writeNamedAttributes((WmiMathDocumentModel) w.getDocument(), w);
            w.writeBeginModel(ClassicTag.SECT);
            w.writeRaw("0 ");
        }
    }

    /**
     * Returns true, while PlainClassicWriter returns false for the same method.
     */
    public boolean isRecursive() {
        return true;
    }
}
