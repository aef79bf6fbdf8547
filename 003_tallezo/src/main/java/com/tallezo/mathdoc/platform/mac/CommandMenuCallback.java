/*
 * Empty marker type whose instances CommandMenu hands to a native method.
 */
package com.tallezo.mathdoc.platform.mac;

public interface CommandMenuCallback {

}
