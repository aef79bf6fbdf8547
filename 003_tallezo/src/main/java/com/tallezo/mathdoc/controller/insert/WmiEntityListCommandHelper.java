/*
 * Declares an empty package-private class, visible only inside this insert package.
 */
package com.tallezo.mathdoc.controller.insert;

class WmiEntityListCommandHelper {

}
