// Stand-in for the update service client (package isus), which no registry serves: the
// notifications that the service holds for a product.
package isus;

public interface INotificationCollection {
    int getCount();

    INotification item(int index);
}
