/*
 * Declares an empty package-private class with no members or behavior.
 */
package com.tallezo.client.prettyprinter;

class AbstractBranchLayoutBox$1 {}
