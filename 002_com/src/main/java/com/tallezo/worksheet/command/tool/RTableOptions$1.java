/*
 * Declares an empty package-private class with no fields, methods or behavior.
 */
package com.tallezo.worksheet.command.tool;

class RTableOptions$1 {}
