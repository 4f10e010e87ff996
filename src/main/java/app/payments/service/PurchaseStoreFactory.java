/*
 * Returns a new, empty PurchaseStore on each get() call; SingletonHolder keeps one shared instance
 * of this factory.
 */
package app.payments.service;

public final class PurchaseStoreFactory implements t.a.a {
    @Override
    public Object get() {
        return new PurchaseStore();
    }

    public static final class SingletonHolder {
        public static final PurchaseStoreFactory instance;

        static {
            instance = new PurchaseStoreFactory();
        }
    }
}
