/*
 * Checks that paragraph space above and below become the RTF space-before and space-after tags.
 */
package com.tallezo.mathdoc.io.rtf;

import static org.junit.Assert.assertTrue;

import com.tallezo.mathdoc.model.WmiLayoutAttributeSet;

import org.junit.Test;

public class WmiRTFFormatterTest {

    @Test
    public void spaceAboveIsSpaceBeforeAndSpaceBelowIsSpaceAfter() {
        WmiLayoutAttributeSet layout = new WmiLayoutAttributeSet();
        layout.addAttribute("spaceabove", Integer.valueOf(6));
        layout.addAttribute("spacebelow", Integer.valueOf(3));
        String tags = new WmiRTFFormatter(null).getLayoutParagraphTags(layout);
        // The values are scaled by twenty, so 6 gives \sb120 and 3 gives \sa60, and each control
        // word ends in a space.
        assertTrue(tags, tags.contains("\\sb120 ") && tags.contains("\\sa60 "));
    }
}
