/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.tallezo.worksheet.document.view;

class InkView$1 {}
