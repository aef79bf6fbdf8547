/*
 * Declares an empty package-private class holding no fields or methods.
 */
package com.tallezo.worksheet.document.spreadsheet;

class SpreadsheetInputHelper
{

}
