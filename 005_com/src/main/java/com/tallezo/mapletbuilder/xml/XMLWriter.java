/*
 * A buffered writer that turns double quotes into single quotes on every filtered write path and
 * removes newlines. Character writes drop each newline. String writes turn each newline into a
 * space, which keeps the length so off and len stay valid. writeDirect writes a string through
 * BufferedWriter unchanged.
 */
package com.tallezo.mapletbuilder.xml;

import java.io.BufferedWriter;
import java.io.IOException;
import java.io.Writer;

public class XMLWriter extends BufferedWriter  {

	public XMLWriter(Writer out) {
		super(out);
	}
	public XMLWriter(Writer out, int sz) {
		super(out,sz);
	}
	
	public void write(char[] cbuf, int off, int len) throws IOException{
		// An offset past the end is clamped, and the loop stops at the array's end, so an
		// oversized len writes only the characters that exist.
		if (off > cbuf.length ) {
			off = cbuf.length;
		}
		for (int i=off; i < (off + len) && i < cbuf.length; i++) {
			if (cbuf[i] == '"') {
				super.write('\'');
			} else if (cbuf[i] != '\n'){
				super.write(cbuf[i]);
			}
		}

	}

	public void write(char[] cbuf) throws IOException{
		for (int i=0; i < cbuf.length ; i++) {
			if (cbuf[i] == '"') {
				super.write('\'');
			} else if (cbuf[i] != '\n'){
				super.write(cbuf[i]);
			}
		}
	}

	public void write(String str, int off, int len) throws IOException{
		super.write(str.replace('"','\'').replace('\n',' '),off, len);
	}
	public void write(String str) throws IOException{
		super.write(str.replace('"','\'').replace('\n',' '));
	}
	public void write(int c) throws IOException{
		if (c == '"') {
			super.write('\'');
		} else if (c != '\n'){
			super.write(c);
		}
	}
	
	public void writeDirect(String str) throws IOException{
		super.write(str, 0, str.length());
	}
}
