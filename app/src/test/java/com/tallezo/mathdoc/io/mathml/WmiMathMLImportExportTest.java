/*
 * Parses MathML into a fresh document, takes the math that lands in the first child of the
 * document's first child, and converts it back to presentation MathML. The output is reparsed with
 * the JDK's DOM parser and reduced by structure to a short string of element names, nesting and
 * token text, so attributes play no part in the comparisons. The parse and update run under the
 * document's write lock, and the conversion runs under its read lock.
 */
package com.tallezo.mathdoc.io.mathml;

import static org.junit.Assert.assertEquals;

import com.tallezo.mathdoc.controller.edit.WmiMathDocumentEditCopyAsMathML;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.math.WmiMathWrapperModel;

import java.awt.Color;
import java.io.ByteArrayInputStream;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.Test;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/** Pasting MathML into a document and copying the math back out as MathML. */
public class WmiMathMLImportExportTest {

    /** Element structure of the markup: name(children) and name:text for token elements. */
    static String structure(Node node) {
        StringBuilder sb = new StringBuilder(node.getNodeName());
        StringBuilder kids = new StringBuilder();
        // Only element children are walked; text and other nodes beside them are dropped.
        for (Node c = node.getFirstChild(); c != null; c = c.getNextSibling()) {
            if (c instanceof Element) {
                kids.append(kids.length() > 0 ? "," : "").append(structure(c));
            }
        }
        // A node with element children becomes name(child,child), and a leaf with text becomes
        // name:text, so <mi>a</mi> gives mi:a; an empty leaf is just its name.
        if (kids.length() > 0) {
            sb.append('(').append(kids).append(')');
        } else if (!node.getTextContent().isEmpty()) {
            sb.append(':').append(node.getTextContent());
        }
        return sb.toString();
    }

    static String copyAsMathML(String mathml) throws Exception {
        WmiMathDocumentModel document = new WmiMathDocumentModel();
        WmiMathWrapperModel math;
        WmiModelLock.writeLock(document, true);
        try {
            new WmiMathMLImportParser().parse(new StringReader(mathml), document, 0);
            // The cast picks the math out of the updated tree and throws if parsing placed
            // something else there.
            document.update(null);
            math = (WmiMathWrapperModel) ((WmiCompositeModel) document.getChild(0)).getChild(0);
        } finally {
            WmiModelLock.writeUnlock(document);
        }
        // Converting only reads the model, so the read lock is taken after the write lock is
        // released.
        WmiModelLock.readLock(document, true);
        try {
            String out = WmiMathDocumentEditCopyAsMathML.convertMathModelToPresentationMathML(null, math, true);
            Element root = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                    .parse(new ByteArrayInputStream(out.getBytes(StandardCharsets.UTF_8))).getDocumentElement();
            return structure(root);
        } finally {
            WmiModelLock.readUnlock(document);
        }
    }

    @Test
    public void copyAsMathMLOfAPlusBOverC() throws Exception {
        assertEquals("math(mrow(mi:a,mo:+,mfrac(mi:b,mi:c)))", copyAsMathML(
                "<math xmlns=\"http://www.w3.org/1998/Math/MathML\"><mrow><mi>a</mi><mo>+</mo>"
                + "<mfrac><mi>b</mi><mi>c</mi></mfrac></mrow></math>"));
    }

    @Test
    public void scriptsRootsAndNumbersKeepTheirShape() throws Exception {
        // a square root holds an inferred row
        assertEquals("math(mrow(msup(mi:x,mn:2),msqrt(mrow(mi:y)),msub(mi:z,mn:1)))", copyAsMathML(
                "<math><mrow><msup><mi>x</mi><mn>2</mn></msup><msqrt><mi>y</mi></msqrt>"
                + "<msub><mi>z</mi><mn>1</mn></msub></mrow></math>"));
    }

    @Test
    public void aStyleDirectlyUnderMathGetsItsOwnStartTag() throws Exception {
        // The mathcolor attribute is not in the compared string, so this checks only that mstyle
        // stays an element of its own under math.
        assertEquals("math(mstyle(mi:x))", copyAsMathML("<math><mstyle mathcolor='red'><mi>x</mi></mstyle></math>"));
    }

    @Test
    public void aRationalWithoutSeparatorStaysANumber() throws Exception {
        // Without sep the rational has one part and comes back as a single mn.
        assertEquals("math(mn:3)", copyAsMathML("<math><cn type=\"rational\">3</cn></math>"));
    }

    @Test
    public void aRationalSplitBySepBecomesAFraction() throws Exception {
        assertEquals("math(mrow(mn:3,mo:/,mn:4))", copyAsMathML(
                "<math xmlns=\"http://www.w3.org/1998/Math/MathML\"><cn type=\"rational\">3<sep/>4</cn></math>"));
    }

    @Test
    public void aThreeDigitColourDoublesEachDigit() {
        // Each digit of #f80 is doubled, giving ff8800.
        assertEquals(new Color(0xff8800), WmiMathMLTokenImportAction.parseColor("#f80", Color.black));
    }
}
