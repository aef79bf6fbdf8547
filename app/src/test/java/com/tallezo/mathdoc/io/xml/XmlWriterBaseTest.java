/*
 * Uses a recording subclass of the XML writer to check the order of its calls. The header and
 * footer hooks write raw text into the output, and the model begin and end calls are logged in
 * their own buffer. One test sees the hooks framing the written model, and the other sees a single
 * math wrapper opened and closed once.
 */
package com.tallezo.mathdoc.io.xml;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.math.WmiMathWrapperModel;
import java.io.IOException;
import java.io.StringWriter;
import org.junit.Test;

/** The XML writer's hooks and model begin/end calls come in document order. */
public class XmlWriterBaseTest {

    /**
     * Each begin call logs < and each end call logs > before the tag, so <T>T is one model begun
     * and then ended.
     */
    private static class Recorder extends XmlWriterBase {
        final StringBuilder calls = new StringBuilder();
        public boolean supportsEncoding() { return false; }
        protected void beforeWrite() throws IOException { writeRaw("[header]"); }
        protected void afterWrite() throws IOException { writeRaw("[footer]"); }
        public void writeBeginModel(WmiModelTag type) { calls.append("<" + type); }
        public void writeEndModel(WmiModelTag type) { calls.append(">" + type); }
    }

    private static Recorder write(WmiModel model, StringWriter out) throws Exception {
        Recorder writer = new Recorder();
        // The lock is freed in finally even if writing throws.
        WmiModelLock.writeLock(model.getDocument(), true);
        try {
            writer.write2(out, model);
        } finally {
            WmiModelLock.writeUnlock(model.getDocument());
        }
        return writer;
    }

    @Test
    public void headerComesBeforeModelAndFooterAfter() throws Exception {
        StringWriter out = new StringWriter();
        write(new WmiMathWrapperModel(new WmiMathDocumentModel()), out);
        assertTrue(out.toString(), out.toString().matches("\\[header\\]<.*>\\[footer\\]"));
    }

    @Test
    public void mathModelBeginIsMatchedByEnd() throws Exception {
        WmiMathWrapperModel math = new WmiMathWrapperModel(new WmiMathDocumentModel());
        assertEquals("<" + math.getTag() + ">" + math.getTag(), write(math, new StringWriter()).calls.toString());
    }
}
