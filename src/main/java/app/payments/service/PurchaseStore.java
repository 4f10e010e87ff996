/*
 * Has no fields or methods; PurchaseStoreFactory creates its instances.
 */
package app.payments.service;

public final class PurchaseStore {
}
