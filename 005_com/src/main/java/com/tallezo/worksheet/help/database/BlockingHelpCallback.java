package com.tallezo.worksheet.help.database;

/**
 * Help Callback class that simulates having a function that we wait for
 * the return of before continuing.
 *
 * @param <T>  the return type for the function we are waiting on.
 */

public class BlockingHelpCallback<T> implements HelpCallback<T> {

    /**
     * Starts the work whose outcome arrives through onResult.
     */
    public interface FunctionPointer{
        public void doSomething();
    }

    /**
     * flag to indicate whether we have recieved the result or not.
     */

    private boolean finished = false;

    /**
     * return result of type T to be filled in on onResult.
     */

    private T result;

    /**
     * Provided Callback method. We synchronize on "this" to ensure that we 
     * don't interleave using the "finished" and "result" variables. We 
     * also store the return value of the function we are executing and notify
     * all waiting threads of its arrival. We set the finished flag to true,
     * because we've now retrieved the result of the function we are been
     * waiting on and all threads waiting on it.
     * 
     * @param result T - return value of the function that called onResult.
     */
    
    @Override
    synchronized public void onResult(T result) {
        this.result = result;
        notifyAll();
        finished = true;
    }

    /**
     * synchronized method to ensure we don't interleave access to the
     * finished and result variables. In this method, we execute a runnable
     * before waiting on the return of the thread that has this as its
     * callback.
     * 
     * @param pointer - FunctionPointer whose "doSomething" method
     * executes the function we wish to block on.
     * 
     * @return T - result returned from the helpdatabase thread.
     */

    synchronized public T getResult( FunctionPointer pointer) {
        // The monitor is held from doSomething until wait releases it, so an onResult from another
        // thread cannot slip in between the finished check and the wait. If onResult is called
        // synchronously inside doSomething, it sets finished and the wait is skipped. After an
        // interrupt, the current result is returned, which may still be null.
        try {
            pointer.doSomething();
            if (!finished){
                this.wait();
            }
        }
        catch (InterruptedException e) {
            // fall through and return whatever result we have
        }
        return result;
    }

}
