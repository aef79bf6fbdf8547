/*
 * Declares an empty package-private class with no fields, methods or behaviour of its own.
 */
package com.tallezo.worksheet.io.rtf;

class TableRtfWriter$1 {
}
