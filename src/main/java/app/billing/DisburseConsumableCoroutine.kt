/*
 * Grants coins for consumable purchases: each of three product ids adds a fixed amount to coin
 * storage, then records the purchase in the local cache, while other ids change nothing.
 */
package app.billing

import com.android.billingclient.api.Purchase
import app.entitlement.Coins

internal suspend fun disburseConsumableEntitlements(
    purchase: Purchase,
    repository: BillingRepository
) {
    // The ids differ, so at most one of these branches runs for a purchase.
    if (purchase.sku == "memo_coins") {
        repository.updateCoinsStorage(Coins(50))
        repository.localCacheBillingClient.goldStatusDao.insert(purchase)
    }
    if (purchase.sku == "memo_coins_2") {
        repository.updateCoinsStorage(Coins(115))
        repository.localCacheBillingClient.goldStatusDao.insert(purchase)
    }
    if (purchase.sku == "memo_coins_3") {
        repository.updateCoinsStorage(Coins(350))
        repository.localCacheBillingClient.goldStatusDao.insert(purchase)
    }
}
