/*
 * Builds an input group with InsertGroup.getInsertString and parses it with the JDK's DOM parser.
 * The Equation element's input-equation attribute must give back the input unchanged.
 */
package com.tallezo.worksheet.command.insert;

import static org.junit.Assert.assertEquals;

import java.io.StringReader;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.Test;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.xml.sax.InputSource;

/**
 * The older application's input group block, as InsertGroup builds it for the worksheet reader.
 */
public class InsertGroupTest {

    @Test
    public void typesetInputKeepsALessThanSign() throws Exception {
        String block = InsertGroup.getInsertString(null, "evalb(1 < 2);", "> ", true);
        // A raw < inside an attribute value is not well-formed XML and would make parse throw.
        // Parsing succeeds only if the block writes it as an entity, which getAttribute turns back
        // into <.
        Document xml = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                .parse(new InputSource(new StringReader(block)));
        Element equation = (Element) xml.getElementsByTagName("Equation").item(0);
        assertEquals("evalb(1 < 2);", equation.getAttribute("input-equation"));
    }
}
