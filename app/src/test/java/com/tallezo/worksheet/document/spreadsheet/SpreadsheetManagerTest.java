package com.tallezo.worksheet.document.spreadsheet;

import static org.junit.Assert.assertEquals;

import java.io.StringReader;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.Test;
import org.w3c.dom.Element;
import org.xml.sax.InputSource;

/** The older application's reply to the engine's request for a spreadsheet cell's formula. */
public class SpreadsheetManagerTest {

    @Test
    public void formulaWithStringLiteralGivesWellFormedReply() throws Exception {
        String formula = "cat(\"a<b\", x)";
        String xml = SpreadsheetManager.stringToXML(formula);
        Element name = (Element) DocumentBuilderFactory.newInstance().newDocumentBuilder()
                .parse(new InputSource(new StringReader(xml))).getDocumentElement().getFirstChild();
        assertEquals(formula, name.getAttribute("data"));
    }
}
