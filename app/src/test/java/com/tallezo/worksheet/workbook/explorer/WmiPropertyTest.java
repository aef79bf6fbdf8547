/*
 * Builds an integer-list property named pages with values 3 and 7, converts it to a WmiProperty
 * and back, and checks that both the list type and the values survive in order.
 */
package com.tallezo.worksheet.workbook.explorer;

import static org.junit.Assert.assertEquals;

import com.tallezo.worksheet.workbook.protocol.WorkbookModelProtocol.WorkbookModelProperty;

import java.util.Arrays;

import org.junit.Test;

/** A workbook property read from its protocol message and written back. */
public class WmiPropertyTest {
    @Test
    public void integerListIsWrittenBackAsAnIntegerList() {
        WorkbookModelProperty read = WorkbookModelProperty.newBuilder().setName("pages")
                .setPropertyType(WorkbookModelProperty.PropertyType.MPLWB_CSV_INT)
                .addCsvIntValue(3L).addCsvIntValue(7L).build();

        // A round trip through the explorer's own property type.
        WorkbookModelProperty written = WmiProperty.fromProtobuf(read).toProtobuf();

        assertEquals(WorkbookModelProperty.PropertyType.MPLWB_CSV_INT, written.getPropertyType());
        assertEquals(Arrays.asList(3L, 7L), written.getCsvIntValueList());
    }
}
