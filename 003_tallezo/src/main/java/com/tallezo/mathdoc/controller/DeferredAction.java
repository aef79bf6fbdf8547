/*
 * A stored step, run later, that may lack model read access.
 */
package com.tallezo.mathdoc.controller;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;

public interface DeferredAction {

	void execute() throws WmiNoReadAccessException;
}
