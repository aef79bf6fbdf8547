/*
 * Covers two parts of the spreadsheet support. stringToXML must produce XML that parses, with the
 * formula unchanged in the data attribute of the root's first child. Options loaded into one sheet
 * must reach its cells and its getDefaultCellOptions, while a second sheet in the same pane keeps
 * its own default.
 */
package com.tallezo.worksheet.document.spreadsheet;

import static org.junit.Assert.assertEquals;

import com.tallezo.worksheet.MapleApp;
import com.tallezo.worksheet.document.WorksheetPane;
import com.tallezo.worksheet.document.view.SpreadsheetView;

import java.io.StringReader;

import javax.swing.text.SimpleAttributeSet;
import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.Test;
import org.w3c.dom.Element;
import org.xml.sax.InputSource;

/** The older application's reply to the engine's request for a spreadsheet cell's formula. */
public class SpreadsheetManagerTest {

    @Test
    public void formulaWithStringLiteralGivesWellFormedReply() throws Exception {
        // The string literal holds both a double quote and a less-than sign, and either would
        // break the reply if placed unescaped in an attribute. The parser undoes the escaping, so
        // the attribute must equal the formula again.
        String formula = "cat(\"a<b\", x)";
        String xml = SpreadsheetManager.stringToXML(formula);
        Element name = (Element) DocumentBuilderFactory.newInstance().newDocumentBuilder()
                .parse(new InputSource(new StringReader(xml))).getDocumentElement().getFirstChild();
        assertEquals(formula, name.getAttribute("data"));
    }

    @Test
    public void loadedDefaultCellOptionsReachTheWriterAndStayInTheirSheet() throws Exception {
        MapleApp.getInstance().setProperty();
        WorksheetPane pane = new WorksheetPane();
        SpreadsheetView.WorksheetSpreadsheet a = new SpreadsheetView.WorksheetSpreadsheet(pane, "A", true, 5, 5);
        SpreadsheetView.WorksheetSpreadsheet b = new SpreadsheetView.WorksheetSpreadsheet(pane, "B", true, 5, 5);
        SimpleAttributeSet loaded = new SimpleAttributeSet();
        loaded.addAttribute("display-precision", "7");
        a.setCellOptions(loaded); // as the reader sets a sheet's options
        // The cell is filled after the options are set, so its display precision of 7 shows the
        // loaded default reaching the sheet's cells.
        a.setCellData(0, 0, "1", "1");
        // The writer saves the defaults it gets from the sheet's view.
        assertEquals("7", a.getDefaultCellOptions().getAttribute("display-precision"));
        assertEquals(7, a.getSpreadsheet().getCellAt(0, 0).getDisplayPrecision());
        // Sheet B never received options, so it still reports the default of 4.
        assertEquals("4", b.getDefaultCellOptions().getAttribute("display-precision"));
    }
}
