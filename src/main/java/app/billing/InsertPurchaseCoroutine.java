/*
 * Coroutine body that stores one PurchaseEntity through the coins storage DAO of the repository's
 * local billing database. The repository and entity are fixed at construction, and create and
 * invoke each build a fresh instance carrying the same pair. invokeSuspend has no suspension
 * points, so the insert runs to completion on whatever dispatcher the launching scope uses.
 */
package app.billing;

import entity.PurchaseEntity;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "renlalin.memo.data.billingRepository.BillingRepository$insert$2", f =
 "BillingRepository.kt", l = {}, m = "invokeSuspend")
public final class InsertPurchaseCoroutine extends SuspendLambda
	implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
	public final BillingRepository repository;
	public final PurchaseEntity purchaseEntity;

	public InsertPurchaseCoroutine(
		BillingRepository repository,
		PurchaseEntity purchaseEntity,
		Continuation<? super InsertPurchaseCoroutine> continuation
	) {
		// Arity 2 matches Function2: the scope and the continuation.
		super(2, (Continuation) continuation);
		this.repository = repository;
		this.purchaseEntity = purchaseEntity;
	}

	@Override
	public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
		return (Continuation<Unit>) (Continuation) new InsertPurchaseCoroutine(
			repository,
			purchaseEntity,
			(Continuation) continuation
		);
	}

	@Override
	public Object invoke(CoroutineScope p1, Continuation<? super Unit> p2) {
		InsertPurchaseCoroutine coroutine = new InsertPurchaseCoroutine(repository, purchaseEntity, (Continuation) p2);
		Unit unit = Unit.INSTANCE;
		coroutine.invokeSuspend(unit);
		return unit;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		ResultKt.throwOnFailure(result);
		// The database handle is read here without being opened, so localCacheBillingClient must
		// already be set.
		repository.localCacheBillingClient.getCoinsStorageDao()
			.insert(purchaseEntity);
		return Unit.INSTANCE;
	}
}
