/*
 * Coroutine body that writes one SkuDetails object into the billing DAO of the repository's local
 * billing database. Both values are captured at construction, and create and invoke each make a
 * fresh instance with them. invokeSuspend runs the insert in one step with no suspension point.
 */
package app.billing;

import com.android.billingclient.api.SkuDetails;

import renlalin.memo.data.billingRepository.localdb.BillingDao;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "renlalin.memo.data.billingRepository.BillingRepository$querySkuDetailsAsync$1$1$1", f =
 "BillingRepository.kt", l = {}, m = "invokeSuspend")
public final class SkuDetailsUpdateCoroutine extends SuspendLambda
	implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
	public final BillingRepository repository;
	public final SkuDetails skuDetails;

	public SkuDetailsUpdateCoroutine(
		BillingRepository repository,
		SkuDetails skuDetails,
		Continuation<? super SkuDetailsUpdateCoroutine> continuation
	) {
		// Arity 2 matches the scope and continuation of Function2.
		super(2, (Continuation) continuation);
		this.repository = repository;
		this.skuDetails = skuDetails;
	}

	@Override
	public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
		return (Continuation<Unit>) (Continuation) new SkuDetailsUpdateCoroutine(
			repository,
			skuDetails,
			(Continuation) continuation
		);
	}

	@Override
	public Object invoke(CoroutineScope p1, Continuation<? super Unit> p2) {
		SkuDetailsUpdateCoroutine coroutine = new SkuDetailsUpdateCoroutine(repository, skuDetails, (Continuation) p2);
		Unit unit = Unit.INSTANCE;
		// The result of invokeSuspend is dropped because it is always Unit here.
		coroutine.invokeSuspend(unit);
		return unit;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		// Rethrows if the coroutine was resumed with a failure, so the insert is skipped in that
		// case.
		ResultKt.throwOnFailure(result);
		BillingDao billingDao = repository.localCacheBillingClient.getBillingDao();
		billingDao.insertSkuDetails(skuDetails);
		return Unit.INSTANCE;
	}
}
