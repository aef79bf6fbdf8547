/*
 * Opens small worksheets written inline as XML and checks how the standard parser and
 * WmiWorksheetFormatter treat them. The first test reads a Base64 dotm of a 2-D input into math
 * token models, collects their drawn text under the read lock, then formats the model back to
 * check that the saved dotm keeps the named entity. The others check that a hyperlink's encoding
 * does not reach the text after it, that the parsing flag is cleared once opening returns, and
 * that entity resolution makes a single pass.
 */
package com.tallezo.worksheet.io.standard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.model.math.WmiAbstractMathTokenModel;
import com.tallezo.util.Base64Encoder;
import com.tallezo.worksheet.WorksheetFixture;
import com.tallezo.worksheet.model.WmiWorksheetModel;

import java.io.StringWriter;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.ClassRule;
import org.junit.Test;

/** Reading 2-D math that a saved worksheet keeps as a dotm. */
public class WmiWorksheetParserTest {
    @ClassRule
    public static WorksheetFixture fixture = new WorksheetFixture();

    @Test
    public void storedEntityOfAnInputIsDrawnAsItsCharacterAndWrittenBackAsTheEntity() throws Exception {
        // alpha := 7 as the program saves a 2-D input: the operator as the named entity, the bare
        // name alpha as typed
        String dotm = "-I%mrowG6#/I+modulenameG6\"I,TypesettingGI(_syslibGF'6*-I#miGF$6%Q&alphaF'/%'italicGQ%trueF"
            + "'/%,mathvariantGQ'italicF'-I#moGF$6-Q\"~F'/F3Q'normalF'/%&fenceGQ&falseF'/%*separatorGF=/%)"
            + "stretchyGF=/%*symmetricGF=/%(largeopGF=/%.movablelimitsGF=/%'accentGF=/%'lspaceGQ&0.0emF'/"
            + "%'rspaceGFL-F66-Q*&coloneq;F'F9F;F>F@FBFDFFFHFJFMF5-I#mnGF$6$Q\"7F'F9/%'familyGQ0Times~New~"
            + "RomanF'/%+executableGF=F9";
        // The dotm goes Base64-encoded into the Equation element's body, the form in which a saved
        // 2-D equation is read.
        WmiWorksheetModel model = WorksheetFixture.open("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<Worksheet>"
                + "<Version major=\"2017\" minor=\"3\"/><Group><Input><Text-field style=\"Text\" layout=\"Normal\">"
                + "<Equation executable=\"true\" style=\"2D Math\" input-equation=\"\">" + Base64Encoder.encode(dotm)
                + "</Equation></Text-field></Input></Group></Worksheet>");

        StringBuilder drawn = new StringBuilder();
        StringWriter written = new StringWriter();
        WmiModelLock.readLock(model, true);
        try {
            // Token texts are appended in the order collectDescendants returns them, and the
            // expected string relies on that order.
            for (WmiModel m : WmiModelSearcher.collectDescendants(model, WmiModelSearcher.matchModelClass(WmiAbstractMathTokenModel.class))) {
                drawn.append(((WmiAbstractMathTokenModel) m).getText());
            }
            // format returns 0 here, and the whole worksheet, equation included, is written to the
            // StringWriter.
            assertEquals(0, new WmiWorksheetFormatter().format(written, model));
        } finally {
            WmiModelLock.readUnlock(model);
        }
        // The operator, stored as the named entity, must be drawn as its single character and not
        // as the entity text.
        assertEquals("alpha \u2254 7", drawn.toString());

        // The saved equation's dotm sits Base64-encoded in a display attribute, and the first such
        // attribute is taken.
        Matcher display = Pattern.compile("display=\"([^\"]*)\"").matcher(written.toString());
        assertTrue(written.toString(), display.find());
        String saved = Base64Encoder.decode(display.group(1));
        // Once decoded, the saved dotm must still hold the entity name &coloneq; rather than the
        // character.
        assertTrue(saved, saved.contains("&coloneq;") && saved.contains("alpha"));
    }

    @Test
    public void encodingOfALinkDoesNotDecodeTheTextAfterIt() throws Exception {
        // This group's text holds a backslash followed by digits and must come back unchanged as
        // the worksheet's last text.
        String group = "<Group><Input><Text-field style=\"Text\" layout=\"Normal\"><Font style=\"Text\">a\\101b</Font></Text-field></Input></Group>";
        WmiWorksheetModel model = WorksheetFixture.open("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<Worksheet>"
                + "<Version major=\"2017\" minor=\"3\"/><Group><Input><Text-field style=\"Text\" layout=\"Normal\">"
                + "<Hyperlink style=\"Hyperlink\" linktarget=\"http://x/caf\\303\\251\" encoding=\"UTF-8\">caf\\303\\251</Hyperlink>"
                + "</Text-field></Input></Group>" + group + "</Worksheet>");
        // The link declares encoding UTF-8 for its own backslash escapes; the group read after it
        // must keep its escapes as typed.
        List<String> texts = WorksheetFixture.texts(model);
        assertEquals("a\\101b", texts.get(texts.size() - 1));
    }

    @Test
    public void parsingEndsWithTheParse() throws Exception {
        WorksheetFixture.open("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<Worksheet><Version major=\"2017\" minor=\"3\"/></Worksheet>");
        // isParsing is static, so a flag left set by one open would be seen by every later parse.
        assertFalse(WmiWorksheetParser.isParsing());
    }

    @Test
    public void anAmpersandDecodedFromAnEntityIsNotDecodedAgain() {
        // &amp;lt; resolves once to &lt;, and a second pass would turn that into <.
        StringBuffer input = new StringBuffer("a &amp;lt; b");
        new WmiWorksheetFormatter().resolveEntityNames(input);
        assertEquals("a &lt; b", input.toString());
    }
}
