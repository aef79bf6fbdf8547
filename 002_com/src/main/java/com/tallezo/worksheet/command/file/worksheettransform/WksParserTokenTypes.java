/*
 * Declares fixed integer codes, one per token kind, as constants that any class implementing or
 * reading this interface can share.
 */
package com.tallezo.worksheet.command.file.worksheettransform;

/**
 * Every value is distinct, so each code maps back to exactly one name; no constant uses 0 or 2.
 */
public interface WksParserTokenTypes {
	int EOF = 1;
	int NULL_TREE_LOOKAHEAD = 3;
	/**
	 * From here the codes run consecutively, one per constant, up to 58 for the last entry.
	 */
	int LBRACE = 4;
	int UNSUPPORTTAG = 5;
	int RBRACE = 6;
	int VERSION = 7;
	int INTEGER = 8;
	int STRING = 9;
	int USTYLETAB = 10;
	int CSTYLE = 11;
	int PSTYLE = 12;
	int SECT = 13;
	int EXCHG = 14;
	int PARA = 15;
	int TEXT = 16;
	int MPLTEXT = 17;
	int XPPMATH = 18;
	int XPPEDIT = 19;
	int PLOTDATA = 20;
	int PLOT = 21;
	int INLPLOT = 22;
	int HYPERLINKTAG = 23;
	int PAGEBREAK = 24;
	int MATHOBJTAG = 25;
	int SS = 26;
	int NAME = 27;
	int ROWHEIGHTS = 28;
	int COLWIDTHS = 29;
	int SSOPTS = 30;
	int CELL = 31;
	int CELLOPTS = 32;
	int SSFRAGMENT = 33;
	int IMAGE = 34;
	int IMAGELINK = 35;
	int METAFILE = 36;
	int OLEOBJ = 37;
	int MARK = 38;
	int VIEWOPTS = 39;
	int PAGENUMBERS = 40;
	int RTHDLS = 41;
	int RTSTRING = 42;
	int FLOAT = 43;
	int WS = 44;
	int DIGIT = 45;
	int BITMAP = 46;
	int BUTTON = 47;
	int GLPLOT = 48;
	int HYPERLNK = 49;
	int IMAGEMAP = 50;
	int R3COMMENT = 51;
	int R3DAG = 52;
	int R3INPUT = 53;
	int R3OUTPUT = 54;
	int R3SCOPE = 55;
	int RTABLE = 56;
	int SMARTPLOT = 57;
	int URLLINK = 58;
}
