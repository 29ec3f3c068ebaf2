/*
 * Callbacks for a single Purchase that react to the billing client's acknowledge and consume
 * results. On an OK response code, each callback launches a follow-up coroutine carrying the
 * purchase and the repository. Any other code is only logged. The coroutine starts on a new
 * background scope, so the callback returns right away.
 */
package app.billing;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;

import logging.AppLogger;

import result.BillingResponse;

public final class PurchaseResponseHandler {
	public final BillingRepository repository;
	public final Purchase purchase;

	public PurchaseResponseHandler(BillingRepository repository, Purchase purchase, int kind) {
		this.repository = repository;
		this.purchase = purchase;
	}

	public void onAcknowledgeResponse(BillingResponse billingResult) {
		if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
			// A fresh standalone Job on the IO dispatcher keeps the database work independent of
			// any caller scope, and the returned Job is discarded.
			BuildersKt.launch(
				CoroutineScopeKt.CoroutineScope(JobKt.Job(null).plus(Dispatchers.getIO())),
				EmptyCoroutineContext.INSTANCE,
				CoroutineStart.DEFAULT,
				new AcknowledgedPurchaseCoroutine(purchase, repository, null)
			);
		} else {
			AppLogger.Companion.debug(
				"acknowledgeNonConsumablePurchasesAsync response is " +
					billingResult.debugMessage
			);
		}
	}

	public void onConsumeResponse(BillingResponse billingResult, String purchaseToken) {
		if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
			BuildersKt.launch(
				CoroutineScopeKt.CoroutineScope(JobKt.Job(null).plus(Dispatchers.getIO())),
				EmptyCoroutineContext.INSTANCE,
				CoroutineStart.DEFAULT,
				new ConsumedPurchaseCoroutine(purchase, repository, null)
			);
		} else {
			// Consume failures are logged at warn level, while acknowledge failures go to debug.
			AppLogger.Companion.warn(billingResult.debugMessage);
		}
	}
}
