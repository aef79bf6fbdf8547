package com.tallezo.spellchecker;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;

/**
 * The FileConverter class is used as a base-class for any conversion
 * operations that we may wish to perform over a series of lines in a
 * file.  This allows for very easy access to API methods that can be
 * called on each line within a file.
 * <p>
 *
 */
public class FileConverter {

    /**
     * The in instance variable stores the input stream where we are pulling
     * data from.
     */
    protected FileInputStream in;

    /**
     * The out instance variable stores the output stream where we are writing
     * data to.
     */
    protected FileOutputStream out;

    /**
     * The inputBuffer instance variable stores a buffer that stores the
     * last line of data that was retreived.
     */
    protected byte[] inputBuffer;

    /**
     * The processFile method performs the process of reading through a whole
     * file and storing its results in a specified output file.  The file is
     * processed line-by-line, with each line being processed and written
     * according to the rules set up in the <code>processLine</code> and
     * <code>writeLine</code> methods, and finalize the process through
     * <code>writeFinal</code>.
     *
     * @param inFileStr The string specifying the name of the input file.
     * @param outFileStr The string specifying the name of the output file.
     * @return The return value of the method, true if the operation
     *         was successful.
     */
    public boolean processFile(String inFileStr, String outFileStr) {
        boolean result = true;

        try {
            in = new FileInputStream(inFileStr);
            out = new FileOutputStream(outFileStr);
            // The buffer starts at 1000 bytes; readLine grows it for longer lines.
            inputBuffer = new byte[1000];

            // Read in lines, process them, and write the output
            // of the processLine method...
            while (readLine()) {
                // writeLine runs only for lines that processLine accepts.
                if (processLine()) {
                    writeLine();
                }
            }

            // Finalize the process...
            writeFinal();

            // Close the files...
            in.close();
            out.close();
            inputBuffer = null;
        } catch (IOException e) {
            // Any I/O failure while opening, reading or closing makes the result false.
            result = false;
        }
        return result;
    }

    /**
     * The processLine method can be overridden in order to process
     * individual lines.
     * 
     * @return The value of the processing operation, which should
     *         be true to continue.
     */
    public boolean processLine() {
        return true;
    }

    /**
     * The writeFinal method is called after all of the lines have been
     * processed with writeLine in order to close the activities of the
     * writing process.
     *
     * @return The return value of the function.
     */
    public boolean writeFinal() {
        return true;
    }

    /**
     * The readLine method reads a line from the input stream, stores
     * it in the inputBuffer, and null-terminates the line.
     *
     * @return The return value of the method.
     */
    public boolean readLine() {
        int ch = 0;
        int i = 0;
        boolean result = true;

        try {
            do {
                // A line ends at the first byte below space, so CR, LF, tab and the -1 of end of
                // stream all end it.
                ch = in.read();
                if (i == inputBuffer.length) {
                    inputBuffer = Arrays.copyOf(inputBuffer, inputBuffer.length * 2);
                }
                inputBuffer[i++] = (byte)ch;
            } while (ch >= ' ');
            // At end of stream false is returned, so a last line without a trailing newline is
            // never processed.
            if (ch==-1) {
                result = false;
            }
            // The slot of the ending byte becomes the zero terminator. With CRLF input, the LF
            // after a CR reads as an empty line.
            inputBuffer[i-1] = 0;
        } catch (IOException e) {
            result = false;
            e.printStackTrace();
        }
        return result;
    }

    /**
     * The writeLine method writes a line to the output stream based upon
     * the contents of the data stored in the inputBuffer instance variable.
     *
     * @return The return value of the operation.
     */
    public boolean writeLine() {
        int i = 0;
        boolean result = true;

        try {
            for (i=0;inputBuffer[i]!=0;i++) {
                out.write(inputBuffer[i]);
            }
            // Output lines always end in CRLF, whatever the input used.
            out.write((byte)'\r');
            out.write((byte)'\n');
        } catch (IOException e) {
            result = false;
            e.printStackTrace();
        }
        return result;
    }

    /**
     * The getAt method returns a byte from the inputBuffer variable
     * at the specified index.
     *
     * @param index The index of the output byte.
     * @return The byte retreived from the index.
     */
    public byte getAt(int index) {
        // index must lie inside inputBuffer.
        return inputBuffer[index];
    }

    /**
     * The setAt method stores a byte to the inputBuffer variable
     * at the specified index.
     *
     * @param index The index of the letter.
     * @param ch The character to save at that index.
     */
    public void setAt(int index, byte ch) {
        inputBuffer[index] = ch;
    }
}
