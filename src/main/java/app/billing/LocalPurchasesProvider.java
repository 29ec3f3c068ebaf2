/*
 * Lambda that returns the stored purchases from the coins storage DAO of the repository's local
 * billing database.
 */
package app.billing;

import renlalin.memo.data.billingRepository.localdb.LocalBillingDb;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LocalPurchasesProvider extends Lambda<Object> implements Function0<Object> {
	public final BillingRepository repository;

	public LocalPurchasesProvider(BillingRepository repository) {
		super(0);
		this.repository = repository;
	}

	@Override
	public Object invoke() {
		// Opens the local billing database on first use.
		if (repository.localCacheBillingClient == null) {
			repository.localCacheBillingClient = LocalBillingDb.Companion.getInstance(repository.application);
		}
		// The handle set above, or by any other provider on the same repository, is reused for the
		// query.
		return repository.localCacheBillingClient.getCoinsStorageDao().getPurchases();
	}
}
