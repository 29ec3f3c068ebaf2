/*
 * Supplies the AnswerCheck instance for MemoExamViewModel's lazy field: invoke asks the owner's
 * own scope when the owner is a KoinScopeComponent, and the root scope otherwise.
 */
package app.memo;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.memorise.AnswerCheck;
import org.koin.core.component.KoinComponent;
import org.koin.core.component.KoinScopeComponent;
import org.koin.core.qualifier.Qualifier;

public final class ResultRepoLazyProvider extends Lambda implements Function0 {
    public final KoinComponent scopeOwner;

    @Override
    public final Object invoke() {
        return (this.scopeOwner instanceof KoinScopeComponent
            ? ((KoinScopeComponent) this.scopeOwner).getScope()
            : this.scopeOwner.getKoin().getScopeRegistry().getRootScope())
            .get(Reflection.getOrCreateKotlinClass(AnswerCheck.class), null, null);
    }

    /**
     * The qualifier and parameters are not stored, so the lookup in invoke is always unqualified
     * and without parameters; super(0) marks a zero-argument function.
     */
    public ResultRepoLazyProvider(KoinComponent owner, Qualifier q, Function0 parameters) {
        super(0);
        this.scopeOwner = owner;
    }
}
