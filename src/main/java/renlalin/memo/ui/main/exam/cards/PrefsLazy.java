/*
 * Supplies Preferences to a lazy initializer. resolve takes it from the owner's own scope when the
 * owner is a KoinScopeHolder, and from the Koin root scope otherwise, with no qualifier or
 * parameters. Each call does a fresh lookup, so resolving only once is left to the wrapping lazy.
 */
package renlalin.memo.ui.main.exam.cards;

import koin.KoinScopeHolder;
import koin.KoinScopeOwner;

import app.memorise.Preferences;

import id.Qualifier;

import functions.Action;

import jvm.ClassRef;
import jvm.LambdaBase;

/**
 * Leniwe pobranie Preferences przez Koin dla ExamCardsByOneFragment.
 */
public final class PrefsLazy extends LambdaBase implements Action {
  public final KoinScopeOwner owner;

  public PrefsLazy(KoinScopeOwner owner, Qualifier qualifier, Action parameters) {
    super(0);
    this.owner = owner;
  }

  @Override
  public final Object resolve() {
    KoinScopeOwner koinScopeOwner = this.owner;
    return (koinScopeOwner instanceof KoinScopeHolder
        ? ((KoinScopeHolder)koinScopeOwner).getScope()
        : koinScopeOwner.getKoin().scopeRegistry.rootScope)
        .get(ClassRef.of(Preferences.class)
        ,(Qualifier)null
        ,(Action)null);
  }
}
