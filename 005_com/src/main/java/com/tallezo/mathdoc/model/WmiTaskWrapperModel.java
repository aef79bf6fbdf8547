package com.tallezo.mathdoc.model;

/**
 * Declares no methods; a wrapper model implements it only to be recognized as the wrapper of a
 * task's content.
 */
public interface WmiTaskWrapperModel {
}
