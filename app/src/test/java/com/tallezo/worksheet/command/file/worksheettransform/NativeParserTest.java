/*
 * Feeds a classic worksheet through NativeToXML. It has one section without a hidden flag, holding
 * two paragraphs. The resulting DOM must keep both paragraphs, with the first one first.
 */
package com.tallezo.worksheet.command.file.worksheettransform;

import static org.junit.Assert.assertEquals;

import java.io.StringReader;

import org.junit.Test;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * The older application reads classic worksheets (.mws) through NativeParser into its XML form.
 */
public class NativeParserTest {

    @Test
    public void sectionWithoutHiddenFlagKeepsItsFirstParagraph() {
        String mws = "{VERSION 4 0 \"IBM INTEL NT\" \"4.0\" }\n"
            + "{SECT {PARA 0 \"\" 0 \"\" {TEXT -1 5 \"first\" }}{PARA 0 \"\" 0 \"\" {TEXT -1 6 \"second\" }}}\n";
        NativeToXML translator = new NativeToXML();
        // parseWorksheet must report PARSED. The false second argument is passed as it stands.
        assertEquals(NativeToXML.PARSED, translator.parseWorksheet(new StringReader(mws), false));
        Element section = (Element) translator.getDocument().getElementsByTagName("section").item(0);
        NodeList paras = section.getElementsByTagName("para");
        // A count of two shows that the first paragraph was not dropped.
        assertEquals(2, paras.getLength());
        assertEquals("first", paras.item(0).getTextContent());
    }
}
