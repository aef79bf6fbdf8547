package com.tallezo.worksheet.io.MapleTA;

import com.tallezo.mathdoc.util.WmiNamedWriter;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Writer;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Represents a package of zipped resources.
 */
public class ZipPackageWriter extends Writer implements WmiNamedWriter {
	private String archivePath;
	private ZipOutputStream zipStream;

	/**
	 * Creates a writer that archives into a new zip file at the given path.
	 * 
	 * @param path
	 *            the path of the zip file.
	 * @throws IOException
	 */
	public ZipPackageWriter(String path) throws IOException {
		this.archivePath = path;
		this.zipStream = new ZipOutputStream(new FileOutputStream(path));
	}

	/**
	 * Returns the path of the archive.
	 * 
	 * @return the path of the zip file.
	 */
	@Override
	public String getFilename() {
		return this.archivePath;
	}

	/**
	 * Closes the resources associated with this object.
	 */
	@Override
	public void close() throws IOException {
		this.zipStream.close();
	}

	/**
	 * Flushes the zip output stream.
	 */
	@Override
	public void flush() throws IOException {
		this.zipStream.flush();
	}

	/**
	 * Gets this writer ready for writing a question bank to it. This method
	 * creates a new zip entry for holding the question bank.
	 * 
	 * @throws IOException
	 */
	public void beginQuestionBank() throws IOException {
		// The entry name is fixed, and ZipOutputStream rejects a duplicate entry name. A question
		// bank can therefore begin only once per archive.
		this.zipStream.putNextEntry(new ZipEntry("qbanks/qb_0"));
	}

	/**
	 * Gets this writer ready for writing an assignment to it. This method
	 * creates a new zip entry on the stream for holding the assignment.
	 * 
	 * @throws IOException
	 */
	public void beginAssignment() throws IOException {
		// Fixed name as well, so only one assignment can begin per archive.
		this.zipStream.putNextEntry(new ZipEntry("assignments/asgn_0"));
	}

	/**
	 * Begins the writing of a entry to the zip file.
	 * 
	 * @param name
	 *            the name of the entry.
	 * @throws IOException
	 */
	public void beginEntry(String name) throws IOException {
		// putNextEntry first closes any entry that is still open.
		this.zipStream.putNextEntry(new ZipEntry(name));
	}

	/**
	 * Closes the active entry in the zip file.
	 * 
	 * @throws IOException
	 */
	public void closeEntry() throws IOException {
		this.zipStream.closeEntry();
	}

	/**
	 * Takes the specified bytes and adds them to the active entry in the zip
	 * file.
	 * 
	 * @param bytes
	 *            the bytes that are to be added to the entry.
	 * @param offset
	 *            offset of the first byte
	 * @param length
	 *            number of bytes to write
	 * @throws IOException
	 */
	public void writeBytes(byte[] bytes, int offset, int length) throws IOException {
		this.zipStream.write(bytes, offset, length);
	}

	/**
	 * Takes the specified characters and writes them to the output.
	 * 
	 * @param cbuf
	 *            the characters to write.
	 * @param off
	 *            the offset in the character array to start writing
	 *            characters.
	 * @param len
	 *            the number of characters to write.
	 */
	@Override
	public void write(char cbuf[], int off, int len) throws IOException {
		// Each char keeps only its low 8 bits, giving one byte per char; 'A' (65) becomes byte 65.
		byte[] newBuf = new byte[len];

		// Now, transfer the data over
		for (int i = 0; len > i; i++) {
			newBuf[i] = (byte) cbuf[i + off];
		}

		// The bytes go into whichever entry is currently open.
		this.zipStream.write(newBuf);
	}

	/**
	 * Returns the output stream associated with the writing method.
	 * 
	 * @return the output stream.
	 */
	public OutputStream getOutputStream() {
		// Bytes written to this stream go straight into the current entry, without the char
		// conversion done in write.
		return this.zipStream;
	}
}
