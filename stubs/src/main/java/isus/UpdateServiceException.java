// Stand-in for the update service client (package isus), which no registry serves: a failure of
// the update service.
package isus;

public class UpdateServiceException extends Exception {
    private static final long serialVersionUID = 1L;

    public UpdateServiceException(String message) {
        super(message);
    }
}
