package com.tallezo.applicationmanager;

/**
 * This struct is used to pass a request either to the application or to the
 * Application Manager.
 */
class Request {

    /**
     * This indicates what type of request this is
     */
    private ApplicationRequestType type = null;


    /**
     * This is the text of the command to be submitted
     */
    private String text = null;

    /**
     * The arguments of the request
     */
    private Object[] args = null;

    /**
     * The callback for the request
     */
    private KernelTask callback = null;

    /**
     * Completion status of the request
     */
    private boolean completed = false;

    /**
     * The task associated with the request
     */
    private KernelTask listener = null;

    /**
     * Status of the request
     */
    private int status = -1;

    /**
     * Message related to the request
     */
    private String message = "";

    /**
     * Result name for the request
     */
    private String resultName = "";

    /**
     * Result names for the request
     */
    private String[] resultNames = null;


    /**
     * Construct an empty request
     */
    Request() {
        // An empty request uses empty strings rather than null for text, message and result name,
        // and null for the arrays and tasks.
        this.type   = ApplicationRequestType.EMPTY;
        this.text   = "";
        this.args   = null;
        this.callback   = null;
        this.completed   = false;
        this.listener   = null;
        this.status = -1;
        this.message = "";
        this.resultName = "";
        this.resultNames = null;
    }

    /**
     * Constructor that fills in the type and task of the request
     *
     * @param type   The type of request
     * @param listener The KernelTask associated with the request
     */
    Request(ApplicationRequestType type, KernelTask listener) {
        // Only the type and task come from the caller. The task is held as listener, while
        // callback stays null.
        this.type   = type;
        this.text = "";
        this.args   = null;
        this.callback = null;
        this.completed = false;
        this.listener = listener;
        // Both constructors start status at -1 and completed at false.
        this.status = -1;
        this.message = "";
        this.resultName = "";
        this.resultNames = null;
    }

}
