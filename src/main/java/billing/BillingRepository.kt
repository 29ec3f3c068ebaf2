/*
 * Connects the app to Google Play Billing, verifies each returned purchase against an RSA public
 * key, stores the verified ones in a local Room-style database and grants what was bought. Control
 * enters through the client callbacks: when setup succeeds it requests SKU details and then owned
 * purchases, and both the purchase-update callback and queryPurchasesAsync feed processPurchases.
 * That method filters by state and signature, replaces the stored purchases, then splits them by
 * SKU: coin SKUs are consumed and the rest are acknowledged, and each success leads to
 * disburseNonConsumableEntitlement. Both clients are lateinit and must be assigned before any
 * method that uses them runs.
 */
package billing

import android.app.Application
import android.text.TextUtils
import android.util.Base64
import androidx.lifecycle.LiveData
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ConsumeResponseListener
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetailsParams
import renlalin.memo.data.billingRepository.localdb.LocalBillingDb
import java.io.IOException
import java.security.InvalidKeyException
import java.security.KeyFactory
import java.security.NoSuchAlgorithmException
import java.security.PublicKey
import java.security.Signature
import java.security.SignatureException
import java.security.spec.InvalidKeySpecException
import java.security.spec.X509EncodedKeySpec
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import localcache.CoinsStorage
import logging.AppLogger

/**
 * Acts as its own PurchasesUpdatedListener and BillingClientStateListener, so `this` is passed to
 * startConnection and Play reports connection changes and purchase results back to this object.
 */
class BillingRepository private constructor(private val application: Application) :
    PurchasesUpdatedListener,
    BillingClientStateListener
{
    // Must be assigned before connectToPlayBillingService or any query runs; reading it earlier
    // throws UninitializedPropertyAccessException.
    lateinit var playStoreBillingClient: BillingClient

    // Local database whose goldStatusDao, billingDao and coinsStorageDao hold the verified
    // purchases, preferences and coin balance; it must be assigned before processPurchases or
    // updateCoinsStorage runs.
    lateinit var localCacheBillingClient: LocalBillingDb

    // Each of these values is built only on first access, by the provider object constructed with
    // this repository, and is then reused.
    val historyNinjaLiveData by lazy(LocalHistoryProvider(this))
    val skuDetailsLiveData by lazy(LocalProductsProvider(this))
    val coinsLiveData: LiveData<CoinsStorage> by lazy(LocalPurchasesProvider(this))
    val historyLiveData by lazy(LocalSkuDetailsProvider(this))

    // Called by Play after a purchase flow. A successful result may still carry a null list, which
    // is then ignored.
    override fun onPurchasesUpdated(result: BillingResult, purchases: List<Purchase>?) {
        when (result.responseCode) {
            BillingClient.BillingResponseCode.OK -> {
                if (purchases != null) {
                    processPurchases(purchases.toSet())
                }
            }
            BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> {
                AppLogger.info(result.debugMessage)
                // When Play says the item is already owned, the owned purchases are fetched again
                // so the local store catches up.
                queryPurchasesAsync()
            }
            BillingClient.BillingResponseCode.SERVICE_DISCONNECTED -> {
                // A dropped service connection is reopened here; the purchase in this callback is
                // not retried.
                connectToPlayBillingService()
            }
            else -> {
                AppLogger.warn(result.debugMessage)
            }
        }
    }

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        when (billingResult.responseCode) {
            BillingClient.BillingResponseCode.OK -> {
                AppLogger.info("onBillingSetupFinished successfully")
                // The coin SKUs and the subscription SKU are requested separately because each
                // request carries exactly one SKU type.
                querySkuDetailsAsync(
                    BillingClient.SkuType.INAPP,
                    ProductIds.inAppSkus
                )
                querySkuDetailsAsync(
                    BillingClient.SkuType.SUBS,
                    ProductIds.subscriptionSkus
                )
                // Owned purchases are read only after setup succeeds, because queryPurchases needs
                // a connected client.
                queryPurchasesAsync()
            }
            BillingClient.BillingResponseCode.BILLING_UNAVAILABLE -> {
                AppLogger.info(billingResult.debugMessage)
            }
            else -> {
                AppLogger.info(billingResult.debugMessage)
            }
        }
    }

    override fun onBillingServiceDisconnected() {
        AppLogger.info("onBillingServiceDisconnected")
        connectToPlayBillingService()
    }

    // Returns true when a new connection attempt started and false when the client was already
    // ready. Because onBillingServiceDisconnected calls this method, every disconnect leads to
    // another connection attempt.
    fun connectToPlayBillingService(): Boolean {
        AppLogger.info("connectToPlayBillingService")
        if (!playStoreBillingClient.isReady) {
            playStoreBillingClient.startConnection(this)
            return true
        }
        return false
    }

    // inAppSkus and inAppSkuList hold the same three IDs; processPurchases uses inAppSkuList to
    // treat a purchase as a consumable coin pack, and subscriptionSkuList is the same list object
    // as subscriptionSkus.
    object ProductIds {
        val inAppSkus = listOf("memo_coins", "memo_coins_2", "memo_coins_3")
        val inAppSkuList = listOf("memo_coins", "memo_coins_2", "memo_coins_3")
        val subscriptionSkus = listOf("memo_sub_on_3_month")
        val subscriptionSkuList = subscriptionSkus
    }

    // Each call starts a coroutine on the IO dispatcher in a new scope with its own Job and
    // returns that Job, so database access stays off the main thread.
    fun processPurchases(newBatch: Set<Purchase>) = CoroutineScope(Job() + Dispatchers.IO).launch {
        AppLogger.info("processPurchases called")
        val validPurchases = HashSet<Purchase>(newBatch.size)
        AppLogger.info("processPurchases newBatch content $newBatch")
        // Only PURCHASED items that pass the signature check are kept. PENDING items are only
        // logged, and any other state is dropped with no branch at all.
        newBatch.forEach { purchase ->
            when (purchase.purchaseState) {
                Purchase.PurchaseState.PURCHASED -> {
                    if (isSignatureValid(purchase)) {
                        validPurchases += purchase
                    }
                }
                Purchase.PurchaseState.PENDING -> {
                    AppLogger.info("Received a pending purchase of SKU: ${purchase.sku}")
                }
            }
        }
        val consumables = mutableListOf<Purchase>()
        val nonConsumables = mutableListOf<Purchase>()
        // Classification is by SKU alone: for example "memo_coins_2" becomes a consumable and
        // "memo_sub_on_3_month" a non-consumable, as would any unlisted SKU.
        validPurchases.forEach { purchase ->
            if (BillingRepository.ProductIds.inAppSkuList.contains(purchase.sku)) {
                consumables.add(purchase)
            } else {
                nonConsumables.add(purchase)
            }
        }
        AppLogger.info("processPurchases consumables content $consumables")
        AppLogger.info("processPurchases non-consumables content $nonConsumables")
        AppLogger.info(
            "processPurchases purchases in the lcl db " +
                    "${localCacheBillingClient.goldStatusDao().getAll().size}"
        )
        // The stored purchases are replaced with this batch before consuming or acknowledging
        // starts, so the database reflects the verified set even if a later Play call fails.
        localCacheBillingClient.goldStatusDao().replaceAll(*validPurchases.toTypedArray())
        handleConsumablePurchasesAsync(consumables)
        acknowledgeNonConsumablePurchasesAsync(nonConsumables)
    }

    /**
     * Checks the purchase data against its signature with the app's Google Play public key.
     */
    private fun isSignatureValid(purchase: Purchase): Boolean {
        // Returns false for empty data, an empty signature or a signature that is not valid Base64
        // or does not verify. Missing algorithms and a malformed key throw instead, and that
        // exception leaves the coroutine in processPurchases.
        val signedData = purchase.originalJson
        val signature = purchase.signature
        val base64PublicKey =
            "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAoYwswIGNYzePz6NiKpRTGR5aNksbpU9T0mYrw0D7XixwKaqHe5lQ1PfnB1x+L3t2dUhUZuln0n3npW2thqMaaAwJIyHzxvLLYPoWnNXe/j4gnkpbisy4qXkFwkRu90tGThTZ+Fx80VYF4s9Pb3xx00s+fKy3HP8ZVuznz3dVazcShXQRHAGhHLBWnGh9weyWovlMMRhdhnYTGQEfSjJeWLXNl+2GkO0dxj338pQy4eEa0DbEzM3PIAXNjsv9BgeKav+iM319cfD0RP8/GVhzpO6xr7z5wqQ6i3bw1O52Pg07/OA6YmKthIU2S0MzZ7aRtUzbtMu+3ns/kBE5GP6CnwIDAQAB"
        if (TextUtils.isEmpty(signedData) || TextUtils.isEmpty(base64PublicKey)
            || TextUtils.isEmpty(signature)
        ) {
            AppLogger.error("Purchase verification failed: missing data.")
            return false
        }
        val key: PublicKey = try {
            // The key text is decoded from Base64 and read as an X.509 SubjectPublicKeyInfo
            // structure to build the RSA public key.
            val decodedKey = Base64.decode(base64PublicKey, Base64.DEFAULT)
            KeyFactory.getInstance("RSA").generatePublic(X509EncodedKeySpec(decodedKey))
        } catch (e: NoSuchAlgorithmException) {
            throw RuntimeException(e)
        } catch (e: InvalidKeySpecException) {
            val message = "Invalid key specification: $e"
            AppLogger.error(message)
            throw IOException(message)
        }
        val signatureBytes: ByteArray = try {
            Base64.decode(signature, Base64.DEFAULT)
        } catch (e: IllegalArgumentException) {
            AppLogger.error("Base64 decoding failed.")
            return false
        }
        try {
            // The signature is checked over the bytes of the purchase's original JSON using
            // SHA1withRSA; reaching the final return means it did not verify or an exception was
            // caught.
            val signatureAlgorithm = Signature.getInstance("SHA1withRSA")
            signatureAlgorithm.initVerify(key)
            signatureAlgorithm.update(signedData.toByteArray())
            if (signatureAlgorithm.verify(signatureBytes)) {
                return true
            }
            AppLogger.error("Signature verification failed...")
        } catch (e: NoSuchAlgorithmException) {
            throw RuntimeException(e)
        } catch (e: InvalidKeyException) {
            AppLogger.error("Invalid key specification.")
        } catch (e: SignatureException) {
            AppLogger.error("Signature exception.")
        }
        return false
    }

    /**
     * Goes over the list of consumables and calls consumeAsync for each of them.
     */
    private fun handleConsumablePurchasesAsync(consumables: List<Purchase>) {
        AppLogger.info("handleConsumablePurchasesAsync called")
        // One consumeAsync call is made per purchase token. The callback runs later, so results
        // can arrive in any order, and only an OK response passes the purchase to the entitlement
        // step.
        consumables.forEach {
            AppLogger.info("handleConsumablePurchasesAsync foreach it is $it")
            val params =
                ConsumeParams.newBuilder().setPurchaseToken(it.purchaseToken).build()
            playStoreBillingClient.consumeAsync(params, object : ConsumeResponseListener {
                override fun onConsumeResponse(billingResult: BillingResult, purchaseToken: String) {
                    when (billingResult.responseCode) {
                        BillingClient.BillingResponseCode.OK -> {
                            disburseNonConsumableEntitlement(it)
                        }
                        else -> {
                            AppLogger.error(billingResult.debugMessage)
                        }
                    }
                }
            })
        }
    }

    /**
     * Queries the sku details of the given type for the given SKUs.
     */
    fun querySkuDetailsAsync(
        @BillingClient.SkuType skuType: String,
        skuList: List<String>
    ) {
        // The callback checks only the response code and logs on failure.
        val skusListPar = SkuDetailsParams.newBuilder()
        val skuListParams = skusListPar
            .setSkusList(skuList)
            .setType(skuType)
            .build()
        AppLogger.info("querySkuDetailsAsync for $skuType")
        playStoreBillingClient.querySkuDetailsAsync(skuListParams) { billingResult, _ ->
            if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
                AppLogger.error(billingResult.debugMessage)
            }
        }
    }

    /**
     * Queries Google Play for the in-app purchases and, where subscriptions are supported,
     * the subscription purchases the user owns, then processes them.
     */
    fun queryPurchasesAsync() {
        AppLogger.info("queryPurchasesAsync called")
        // A HashSet merges the in-app and subscription results into one batch before processing.
        val purchasesResult = HashSet<Purchase>()
        var result = playStoreBillingClient.queryPurchases(BillingClient.SkuType.INAPP)
        AppLogger.info("queryPurchasesAsync INAPP results: ${result.purchasesList?.size}")
        result.purchasesList?.apply { purchasesResult.addAll(this) }

        val subscriptionSupport =
            playStoreBillingClient.isFeatureSupported(BillingClient.FeatureType.SUBSCRIPTIONS)
        // A disconnected service starts a reconnect and skips subscriptions for this pass; any
        // other non-OK code is logged and also skips them.
        val subscriptionsSupported = when (subscriptionSupport.responseCode) {
            BillingClient.BillingResponseCode.SERVICE_DISCONNECTED -> {
                connectToPlayBillingService()
                false
            }
            BillingClient.BillingResponseCode.OK -> true
            else -> {
                AppLogger.error("isSubscriptionSupported() error: ${subscriptionSupport.debugMessage}")
                false
            }
        }
        if (subscriptionsSupported) {
            result = playStoreBillingClient.queryPurchases(BillingClient.SkuType.SUBS)
            result.purchasesList?.apply { purchasesResult.addAll(this) }
            AppLogger.info("queryPurchasesAsync SUBS results: ${result.purchasesList?.size}")
        }
        // processPurchases runs even when both queries return nothing, so the stored purchases are
        // replaced with an empty batch.
        processPurchases(purchasesResult)
    }

    // Non-consumables are acknowledged one at a time. The entitlement is granted only inside the
    // OK callback, so a purchase that was not acknowledged gets nothing.
    private fun acknowledgeNonConsumablePurchasesAsync(purchases: List<Purchase>) {
        purchases.forEach { purchase ->
            val params =
                AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
            playStoreBillingClient.acknowledgePurchase(params) { billingResult ->
                when (billingResult.responseCode) {
                    BillingClient.BillingResponseCode.OK -> {
                        disburseNonConsumableEntitlement(purchase)
                    }
                    else -> {
                        AppLogger.error(billingResult.debugMessage)
                    }
                }
            }
        }
    }

    private fun disburseNonConsumableEntitlement(purchase: Purchase) {
        AppLogger.info("disburseNonConsumableEntitlement called after ${purchase.sku}")
        // Only the three-month subscription SKU changes state: it writes a preference whose
        // kindOfAplicaton is that enum entry's ordinal. Any other SKU falls through without
        // effect.
        when (purchase.sku) {
            "memo_sub_on_3_month" -> {
                localCacheBillingClient.billingDao().updateMyPref(
                    MyPreferences().apply { kindOfAplicaton = MemoApplicationKIND.SUB_ON_3_MONTH.ordinal }
                )
            }
            else -> {
            }
        }
    }

    /**
     * Adds the given coins to the stored coins, or stores them if there are none yet.
     */
    suspend fun updateCoinsStorage(addMe: CoinsStorage) = withContext(Dispatchers.IO) {
        // Runs on the IO dispatcher, so callers must be in a coroutine.
        AppLogger.info("updateCoinsStorage")
        var result = addMe
        // When a balance is cached, the new level is added to it, locking on the existing object;
        // for example an existing level of 300 plus an added 200 stores 500 through update.
        coinsLiveData.value?.also { existing ->
            synchronized(existing) {
                AppLogger.info(" $existing ${existing.level} ${existing != addMe}")
                // Add newly purchased coins to existing coins.
                result = CoinsStorage(existing.level + addMe.level)
                AppLogger.info("New purchase level is ${addMe.level}; " +
                        "existing level is ${existing.level}; " +
                        "so the final result is ${result.level}")
                localCacheBillingClient.coinsStorageDao().update(result)
            }
        }
        // With no cached balance, the incoming object is inserted as is, so its level becomes the
        // starting balance.
        if (coinsLiveData.value == null) {
            // no existing data? Good just insert.
            localCacheBillingClient.coinsStorageDao().insert(result)
            AppLogger.info("No we just added from null gas with level: ${addMe.level}")
        }
        // After the balance changes, memo_coins is marked available only while the level is under
        // 1000; a total of 500 leaves it available, and 1000 or more turns it off.
        localCacheBillingClient.billingDao().updateAvailability("memo_coins", result.level < 1000)
        AppLogger.info("updated AugmentedSkuDetails as well")
    }

    // Volatile makes a write to the shared instance reference visible to reads on other threads.
    companion object {
        @Volatile
        private var instance: BillingRepository? = null
    }
}
