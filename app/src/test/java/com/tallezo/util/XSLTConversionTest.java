/*
 * Checks XSLTConversion's shared cache of compiled stylesheets when an entry disappears while a
 * conversion is waiting. The test holds the monitor of previousConversions and stores a record for
 * a sheet name that has no resource. It starts a conversion thread and waits until that thread is
 * BLOCKED, then removes the record before letting go. The conversion has to look the sheet up
 * again, so it fails with a missing-resource error instead of using a null record.
 */
package com.tallezo.util;

import static org.junit.Assert.assertTrue;

import java.io.StringReader;

import javax.xml.transform.Templates;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.stream.StreamSource;

import org.junit.Test;

public class XSLTConversionTest {

    /**
     * An identity stylesheet that copies the whole input; it is compiled only so the cached record
     * holds real Templates.
     */
    private static final String COPY = "<xsl:stylesheet version=\"1.0\" xmlns:xsl=\"http://www.w3.org/1999/XSL/Transform\">"
            + "<xsl:template match=\"/\"><xsl:copy-of select=\".\"/></xsl:template></xsl:stylesheet>";

    /** A stylesheet culled while a conversion waits for the cache is looked up again, not used as a null record. */
    @Test
    public void stylesheetCulledWhileWaitingIsLoadedAgain() throws Exception {
        final String sheet = "culled-while-waiting.xsl";
        final XSLTConversion conversion = new XSLTConversion(sheet);
        Templates templates = TransformerFactory.newInstance().newTemplates(new StreamSource(new StringReader(COPY)));
        // A one-element array lets the lambda hand its exception back, since a lambda can capture
        // only effectively final locals.
        final Exception[] failure = new Exception[1];
        Thread converter = new Thread(() -> {
            try {
                conversion.convert("<a/>", "dom");
            } catch (Exception e) {
                failure[0] = e;
            }
        });
        synchronized (XSLTConversion.previousConversions) {
            XSLTConversion.previousConversions.put(sheet, conversion.new TransformRecord(templates));
            converter.start();
            while (converter.getState() != Thread.State.BLOCKED) {
                Thread.sleep(1);
            }
            XSLTConversion.previousConversions.remove(sheet);
        }
        converter.join();
        assertTrue(String.valueOf(failure[0]), String.valueOf(failure[0]).contains("Missing Resource: " + sheet));
    }
}
