/*
 * Declares an empty package-private class; WmiWorksheetEntityListCommand$4 accepts it only as an
 * extra constructor argument.
 */
package com.tallezo.worksheet.controller.insert;

class WmiWorksheetEntityListCommand$2 {}
