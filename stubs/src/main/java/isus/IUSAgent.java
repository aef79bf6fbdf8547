// Stand-in for the update service client (package isus), which no registry serves. The product
// registers with the service and asks it for the notifications (updates) that it holds.
package isus;

public interface IUSAgent {
    void register(String productCode, String version, String language, String server, String instances)
            throws UpdateServiceException;

    INotificationCollection getNotificationCollection(String productCode) throws UpdateServiceException;
}
