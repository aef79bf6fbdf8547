/*
 * Empty class whose type is the parameter of the package-visible symbol constructors.
 */
package com.tallezo.plot.view.symbol;

class SymbolFactory$1 {

}
