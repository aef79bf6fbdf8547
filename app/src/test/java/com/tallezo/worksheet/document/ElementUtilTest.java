package com.tallezo.worksheet.document;

import static org.junit.Assert.assertEquals;

import com.tallezo.worksheet.MapleApp;

import java.util.ArrayList;

import org.junit.Test;

/** Find in the older application's worksheet looks up the field that holds the caret. */
public class ElementUtilTest {

    @Test(timeout = 10000)
    public void offsetBetweenListedElementsIsNotFound() throws Exception {
        MapleApp.getInstance().setProperty();
        WorksheetDocument doc = (WorksheetDocument) new WorksheetPane().getDocument();
        doc.insertString(0, "abc\ndef\nghi", null);
        // The runs of the first and the third line; the second line lies between them.
        ArrayList list = new ArrayList();
        list.add(doc.getCharacterElement(0));
        list.add(doc.getCharacterElement(9));
        assertEquals(1, ElementUtil.findElementIndex(list, 9));
        assertEquals(-1, ElementUtil.findElementIndex(list, 6));
    }
}
