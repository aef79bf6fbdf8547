/*
 * Empty package-private class with no fields, methods or constructors.
 */
package com.tallezo.worksheet.command.format;

class TextFormatBar$1 {
}
