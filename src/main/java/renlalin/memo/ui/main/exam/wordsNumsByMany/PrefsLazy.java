package renlalin.memo.ui.main.exam.wordsNumsByMany;

import android.content.ComponentCallbacks;

import app.memorise.Preferences;

import id.Qualifier;

import functions.Action;

import jvm.ClassRef;
import jvm.LambdaBase;

import components.DefinitionErrors;

/**
 * Leniwe pobranie Preferences przez Koin dla ExamNumsByManyFragment.
 */

public final class PrefsLazy extends LambdaBase implements Action {
  public final ComponentCallbacks owner;

  public PrefsLazy(ComponentCallbacks owner, Qualifier qualifier, Action parameters) {
    super(0);
    this.owner = owner;
  }

  @Override
  public final Object resolve() {
    // Koin is found through the ComponentCallbacks owner and asked for Preferences, with no
    // qualifier or parameters. The wrapping lazy runs this only once.
    return DefinitionErrors.koinOf(this.owner)
        .get(ClassRef.of(Preferences.class)
        ,(Qualifier)null
        ,(Action)null);
  }
}
