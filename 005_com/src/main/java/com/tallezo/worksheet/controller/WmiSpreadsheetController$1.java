/*
 * Declares an empty package-private class with no fields, constructors or methods, visible only
 * within this package.
 */
package com.tallezo.worksheet.controller;

class WmiSpreadsheetController$1 {
}
