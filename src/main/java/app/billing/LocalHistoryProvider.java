/*
 * Lambda that returns all SKU details from the billing DAO, first opening the local billing
 * database from the repository's application if no handle exists yet.
 */
package app.billing;

import renlalin.memo.data.billingRepository.localdb.LocalBillingDb;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LocalHistoryProvider extends Lambda<Object> implements Function0<Object> {
	public final BillingRepository repository;

	public LocalHistoryProvider(BillingRepository repository) {
		super(0);
		this.repository = repository;
	}

	@Override
	public Object invoke() {
		// The handle is stored on the shared repository for later reuse.
		if (repository.localCacheBillingClient == null) {
			repository.localCacheBillingClient = LocalBillingDb.Companion.getInstance(repository.application);
		}

		return repository.localCacheBillingClient.getBillingDao().getAllSkuDetails();
	}
}
