/*
 * Stores whether the user is subscribed, as a Boolean in the payment manager's key-value
 * repository, writing under the same fixed key on every call.
 */
package app.core.provider

import app.content.data.SubscriptionPreferences

/**
 * Persists subscription status to repository
 */
class SubscriptionStatusPersister(private val paymentManager: PaymentManager) : suspend (Boolean) -> Unit {

    override suspend fun invoke(isUserSubscribed: Boolean) {
        // The key is the enum constant's name, so renaming IS_USER_SUBSCRIBED changes where the
        // value is stored.
        paymentManager.paymentsKeyValueRepository.putValue(
            SubscriptionPreferences.Key.IS_USER_SUBSCRIBED.name,
            isUserSubscribed
        )
    }
}
