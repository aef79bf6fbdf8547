/*
 * Declares an empty package-private class with no members.
 */
package com.tallezo.plot.view;

class Cull$1 {}
