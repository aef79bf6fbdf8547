package com.tallezo.worksheet.connection;

import java.io.PrintWriter;
import java.io.Writer;

/**
 * Writer handed to the text pretty printer by KernelConnectionHandler. The printed text is
 * collected and written to the handler's model as text output each time the writer is flushed
 * or closed.
 */
public class KernelOutputWriter extends PrintWriter
{
    private KernelOutputWriter(Writer out)
    {
        // No autoflush; the text reaches the handler on flush or close.
        super(out, false);
    }

    public static KernelOutputWriter create(KernelConnectionHandler handler)
    {
        return new KernelOutputWriter(new HandlerWriter(handler));
    }

    /**
     * Collects characters and passes each batch on to the handler as one piece of output.
     */
    private static class HandlerWriter extends Writer
    {
        private final KernelConnectionHandler handler;
        private final StringBuffer buffer = new StringBuffer();

        private HandlerWriter(KernelConnectionHandler handler)
        {
            this.handler = handler;
        }

        public void write(char[] chars, int offset, int length)
        {
            buffer.append(chars, offset, length);
        }

        public void flush()
        {
            if (buffer.length() > 0) {
                String text = buffer.toString();
                buffer.setLength(0);
                handler.printOutput(text, false, "Text Output", "Text Output");
            }
        }

        public void close()
        {
            flush();
        }
    }
}
