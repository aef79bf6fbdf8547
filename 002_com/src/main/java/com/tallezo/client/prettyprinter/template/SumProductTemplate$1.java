/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.tallezo.client.prettyprinter.template;

class SumProductTemplate$1 {
}
