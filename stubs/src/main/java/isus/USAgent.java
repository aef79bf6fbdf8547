// Stand-in for the update service client (package isus), which no registry serves. No update
// service runs here: registering records the product, and the service holds no notification for
// it, so the product is told that there is no update.
package isus;

import java.util.HashMap;
import java.util.Map;

public class USAgent implements IUSAgent {
    private final Map<String, String> registeredVersions = new HashMap<String, String>();

    public void register(String productCode, String version, String language, String server, String instances)
            throws UpdateServiceException {
        if (productCode == null) {
            throw new UpdateServiceException("No product code to register");
        }
        registeredVersions.put(productCode, version);
    }

    public INotificationCollection getNotificationCollection(String productCode) throws UpdateServiceException {
        if (!registeredVersions.containsKey(productCode)) {
            throw new UpdateServiceException("Product not registered: " + productCode);
        }
        return new INotificationCollection() {
            public int getCount() {
                return 0;
            }

            public INotification item(int index) {
                throw new IndexOutOfBoundsException("No notification " + index);
            }
        };
    }
}
