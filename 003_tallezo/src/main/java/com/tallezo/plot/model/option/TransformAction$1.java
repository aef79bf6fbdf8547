/*
 * Declares an empty class in the plot option model package.
 */
package com.tallezo.plot.model.option;

/**
 * Package-private and memberless, so only code in this package can reference it.
 */
class TransformAction$1 {
}
