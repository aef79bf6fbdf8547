/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.tallezo.worksheet.command.file;

class LoadWorksheet$1 {
}
