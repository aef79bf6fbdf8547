package com.tallezo.worksheet.help.database;

/**
 * Callback interface for database calls. The purpose of this interface is to remove dependence between
 * the application and help side making blocking and non-blocking calls.
 *
 * @param <T> the return type for the method called above your origin method on the stack.
 */
public interface HelpCallback<T> {

    /**
     * Added return value to the callback. This is filled in
     * while executing a method in the help callback that returns
     * a value asynchronously.
     */
    
    public void onResult(T result);

}
