package app.core;

/** Asked to pass a notification on to the listeners below it. */
public interface ItemsListener {
    void getItems();
}
