/*
 * Grants gold status for the three-month subscription by inserting it on the k0_2.c context,
 * logging, then updating purchase flags. The purchase is recorded in the local cache whatever its
 * SKU.
 */
package app.billing

import com.android.billingclient.api.Purchase
import kotlinx.coroutines.withContext
import wb.k0_2
import app.entitlement.GoldStatus

internal suspend fun disburseNonConsumableEntitlement(
    purchase: Purchase,
    repository: BillingRepository
) {
    if (purchase.sku == "memo_sub_on_3_month") {
        val goldStatus = GoldStatus(true)
        withContext(k0_2.c) {
            insertPurchase(repository, goldStatus)
        }
        md.a_2.a.a("insert gold status")

        // The bought SKU and the other subscriptions get opposite purchase flags
        repository.localCacheBillingClient.billingDao.setCanPurchase(
            purchase.sku,
            !goldStatus.active
        )
        // Because active is true here, the bought SKU was set to false above and this loop sets
        // each other subscription SKU to true.
        for (skuString in BillingRepository.ProductIds.subscriptionSkuList) {
            if (skuString != purchase.sku) {
                repository.localCacheBillingClient.billingDao.setCanPurchase(
                    skuString, !(!goldStatus.active)
                )
            }
        }
    }
    // This runs for every SKU, not only the subscription branch.
    repository.localCacheBillingClient.goldStatusDao.insert(purchase)
}
