/*
 * Stores whether a one-off full unlock was bought, as a Boolean under a fixed key in the payment
 * manager's key-value repository, writing the same key on every call.
 */
package app.core.provider

import app.content.data.SubscriptionPreferences

/**
 * Persists full app unlock status to repository
 */
class FullAppUnlockPersister(private val paymentManager: PaymentManager) : suspend (Boolean) -> Unit {

    override suspend fun invoke(hasOneOffFullAppUnlock: Boolean) {
        // The key is the enum constant's name, so renaming HAS_ONE_OFF_FULL_APP_UNLOCK changes
        // where the value is stored.
        paymentManager.paymentsKeyValueRepository.putValue(
            SubscriptionPreferences.Key.HAS_ONE_OFF_FULL_APP_UNLOCK.name,
            hasOneOffFullAppUnlock
        )
    }
}
