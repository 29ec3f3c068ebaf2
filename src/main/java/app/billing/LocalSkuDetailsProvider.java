/*
 * Lambda that returns SKU details from the coins storage DAO rather than the billing DAO, lazily
 * opening the local billing database for the repository.
 */
package app.billing;

import renlalin.memo.data.billingRepository.localdb.LocalBillingDb;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LocalSkuDetailsProvider extends Lambda<Object> implements Function0<Object> {
	public final BillingRepository repository;

	public LocalSkuDetailsProvider(BillingRepository repository) {
		super(0);
		this.repository = repository;
	}

	@Override
	public Object invoke() {
		// This is the same lazy open that the other providers share through the repository field.
		if (repository.localCacheBillingClient == null) {
			repository.localCacheBillingClient = LocalBillingDb.Companion.getInstance(repository.application);
		}

		return repository.localCacheBillingClient.getCoinsStorageDao().getSkuDetails();
	}
}
