package com.tallezo.mathdoc.controller;

import com.tallezo.mathdoc.model.math.WmiMathActionModel;

import java.awt.event.MouseEvent;

/*
 * Interface between a bound mouse action and the action which is
 * to be taken for it.
 */
public interface MouseActionHandler
{
    /**
     * action is the mouse action code that WmiMouseController passed in.
     */
    void handle(MouseEvent event, WmiMathActionModel model, int action);
}
