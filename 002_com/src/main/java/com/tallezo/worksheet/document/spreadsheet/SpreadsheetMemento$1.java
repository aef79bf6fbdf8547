/*
 * Declares an empty package-private class that has no fields, constructors or methods.
 */
package com.tallezo.worksheet.document.spreadsheet;

class SpreadsheetMemento$1 {
}
