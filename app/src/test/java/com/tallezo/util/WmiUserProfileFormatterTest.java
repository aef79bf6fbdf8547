/*
 * Writes a profile file with a numeric format section and a code section into a temporary folder.
 * It then applies the profile to an attribute set that already holds startup code and checks the
 * result line by line. The profile's code line must come through unchanged, with only comment
 * lines before it and a comment line right after it.
 */
package com.tallezo.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.tallezo.worksheet.model.WmiWorksheetAttributeSet;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** Edit > User Profile: a profile's code goes into the startup code as it stands, between comment lines. */
public class WmiUserProfileFormatterTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void profileCodeLineStaysIntactAndTheLinesAroundItAreComments() throws Exception {
        File profile = tmp.newFile("Metric.mapleprofile");
        Files.write(profile.toPath(), "[NumericFormat]\nOutputMask=0.00\n[MapleCode]\ninterface(rtablesize = 20);\n"
                .getBytes(StandardCharsets.UTF_8));
        WmiWorksheetAttributeSet wsa = new WmiWorksheetAttributeSet();
        wsa.addAttribute("startupcode", "x := 1;");

        WmiUserProfileFormatter.applyUserProfile(profile.getAbsolutePath(), wsa);

        List<String> lines = Arrays.asList(((String) wsa.getAttribute("startupcode")).split("\n"));
        int code = lines.indexOf("interface(rtablesize = 20);");
        // indexOf gives -1 if the code line was altered in any way, and code > 0 requires at least
        // one comment line above it.
        assertTrue(lines.toString(), code > 0);
        for (String line : lines.subList(0, code))
            assertTrue(line, line.startsWith("#"));
        assertTrue(lines.get(code + 1), lines.get(code + 1).startsWith("#"));
        // The startup code that was already there stays the last line, so the profile's block goes
        // in front of it.
        assertEquals("x := 1;", lines.get(lines.size() - 1));
    }
}
