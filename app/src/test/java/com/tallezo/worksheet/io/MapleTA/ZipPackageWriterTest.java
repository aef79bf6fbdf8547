/*
 * Writes one entry through ZipPackageWriter in the order beginEntry, write, closeEntry, close,
 * then opens the file with java.util.zip.ZipFile to check the entry and the filename the writer
 * reports.
 */
package com.tallezo.worksheet.io.MapleTA;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.util.zip.ZipFile;

import org.junit.Test;

/** A Maple T.A. package is written as a zip archive at the given path. */
public class ZipPackageWriterTest {

    @Test
    public void anEntryIsArchivedAtThePath() throws Exception {
        File file = File.createTempFile("package", ".zip");
        file.deleteOnExit();
        ZipPackageWriter writer = new ZipPackageWriter(file.getPath());
        writer.beginEntry("qbanks/qb_0");
        writer.write("<qb/>");
        writer.closeEntry();
        writer.close();
        assertEquals(file.getPath(), writer.getFilename());
        try (ZipFile zip = new ZipFile(file)) {
            // The entry text <qb/> is five characters, so a size of 5 shows the whole text was
            // stored.
            assertEquals(5, zip.getEntry("qbanks/qb_0").getSize());
        }
    }
}
