package com.tallezo.mathdoc.io;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.io.xml.WmiXMLBlockImportAction;
import com.tallezo.mathdoc.model.WmiMapleCodeModel;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.util.Base64Encoder;
import com.tallezo.util.encoder.AbstractStringEncoder;
import com.tallezo.util.encoder.UTF8Encoder;

import org.xml.sax.Attributes;

/**
 * The objects of this class translate Maple code elements found in a
 * Maple document.
 */
public class WmiMapleCodeImportAction extends WmiXMLBlockImportAction {

    /**
     * The attributes of a Maple code embedded in a WMI document
     */
    private static final String[] ATTR = {"action", "text", "time"};

    /**
     * Copies the Maple code attributes onto the model; the text attribute is
     * Base64 encoded, the others are XML encoded UTF-8.
     */
    public void processAttributes(WmiImportParser parser, Attributes attributes, WmiModel model)
            throws WmiNoReadAccessException, WmiNoWriteAccessException {
        String value;
        try {
            // Attributes missing from the element are skipped, so the model receives only the ones
            // present in the file.
            for (int i = 0; i < ATTR.length; i++) {
                value = attributes.getValue(ATTR[i]);
                if (value != null) {
                    String s;
                    // Only "text" is Base64 encoded; "action" and "time" are XML decoded first and
                    // then converted from UTF-8.
                    if (ATTR[i].equals("text")) {
                        s = Base64Encoder.decode(value.toString());
                    } else {
                        s = UTF8Encoder.convertUtf8ToUnicode(AbstractStringEncoder.xmlDecode(value));
                    }
                    model.addAttribute(ATTR[i], s);
                }
            }
        } catch (Exception e) {
            // Any failure, including a decoding error, is logged and ends the loop, so attributes
            // already added stay on the model and the later ones are dropped.
            WmiErrorLog.log(e);
        }
    }

    /**
     * Creates the Maple code model.
     */
    public WmiModel createModel(WmiMathDocumentModel document) {
        return new WmiMapleCodeModel(document);
    }
}
