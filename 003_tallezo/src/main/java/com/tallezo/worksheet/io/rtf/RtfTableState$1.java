/*
 * Declares an empty package-private class that holds no state and defines no behaviour.
 */
package com.tallezo.worksheet.io.rtf;

class RtfTableState$1 {
}
