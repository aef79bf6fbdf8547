/*
 * Gzip-compresses a worksheet file into memory, builds a one-line XML-style header describing it,
 * and writes the header and then the compressed bytes to a file. The output name swaps the
 * worksheet extension for the compressed one. Both public entry points run the same pipeline.
 * loadWorksheet produces the compressed bytes, and a CRC32 is started over them. createHeader then
 * extends that checksum with the optional license values and records it, and writeToFile puts the
 * header text ahead of the bytes. compressPlayerWorksheet also passes the header through
 * createPlayerHeader to add a signature attribute, which needs the checksum attribute and so must
 * follow createHeader.
 */
package com.tallezo.worksheet.util;

import com.lowagie.text.pdf.codec.Base64;
import com.tallezo.worksheet.io.standard.WmiCompressedWorksheetParser;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.security.GeneralSecurityException;
import java.util.zip.CRC32;
import java.util.zip.Checksum;
import java.util.zip.GZIPOutputStream;

import javax.crypto.Mac;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

public class WmiWorksheetCompressor {
    // read the file in chunks of 512K
    private static final int BUFFER_SIZE = 512 * 1024;
    /**
     * The source name must contain ".mw" after its first character; getDestinationFile replaces
     * the last match and everything after it with ".mwz".
     */
    public static final String WORKSHEET_EXTENSION = ".mw";
    public static final String COMPRESSED_WORKSHEET_EXTENSION = ".mwz";

    /**
     * Turns "calc.mw" into "calc.mwz" and "calc.mw.bak" into "calc.mwz", because everything from
     * the last ".mw" to the end is replaced. A name with no match, or with its only match at index
     * 0 such as ".mw", throws IllegalArgumentException. Parent directories are created only when
     * the target does not exist yet, and the file itself is not created here.
     */
    public static File getDestinationFile(File destinationDirectory, String worksheetFileName) throws IllegalArgumentException,
        IOException {

        StringBuffer buf = new StringBuffer(worksheetFileName);
        int extIndex = buf.lastIndexOf(WORKSHEET_EXTENSION);

        if (extIndex > 0) {
            buf.replace(extIndex, buf.length(), COMPRESSED_WORKSHEET_EXTENSION);
            File dest = new File(destinationDirectory, buf.toString());
            if ((dest != null) && (!dest.exists())) {
                dest.getParentFile().mkdirs();
            }
            return dest;
        }

        throw new IllegalArgumentException("Unable to locate the worksheet extension");
    }

    /**
     * Same as compressWorksheet except that the header also gets a player signature over the
     * compressed bytes and the checksum. GeneralSecurityException comes from setting up the HMAC
     * in createPlayerHeader.
     */
    public static File compressPlayerWorksheet(File sourceDirectory, File destinationDirectory, String worksheetFileName,
        String majorVersion, String minorVersion, String licenseFileName, String packageName, String packageVersion,
        String packageError) throws IllegalArgumentException, FileNotFoundException, IOException, GeneralSecurityException {
        //load the source stream
        ByteArrayOutputStream os = loadWorksheet(sourceDirectory, worksheetFileName);

        // initialize the checksum
        Checksum checkSum = new CRC32();
        // The CRC covers the gzip output, not the source file, so a reader must recompute it over
        // the stored compressed bytes. createHeader goes on updating this same object.
        checkSum.update(os.toByteArray(), 0, os.size()); // this calculates an ongoing checksum 

        // write out the header
        String header = createPlayerHeader(
            createHeader(
            majorVersion,
            minorVersion,
            os.size(),
            checkSum,
            licenseFileName,
            packageName,
            packageVersion,
            packageError),
            os.toByteArray());

        // write out the file
        return writeToFile(destinationDirectory, worksheetFileName, header, os);
    }

    // this method compresses the worksheet with the information passed to the method and places the compressed worksheet into the filesystem
    public static File compressWorksheet(File sourceDirectory, File destinationDirectory, String worksheetFileName,
        String majorVersion, String minorVersion, String licenseFileName, String packageName, String packageVersion,
        String packageError) throws IllegalArgumentException, FileNotFoundException, IOException {
        //load the source stream
        ByteArrayOutputStream os = loadWorksheet(sourceDirectory, worksheetFileName);

        // initialize the checksum
        Checksum checkSum = new CRC32();
        // As in the player variant, the CRC is taken over the compressed bytes and the object is
        // handed on so createHeader can fold in the license values.
        checkSum.update(os.toByteArray(), 0, os.size()); // this calculates an ongoing checksum 

        // write out the header
        String header = createHeader(
            majorVersion,
            minorVersion,
            os.size(),
            checkSum,
            licenseFileName,
            packageName,
            packageVersion,
            packageError);

        // write out the file
        return writeToFile(destinationDirectory, worksheetFileName, header, os);
    }

    /**
     * Opens the destination for overwrite and writes the header as characters in the platform
     * default encoding, then the compressed bytes unchanged. The file is therefore text up to the
     * header's newline and gzip data after it.
     */
    protected static File writeToFile(File destinationDirectory, String worksheetFileName, String header, ByteArrayOutputStream os)
        throws FileNotFoundException, IOException {
        OutputStreamWriter writer = null;
        BufferedOutputStream bufStream = null;
        FileOutputStream fileStream = null;

        File dest = getDestinationFile(destinationDirectory, worksheetFileName);

        try {
            fileStream = new FileOutputStream(dest);
            bufStream = new BufferedOutputStream(fileStream);
            writer = new OutputStreamWriter(bufStream);

            writer.write(header);
            // The writer buffers characters itself. Flushing it before os.writeTo pushes the
            // header into bufStream first; without this the compressed bytes would land ahead of
            // the header text.
            writer.flush();
            bufStream.flush();
            os.writeTo(bufStream);
            bufStream.flush();
        } finally {
            if (writer != null) {
                writer.close();
            }
            if (bufStream != null) {
                bufStream.close();
            }
            if (fileStream != null) {
                fileStream.close();
            }
        }

        return dest;
    }

    /**
     * Builds one self-closing element ended by a newline; majorversion, minorversion and size are
     * always written. Each non-null license value is written, and its bytes in the platform
     * default encoding are added to checkSum in the fixed order file, name, version, error. A
     * reader must repeat that order to match, and checkSum is changed in place. Values are
     * inserted verbatim, so they must not contain double quotes. Example: versions "2" and "0",
     * size 1500 and no license values give majorversion="2" minorversion="0" size="1500", then the
     * CRC in hex.
     */
    public static String createHeader(String majorVersion, String minorVersion, int size, Checksum checkSum,
        String licenseFileName, String packageName, String packageVersion, String packageError) {
        
        StringBuffer buf = new StringBuffer();
        buf.append("<compressedworksheet ");
        buf.append("majorversion=\"" + majorVersion + "\" ");
        buf.append("minorversion=\"" + minorVersion + "\" ");
        buf.append("size=\"" + size + "\" ");

        // from this point on the attribute values are also added to the checksum, whereas the worksheet
        // content is already included in the checksum passed to this method.
        if (licenseFileName != null) {
            buf.append("licensefile=\"" + licenseFileName + "\" ");
            byte[] strBytes = licenseFileName.getBytes();
            checkSum.update(strBytes, 0, strBytes.length);
        }

        if (packageName != null) {
            // The package values are stored under licensename, licenseversion and licenseerror, so
            // readers must look for those attribute names.
            buf.append("licensename=\"" + packageName + "\" ");
            byte[] strBytes = packageName.getBytes();
            checkSum.update(strBytes, 0, strBytes.length);
        }

        if (packageVersion != null) {
            buf.append("licenseversion=\"" + packageVersion + "\" ");
            byte[] strBytes = packageVersion.getBytes();
            checkSum.update(strBytes, 0, strBytes.length);
        }

        if (packageError != null) {
            buf.append("licenseerror=\"" + packageError + "\" ");
            byte[] strBytes = packageError.getBytes();
            checkSum.update(strBytes, 0, strBytes.length);
        }

        // Long.toHexString drops leading zeros, so a CRC of 0x00ABCDEF is written as abcdef.
        buf.append("checksum=\"" + Long.toHexString(checkSum.getValue()) + "\" ");
        buf.append("/>\n");
        return buf.toString();
    }

    /**
     * Signs the compressed worksheet bytes, followed by the UTF-8 bytes of the header's checksum
     * attribute value, with HMAC-SHA1. The Base64 result is inserted as a player attribute just
     * before the first occurrence of "checksum" in the header. The header must already carry a
     * checksum attribute, as createHeader produces.
     */
    public static String createPlayerHeader(String header, byte[] worksheet) throws GeneralSecurityException, IOException {

        // DES key used to sign the player header (placeholder)
        byte[] keyBytes = {0, 0, 0, 0, 0, 0, 0, 0};

        StringBuffer buf = new StringBuffer(header);

        String checksum = WmiCompressedWorksheetParser.getAttribute("checksum", header);

        Mac signer = Mac.getInstance("HmacSHA1");
        SecretKeyFactory secFact = SecretKeyFactory.getInstance("DES");
        // The HMAC key is built through the DES key factory from keyBytes; a verifier needs the
        // same key bytes and the same update order, worksheet first and checksum second.
        SecretKey sekey = secFact.generateSecret(new DESKeySpec(keyBytes));
        signer.init(sekey);
        signer.update(worksheet);
        signer.update(checksum.getBytes("UTF-8"));
        byte[] result = signer.doFinal();
        /*  insert the player signature before the checksum  */
        buf.insert(buf.indexOf("checksum"), "player=\"" + Base64.encodeBytes(result) + "\" ");

        return buf.toString();
    }

    /**
     * Reads the source file and gzips it into an in-memory buffer, which is complete only once the
     * gzip stream has been closed in the finally block. A missing file raises
     * FileNotFoundException before any stream is opened.
     */
    protected static ByteArrayOutputStream loadWorksheet(File sourceDirectory, String worksheetFileName)
        throws FileNotFoundException, IOException {
        FileInputStream worksheetStream = null;
        BufferedInputStream bufkStream = null;
        GZIPOutputStream zippedStream = null;
        ByteArrayOutputStream byteStream = new ByteArrayOutputStream();
        BufferedOutputStream bufferedOutStream = null;

        File worksheet = new File(sourceDirectory, worksheetFileName);
        if (!worksheet.exists()) {
            throw new FileNotFoundException("Source file not found: " + worksheet.getAbsolutePath());
        }
        try {
            worksheetStream = new FileInputStream(worksheet);
            bufkStream = new BufferedInputStream(worksheetStream);
            bufferedOutStream = new BufferedOutputStream(byteStream);
            zippedStream = new GZIPOutputStream(bufferedOutStream);

            byte[] data = null;
            int read = 0;
            // Loops while available() reports unread bytes, taking at most BUFFER_SIZE bytes per
            // pass; for example, a 1,200,000-byte file is read as 524288, 524288 and 151424 bytes.
            for (int available = bufkStream.available(); available > 0; available = bufkStream.available()) {
                if (available > BUFFER_SIZE) {
                    available = BUFFER_SIZE;
                }
                data = new byte[available];
                read = bufkStream.read(data);
                if (read < available) {
                    System.err.println("Error reading input");
                }
                zippedStream.write(data);
            }
            // flush does not finish the gzip stream; the gzip trailer is written only by close
            // below.
            zippedStream.flush();
        } finally {
            if (bufkStream != null) {
                bufkStream.close();
            }
            if (worksheetStream != null) {
                worksheetStream.close();
            }
            // Closing the gzip stream writes the trailer and closes bufferedOutStream, which
            // flushes its remaining bytes into byteStream. Only after this is byteStream complete.
            if (zippedStream != null) {
                zippedStream.close();
            }
        }
        return byteStream;
    }
}
