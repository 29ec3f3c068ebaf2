/*
 * Lambda that returns the purchasable SKU details from the billing DAO, opening the local billing
 * database through LocalBillingDb.getInstance when the repository holds no handle yet.
 */
package app.billing;

import renlalin.memo.data.billingRepository.localdb.LocalBillingDb;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LocalProductsProvider extends Lambda<Object> implements Function0<Object> {
	public final BillingRepository repository;

	public LocalProductsProvider(BillingRepository repository) {
		super(0);
		this.repository = repository;
	}

	@Override
	public Object invoke() {
		// This step is skipped once any provider has set the shared handle.
		if (repository.localCacheBillingClient == null) {
			repository.localCacheBillingClient = LocalBillingDb.Companion.getInstance(repository.application);
		}

		return repository.localCacheBillingClient.getBillingDao().getPurchasableSkuDetails();
	}
}
